/*
 * Shares lifecycle bookkeeping, status-bar styling and dialog helpers with every subclass. On
 * resume it notifies the application object and registers itself as the current activity. On pause
 * and destroy it clears that registration, but only if it still holds the slot. It keeps the
 * progress dialog and the no-connection alert in fields so that onDestroy and onStop can dismiss
 * them, while the other dialog helpers show dialogs that no field tracks. The application object
 * is cached in onCreate, so the later lifecycle hooks depend on onCreate having run first.
 */
package net.fenvevio.droid2.baseelements;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import net.fenvevio.droid2.GivtApplication;
import net.fenvevio.droid2.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Taken from getApplicationContext in onCreate. The cast throws ClassCastException if the
     * application object is of another type.
     */
    protected GivtApplication application;
    /**
     * Holds the latest progress dialog; showProgress replaces it only when the previous one is no
     * longer showing.
     */
    ProgressDialog baseProgress;
    /**
     * Only the dialog from showNoInternetDialog is stored here, so it is the only one that onStop
     * dismisses.
     */
    AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.application = (GivtApplication) getApplicationContext();
    }

    @Override
    public void onResume() {
        // The application is notified before super.onResume runs, and the current-activity slot is
        // set after it.
        this.application.activityResume(this);
        super.onResume();
        application.setmCurrentActivity(this);

        // Status-bar colours are chosen by fully qualified class name. Renaming or moving one of
        // the listed activities silently sends it to the default white branch.
        String activityClassName = this.getClass().getName();
        // Gated at API 23 because the light-status-bar flag used below needs that level. The first
        // three names fall through with the window's existing status-bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //all of the screens where background color of status bar is same as screen
            switch (activityClassName) {
                case "net.fenvevio.droid2.activities.FAQ.FAQActivity":
                case "net.fenvevio.droid2.activities.Registration.PrivacyActivity":
                case "net.fenvevio.droid2.activities.Registration.PersonalDataInfoActivity":
                    break;
                case "net.fenvevio.droid2.activities.Fingerprint.LoginFingerprintActivity":
                    window.setStatusBarColor(this.getResources().getColor(R.color.givtDarkGray));
                    break;
                case "net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity":
                    window.setStatusBarColor(getResources().getColor(R.color.colorBackground));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
                default:
                    window.setStatusBarColor(this.getResources().getColor(R.color.white));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    break;
            }
        }

        // This check is separate from the one above, so on API 21 and 22 only the navigation bar
        // turns black and the status bar is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    @Override
    protected void onPause() {
        // The slot is cleared before both activityPause and super.onPause run.
        clearReferences();
        this.application.activityPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        // Dismissing here keeps the progress dialog's window from outliving the activity.
        if (baseProgress != null && baseProgress.isShowing()) {
            baseProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if(alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onStop();
    }

    private void clearReferences() {
        // The equality guard leaves the slot alone when another activity has already registered
        // itself. One example is a newer screen that resumed before this one is destroyed.
        if (this.equals(application.getmCurrentActivity())) {
            application.setmCurrentActivity(null);
        }
    }

    public void showNoInternetDialog() {
        // Each call replaces the stored dialog, so an earlier one that is still showing can no
        // longer be reached from onStop.
        alertDialog = new AlertDialog.Builder(this, R.style.GivtDialogBox).create();
        alertDialog.setTitle(R.string.SomethingWentWrong);
        alertDialog.setMessage(getString(R.string.ConnectionError));
        alertDialog.setButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss());
        alertDialog.show();
    }

    public void showDialog(String text) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setPositiveButton("Ok", (DialogInterface dialog, int which) -> dialog.dismiss())
                .show();
    }

    public void showDialog(String text, String title) {
        new AlertDialog.Builder(this,  R.style.GivtDialogBox)
                .setMessage(text)
                .setTitle(title)
                .setPositiveButton("Ok", (DialogInterface dialog, int which) -> dialog.dismiss())
                .show();
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it; the button is the only way
     * out.
     */
    public void showDialogWithTitle(String text, String title, DialogInterface.OnClickListener method) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setTitle(title)
                .setPositiveButton("Ok", method)
                .setCancelable(false)
                .show();
    }

    /**
     * The parameter order differs from the three-argument overload above: this one takes the title
     * before the text.
     */
    public void showDialogWithTitle(String title, String text, String yes, DialogInterface.OnClickListener yesMethod, String no, DialogInterface.OnClickListener noMethod) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setTitle(title)
                .setPositiveButton(yes, yesMethod)
                .setNegativeButton(no, noMethod)
                .setCancelable(false)
                .show();
    }

    public void showDialog(String text, DialogInterface.OnClickListener method) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setPositiveButton("Ok", method)
                .show();
    }

    public void showDialog(String text, DialogInterface.OnClickListener okMethod, DialogInterface.OnClickListener cancelMethod) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setPositiveButton("Ok", okMethod)
                .setNegativeButton(getString(R.string.Cancel), cancelMethod)
                .show();
    }

    public void showDialog(String text, String okButtonText, DialogInterface.OnClickListener okMethod, String cancelButtonText, DialogInterface.OnClickListener cancelMethod) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setPositiveButton(okButtonText, okMethod)
                .setNegativeButton(cancelButtonText, cancelMethod)
                .show();
    }

    /**
     * Works like the single-button showDialog but with a caller-chosen button label, and the
     * dialog stays cancelable.
     */
    public void showDialog(String text, String button, DialogInterface.OnClickListener method) {
        new AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setMessage(text)
                .setPositiveButton(button, method).show();
    }

    public void showProgress() {
        // A dialog that is already showing is reused, so repeated calls show a single spinner and
        // one hideProgress call closes it.
        if (baseProgress == null || !baseProgress.isShowing()) {
            baseProgress = new ProgressDialog(this, R.style.GivtDialogBox);
            baseProgress.setMessage(getString(R.string.LoadingTitle));
            baseProgress.setCancelable(false);
            baseProgress.show();
        }
    }

    public void hideProgress() {
        if (baseProgress != null && baseProgress.isShowing()) {
            baseProgress.dismiss();
        }
    }

    /**
     * Does nothing here; a subclass can override it to react to the given balloon number.
     */
    public void balloonTappedAway(int balloonNumber) { }
}
