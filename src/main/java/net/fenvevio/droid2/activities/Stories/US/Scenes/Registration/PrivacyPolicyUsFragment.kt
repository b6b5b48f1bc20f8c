/*
 * Fragment that shows the privacy title and always the US policy text, whatever the account type.
 * It pops itself off the navigation back stack when closed.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.fenvevio.droid2.R
import net.fenvevio.droid2.databinding.FragmentPrivacyPolicyUsBinding

/**
 * The privacy policy that the US registration's "Info" button opens; close goes back.
 */
class PrivacyPolicyUsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivacyPolicyUsBinding.inflate(inflater, container, false)
        binding.textView28.setText(R.string.PrivacyTitle)
        binding.textView17.setText(R.string.PolicyTextUS)
        // popBackStack returns to the previous destination and changes nothing if there is no
        // entry to pop.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }
}
