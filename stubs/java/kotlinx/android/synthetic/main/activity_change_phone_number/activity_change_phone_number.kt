// Stand-in for the Kotlin Android Extensions accessors kotlinx.android.synthetic.main.activity_change_phone_number
// (the plugin doesn't run under kotlin-maven-plugin): the views ChangePhoneNumberActivity uses,
// found by the ids of layout activity_change_phone_number (as ActivityChangePhoneNumberBinding names them).
package kotlinx.android.synthetic.main.activity_change_phone_number

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import net.fenvevio.droid2.R

val Activity.prefix_spinner: Spinner get() = requireViewById(R.id.prefixSpinner)
val Activity.phoneTextView: EditText get() = requireViewById(R.id.phoneTextView)
val Activity.backButton: ImageButton get() = requireViewById(R.id.back_button)
// a CustomButton (an app Button) in the layout; the activity uses only Button members
val Activity.buttonSave: Button get() = requireViewById(R.id.button_save)
val Activity.tilProperty: TextInputLayout get() = requireViewById(R.id.til_property)
