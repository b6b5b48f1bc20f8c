/*
 * A short-lived notification fragment. The caller sets the text and the click listener before the
 * view is created. onViewCreated shows the text, attaches the listener and schedules removal after
 * 4000 ms. hideThis removes the fragment with a fade through the activity's fragment manager. The
 * isShown flag makes repeated or delayed calls remove it only once.
 */
package net.fenvevio.droid2.widgets

import android.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import net.fenvevio.droid2.R

class NotificationFragment : Fragment() {

    private var isShown = false
    /**
     * lateinit: if setNotificationClickListener has not been called before onViewCreated, reading
     * it there throws UninitializedPropertyAccessException.
     */
    private lateinit var cListener: View.OnClickListener
    private var notText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_notification, container, false)


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        if (notText != null) {
            getView().findViewById<TextViewAvRoman>(R.id.textViewNotificationText).setText(notText)
        }
        isShown = true
        // hide the notification after four seconds
        Handler().postDelayed({
            hideThis()
        }, 4000)
        val layout: ConstraintLayout = getView().findViewById<ConstraintLayout>(R.id.notificationLayout)
        layout.setOnClickListener(cListener)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun hideThis() {
        // Skips removal once the fragment is detached and activity is null.
        if (isShown && activity != null) {
            val transaction = activity.fragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out
            )
            transaction.remove(this@NotificationFragment)
            // Allows removal even after the activity has saved its state, where a plain commit
            // would throw.
            transaction.commitAllowingStateLoss()
            isShown = false
        }
    }


    fun setNotificationClickListener(cListener: View.OnClickListener) {
        // Before the view exists isShown is false, so this call does nothing; on a shown
        // notification it removes it.
        hideThis()
        this@NotificationFragment.cListener = cListener
    }

    /**
     * Read only in onViewCreated, so calls made after the view is created don't change the
     * displayed text.
     */
    fun setNotificationText(notText: String) {
        this@NotificationFragment.notText = notText
    }


}
