/*
 * First US registration screen. It reads email, phone and password from native fields, while a
 * WebView loads a card-entry page from the API host and reports back through JavascriptInterface.
 * Progress is shown until that page finishes loading, and then the form is revealed. When the page
 * sends a token, processWePayToken combines it with the field values and the stored user guid and
 * navigates to the second step.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationWindow
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.UsRegistrationFragmentBinding
import net.fenvevio.droid2.extensions.setFieldState
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService

class USRegistrationFragment : Fragment(), USRegistrationWindow, IOnBackPressed {

    private var _binding: UsRegistrationFragmentBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws.
     */
    val binding get() = _binding!!
    val args: USRegistrationFragmentArgs by navArgs()
    lateinit var viewModel: USRegistrationViewModel

    /**
     * Finishes the hosting activity instead of popping a destination. It returns true so the
     * activity skips its default back handling and plays its own exit slide.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UsRegistrationFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        LoggingService.instance?.Info("Starting US registration")

        DeviceService.getInstance().mixpanel.track("US User started registration")

        viewModel = ViewModelProvider(this).get(USRegistrationViewModel::class.java)

        // setupViewModel must run after viewModel is assigned, because it stores callbacks on that
        // instance.
        setupViewModel()
        setupEmailTextInputLayout()
        setupPhoneNumberTextInputLayout()
        setupPasswordTextInputLayout()
        setupPermissionDataDisclaimer()
        setupBackButton()
        setupNextButton()
        setupDebug()
        setupFaqButton()
        setupInfoButton()

        with(requireActivity() as BaseActivity) { this.showProgress() }
        binding.iframeWebview.settings.javaScriptEnabled = true
        binding.iframeWebview.isVerticalScrollBarEnabled = false
        val url =
            AppConstants.givtApi.url + "wepay-android.html"
        binding.iframeWebview.loadUrl(url)
        // The client is attached after loadUrl. Its onPageFinished hides the progress shown above
        // and makes the form's scroll view visible only after the card page has loaded.
        binding.iframeWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                (requireActivity() as BaseActivity).hideProgress()
                binding.scrollView2.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }
        }
        // swallow move events so the page doesn't scroll inside the webview
        binding.iframeWebview.setOnTouchListener { _, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        }
        // The page script reaches this bridge through the global named here, so that name and the
        // script's calls must match.
        binding.iframeWebview.addJavascriptInterface(JavascriptInterface(this), "creditcardIframeActivity")
        super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    fun processWePayToken(token: String) {
        // register detail object , created to pass to US_second_registration_window
        val emailAddress = binding.textInputLayoutEmailAddress.editText!!.text.toString()
        // The guid comes from the stored user and is asserted non-null when RegistrationDetails is
        // built; a missing guid throws NullPointerException.
        val guid = Settings.getUser(requireContext()).guid
        val phoneNumber = binding.textInputLayoutPhoneNumber.editText!!.text.toString()
        val password = binding.textInputLayoutPassword.editText!!.text.toString()
        val registrationDetails = RegistrationDetails(
            guid!!, emailAddress, phoneNumber, password, token
        )
        (requireActivity() as BaseActivity).hideProgress()
        // Navigates to the second registration step with the details as its argument, then
        // replaces the activity transition with a slide-down.
        findNavController().navigate(
            USRegistrationFragmentDirections.actionUSRegistrationFragmentToUSSecondRegistrationFragment(
                registrationDetails
            )
        )
        this.activity?.overridePendingTransition(
            R.anim.slidedown,
            R.anim.noanim
        )
    }

    private fun setupViewModel() {
        viewModel.validatePhoneNumber = {
            binding.textInputLayoutPhoneNumber.setFieldState(viewModel.registrationValidator.isValidPhoneNumber())
        }
        // Password validation also calls validateAllFields, whereas phone validation only updates
        // the state of its own field.
        viewModel.validatePassword = {
            binding.textInputLayoutPassword.setFieldState(viewModel.registrationValidator.isValidPassword())
            validateAllFields()
        }
    }
}
