/*
 * Collects a bank sort code and account number for registration inside RegisterPersonalActivity,
 * which must be stored in mApplicationContext before the view is created, because every callback
 * casts it with !!. Each text edit calls the activity's validateBACS and then checkFields, and
 * gaining focus calls checkFields. An editor action on either field (done, search or an Enter
 * key-down) calls startRegistration and hides the keyboard. onViewCreated restores any values that
 * saveBacsSettings left in default shared preferences, deletes them, and hands both
 * TextInputLayouts to the activity.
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

class BacsFragment : Fragment() {
    /**
     * Host context for this fragment. It must be a RegisterPersonalActivity, or the casts throw
     * ClassCastException, and a null value throws at the !!.
     */
    var mApplicationContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The focus and text listeners below capture this cast once, while the editor-action
        // listeners cast mApplicationContext again on each event.
        val registerActivity = mApplicationContext!! as RegisterPersonalActivity

        val view = inflater.inflate(R.layout.fragment_bacs, container, false)

        view.findViewById<EditText>(R.id.sortCodeTextView)
            .setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    (mApplicationContext!! as RegisterPersonalActivity).startRegistration()
                    val imm = (mApplicationContext!! as RegisterPersonalActivity).getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        requireView().findViewById<EditText>(R.id.accountNumberTextView).windowToken,
                        0
                    )
                }
                // Returning false marks the action as not consumed, so the default editor handling
                // still runs after startRegistration.
                false
            }

        view.findViewById<EditText>(R.id.accountNumberTextView)
            .setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    (mApplicationContext!! as RegisterPersonalActivity).startRegistration()
                    val imm = (mApplicationContext!! as RegisterPersonalActivity).getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        requireView().findViewById<EditText>(R.id.accountNumberTextView).windowToken,
                        0
                    )
                }
                false
            }

        // Gaining focus on either field makes the activity run checkFields again, even when no
        // text has changed.
        view.findViewById<EditText>(R.id.sortCodeTextView)
            .setOnFocusChangeListener { _, hasFocus -> if (hasFocus) registerActivity.checkFields() }
        view.findViewById<EditText>(R.id.accountNumberTextView)
            .setOnFocusChangeListener { _, hasFocus -> if (hasFocus) registerActivity.checkFields() }

        view.findViewById<EditText>(R.id.sortCodeTextView).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Android calls onTextChanged before afterTextChanged, so for every edit validateBACS
            // runs first and checkFields second.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerActivity.validateBACS()
            }

            override fun afterTextChanged(s: Editable) {
                registerActivity.checkFields()
            }

        })

        // Gets the same pair of callbacks as the sort code field, so an edit in either field
        // triggers validateBACS and then checkFields.
        view.findViewById<EditText>(R.id.accountNumberTextView).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerActivity.validateBACS()
            }

            override fun afterTextChanged(s: Editable) {
                registerActivity.checkFields()
            }

        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val registerActivity = mApplicationContext!! as RegisterPersonalActivity

        // This runs here and not in onCreateView, because requireView() throws until onCreateView
        // has returned the view.
        loadBacsSettings()
        // Gives the activity direct access to the TextInputLayouts that wrap the two fields.
        registerActivity.bacsSortcodeLayout = requireView().findViewById(R.id.textInputLayoutSortcode)
        registerActivity.bacsAccountnumberLayout = requireView().findViewById(R.id.textInputLayoutAccountnumber)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Stores the current text of both fields under "sortcode" and "accountNumber", and apply()
     * writes it asynchronously. The method needs a live view, so requireView() throws if it is
     * called before onCreateView returns or after the view is destroyed.
     */
    fun saveBacsSettings(){
        val sortCode = requireView().findViewById<EditText>(R.id.sortCodeTextView)
        val accountNumber = requireView().findViewById<EditText>(R.id.accountNumberTextView)

        val mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
        val editor = mSharedPrefs.edit()

        editor.putString("sortcode", sortCode.text.toString())
        editor.putString("accountNumber", accountNumber.text.toString())
        editor.apply()
    }

    /**
     * A one-shot restore. A missing or empty stored string leaves its field untouched, and both
     * keys are removed afterwards, so a later creation starts empty unless saveBacsSettings runs
     * again first.
     */
    private fun loadBacsSettings(){
        val mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
        var tempString = mSharedPrefs.getString("sortcode", "")
        if(tempString != null && tempString != "") {
            // setText fires the TextWatchers added in onCreateView, so a restored value also runs
            // validateBACS and checkFields.
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutSortcode).editText?.setText(tempString)
        }
        var accountNumber = mSharedPrefs.getString("accountNumber", "")
        if(accountNumber != null && accountNumber != "") {
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutAccountnumber).editText?.setText(accountNumber)
        }

        val editor = mSharedPrefs.edit()
        editor.remove("sortcode")
        editor.remove("accountNumber")
        editor.apply()
    }
}
