/*
 * Inflates the advertisement layout through DataBindingUtil and checks three things: that the
 * generated binding class is returned, that its title, text and image fields are the very views
 * findViewById finds under the root, and that the root view maps back to the same binding.
 */
package net.fenvevio.droid2.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.fenvevio.droid2.R

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvertisementViewBindingTest {

    @Test
    fun advertisementViewInflatesIntoItsBindingWithItsViewsBound() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // With no parent and attachToRoot false, the layout's own root becomes the binding root.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.advertisement_view, null, false)

        assertTrue(binding is AdvertisementViewBindingImpl)
        val ad = binding as AdvertisementViewBinding
        assertSame(ad.root.findViewById<TextView>(R.id.advertisement_title), ad.advertisementTitle)
        assertSame(ad.root.findViewById<TextView>(R.id.advertisement_text), ad.advertisementText)
        assertSame(ad.root.findViewById<ImageView>(R.id.advertisement_image), ad.advertisementImage)
        assertSame(ad, DataBindingUtil.getBinding<ViewDataBinding>(ad.root))
    }
}
