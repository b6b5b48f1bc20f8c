/*
 * Hosts the US second registration screen: onCreateView inflates the view binding, gets a view
 * model scoped to this fragment, then runs a chain of setup steps before returning the root view.
 * Back presses pop the navigation back stack.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationWindow
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.UsSecondRegistrationFragmentBinding

class USSecondRegistrationFragment : Fragment(), USRegistrationWindow, IOnBackPressed {

    private var _binding: UsSecondRegistrationFragmentBinding? = null
    internal lateinit var viewModel: USSecondRegistrationViewModel
    /**
     * Navigation arguments, read lazily from the fragment's arguments on first access.
     */
    val args: USSecondRegistrationFragmentArgs by navArgs()

    // Only valid once onCreateView has inflated the layout.
    val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = UsSecondRegistrationFragmentBinding.inflate(inflater, container, false)
        val root = binding.root
        // ViewModelProvider(this) scopes the view model to this fragment, so configuration changes
        // get the same instance back.
        viewModel = ViewModelProvider(this).get(USSecondRegistrationViewModel::class.java)
        // The binding and view model are both assigned above, so each setup call below can use
        // them.
        setupViewModel()
        setupPostalCodeField()
        setupFirstAndLastnameFields()
        setupRegisterButton()
        setupBackButton()
        setupDebug()
        setupFaqButton()
        super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    /**
     * Returns true after popping, telling the caller the back press was handled here.
     */
    override fun onBackPressed(): Boolean {
        findNavController().popBackStack()
        return true
    }

}
