/*
 * Shows alert dialogs in the GivtDialogBox style through four overloads that differ in title,
 * button count and button text. The three showDialogWithTitle variants call setCancelable(false),
 * so back presses and outside taps do not close them and the user must press a button.
 */
package net.fenvevio.droid2.helpers

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import net.fenvevio.droid2.R

class DialogHelper {
    companion object {
        /**
         * Two-button dialog with a title. Either listener may be null, and the button still closes
         * the dialog.
         */
        fun showDialogWithTitle(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            positiveClicklistener: DialogInterface.OnClickListener?,
            negativeText: String?,
            negativeClicklistener: DialogInterface.OnClickListener?
        ) {
            AlertDialog.Builder(context, R.style.GivtDialogBox)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveClicklistener)
                .setNegativeButton(negativeText, negativeClicklistener)
                .setCancelable(false)
                .show()
        }

        /**
         * Same as the two-button variant but with only a positive button.
         */
        fun showDialogWithTitle(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            positiveClicklistener: DialogInterface.OnClickListener?
        ) {
            AlertDialog.Builder(context, R.style.GivtDialogBox)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveClicklistener)
                .setCancelable(false)
                .show()
        }

        /**
         * Single button with the fixed label "Ok" instead of caller-supplied text.
         */
        fun showDialogWithTitle(
            context: Context,
            title: String?,
            message: String?,
            clickListener: DialogInterface.OnClickListener?
        ) {
            AlertDialog.Builder(context, R.style.GivtDialogBox)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", clickListener)
                .setCancelable(false)
                .show()
        }

        /**
         * No title, and setCancelable is never called, so the builder's default applies and back
         * or an outside tap can close it without running either listener.
         */
        fun showDialog(
            context: Context,
            message: String?,
            positiveText: String?,
            positiveClicklistener: DialogInterface.OnClickListener?,
            negativeText: String?,
            negativeClicklistener: DialogInterface.OnClickListener?
        ) {
            AlertDialog.Builder(context, R.style.GivtDialogBox)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveClicklistener)
                .setNegativeButton(negativeText, negativeClicklistener)
                .show()
        }
    }
}
