// Stand-in for the Kotlin Android Extensions accessors kotlinx.android.synthetic.main.activity_new_feature
// (the plugin doesn't run under kotlin-maven-plugin): the views NewFeatureActivity uses,
// found by the ids of layout activity_new_feature (as ActivityNewFeatureBindingImpl names them).
package kotlinx.android.synthetic.main.activity_new_feature

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import net.fenvevio.droid2.R
import net.fenvevio.droid2.widgets.TextViewAvHeavy

val Activity.viewPager: ViewPager get() = requireViewById(R.id.viewPager)
val Activity.txvFeatureTitle: TextViewAvHeavy get() = requireViewById(R.id.txvFeatureTitle)
// a CustomButton (an app Button) in the layout; the activity uses only Button members
val Activity.customButton2: Button get() = requireViewById(R.id.customButton2)
val Activity.btnClose: ImageView get() = requireViewById(R.id.btnClose)
