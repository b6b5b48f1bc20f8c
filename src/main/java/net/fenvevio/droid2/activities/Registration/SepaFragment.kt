/*
 * Shows the IBAN field for RegisterPersonalActivity and forwards its events to that activity. Each
 * edit calls validateIBAN and checkFields, gaining focus calls checkFields, and a done, search or
 * enter action calls startRegistration and hides the keyboard. The host must set
 * mApplicationContext to the RegisterPersonalActivity before the view is created, because every
 * handler casts it. An IBAN kept in default shared preferences under "iban" is restored into the
 * field once and then removed, and saveSepaSettings writes the current text there.
 */
package net.fenvevio.droid2.activities.Registration

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout

import net.fenvevio.droid2.R

class SepaFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = mApplicationContext as RegisterPersonalActivity
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sepa, container, false)

        // Enter counts only on key-down, so the key-up of the same press does not start
        // registration again. Returning false leaves the action unconsumed, so the default
        // handling still runs.
        view.findViewById<EditText>(R.id.ibanTextView).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                (mApplicationContext as RegisterPersonalActivity).startRegistration()
                val imm: InputMethodManager = (mApplicationContext as RegisterPersonalActivity).getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(getView()!!.findViewById<EditText>(R.id.ibanTextView).windowToken, 0)
            }
            false
        }

        view.findViewById<EditText>(R.id.ibanTextView).setOnFocusChangeListener { _, focussed ->
            if (focussed) {
                activity.checkFields()
            }
        }

        // validateIBAN runs during each change and checkFields after it, so the field check sees
        // the already-validated text.
        view.findViewById<EditText>(R.id.ibanTextView).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                activity.validateIBAN()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                activity.checkFields()
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = mApplicationContext as RegisterPersonalActivity
        loadSepaSettings()
        // Hands the IBAN layout to the activity so it can show errors on it. getView is non-null
        // here because onCreateView has already returned.
        activity.sepaIbanLayout = getView()!!.findViewById(R.id.textInputLayoutIban)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Fills the field only when a non-empty IBAN was stored.
     */
    private fun loadSepaSettings() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
        val iban: String? = sharedPref.getString("iban", "")

        val editor = sharedPref.edit()
        if (iban != null && iban != "") {
            getView()!!.findViewById<TextInputLayout>(R.id.textInputLayoutIban).editText?.setText(iban)
        }
        // The key is removed whether or not it held a value, so a saved IBAN is restored only on
        // the first view creation after saving.
        editor.remove("iban")
        editor.apply()
    }

    /**
     * Must be called while the view exists, since getView()!! throws otherwise. The value written
     * here is what loadSepaSettings restores and then deletes.
     */
    fun saveSepaSettings() {
        val iban = getView()!!.findViewById<EditText>(R.id.ibanTextView)

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
        val editor = sharedPref.edit()
        editor.putString("iban", iban.text.toString())
        editor.apply()
    }

    /**
     * Must hold the RegisterPersonalActivity hosting this fragment. It is cast in every handler
     * and also serves as the context for shared preferences.
     */
    var mApplicationContext: Context? = null
}
