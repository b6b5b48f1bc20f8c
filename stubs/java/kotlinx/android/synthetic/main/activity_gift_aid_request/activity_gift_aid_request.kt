// Stand-in for the Kotlin Android Extensions accessors kotlinx.android.synthetic.main.activity_gift_aid_request
// (the plugin doesn't run under kotlin-maven-plugin): the views GiftAidRequestActivity uses,
// found by the ids of layout activity_gift_aid_request (as ActivityGiftAidRequestBindingImpl names them).
package kotlinx.android.synthetic.main.activity_gift_aid_request

import android.app.Activity
import android.widget.ImageButton
import android.widget.Switch
import net.fenvevio.droid2.R

val Activity.switch_gift_aid: Switch get() = requireViewById(R.id.switchGiftAid)
val Activity.backButton: ImageButton get() = requireViewById(R.id.backButton)
