// Stand-in for me.aflak.libraries.view.Fingerprint (library Fingerprint by aflak, not served by any
// registry): a view (a placeholder fingerprint disc) that asks Android's FingerprintManager to
// authenticate and reports success, failure and error to its FingerprintCallback.
package me.aflak.libraries.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.View;

import me.aflak.libraries.callback.FingerprintCallback;

@SuppressWarnings("deprecation")
public class Fingerprint extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FingerprintCallback callback;
    private CancellationSignal signal;

    public Fingerprint(Context context) {
        this(context, null);
    }

    public Fingerprint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF00897B);
    }

    public Fingerprint callback(FingerprintCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts listening; without hardware or an enrolled finger reports an error at once. */
    public void authenticate() {
        cancel();
        FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            report(FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT, "Fingerprint hardware not available");
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            report(FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS, "No fingerprint enrolled");
            return;
        }
        signal = new CancellationSignal();
        manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                signal = null;
                if (callback != null) callback.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                if (callback != null) callback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                signal = null;
                // a cancel asked for by cancel() is not reported
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    report(errorCode, errString == null ? null : errString.toString());
                }
            }
        }, null);
    }

    /** Stops listening; nothing more is reported. */
    public void cancel() {
        if (signal != null) {
            CancellationSignal s = signal;
            signal = null;
            s.cancel();
        }
    }

    private void report(int code, String message) {
        if (callback != null) callback.onAuthenticationError(code, message);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
