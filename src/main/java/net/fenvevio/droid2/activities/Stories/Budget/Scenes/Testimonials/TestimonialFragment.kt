/*
 * Shows one testimonial page: it reads the Testimonial from its arguments, renders the name in
 * bold before the text, and sets the image.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.Testimonials

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import net.fenvevio.droid2.databinding.FragmentTestimonialBinding

class TestimonialFragment : Fragment()
{
    lateinit var binding: FragmentTestimonialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTestimonialBinding.inflate(inflater)

        return binding.run {
            // The arguments must hold "testimonial", which TestimonialAdapter.getItem sets;
            // without it, !! throws.
            val testimonial = arguments?.getParcelable<Testimonial>("testimonial")!!
            // Name and text go into the HTML unescaped, so name X and text Y render as a bold X
            // followed by Y, and a null value shows as the word null.
            textviewTestimonial.text = Html.fromHtml("<b>${testimonial.name}</b> ${testimonial.testimonialText}")
            imageTestimonial.setImageResource(testimonial.image)

            root
        }
    }
}
