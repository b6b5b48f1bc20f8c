// Stand-in for me.aflak.libraries.dialog.FingerprintDialog (library Fingerprint by aflak, not
// served by any registry): a dialog with a Fingerprint view that authenticates the same way and
// reports success, or cancel when the user closes it.
package me.aflak.libraries.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.aflak.libraries.callback.FingerprintCallback;
import me.aflak.libraries.callback.FingerprintDialogCallback;
import me.aflak.libraries.view.Fingerprint;

public class FingerprintDialog {
    private final Activity activity;
    private String title;
    private FingerprintDialogCallback callback;

    private FingerprintDialog(Activity activity) {
        this.activity = activity;
    }

    public static FingerprintDialog initialize(Activity activity) {
        return new FingerprintDialog(activity);
    }

    public FingerprintDialog title(String title) {
        this.title = title;
        return this;
    }

    public FingerprintDialog callback(FingerprintDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        int size = (int) (72 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(size / 3, size / 3, size / 3, 0);
        Fingerprint fingerprint = new Fingerprint(activity);
        content.addView(fingerprint, new LinearLayout.LayoutParams(size, size));
        TextView status = new TextView(activity);
        status.setText("Touch the fingerprint sensor");
        content.addView(status);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(d -> {
            fingerprint.cancel();
            if (callback != null) callback.onAuthenticationCancel();
        });
        fingerprint.callback(new FingerprintCallback() {
            @Override
            public void onAuthenticationSucceeded() {
                dialog.dismiss();
                if (callback != null) callback.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                status.setText("Not recognised, try again");
            }

            @Override
            public void onAuthenticationError(int errorCode, String error) {
                status.setText(error);
            }
        });
        dialog.show();
        fingerprint.authenticate();
    }
}
