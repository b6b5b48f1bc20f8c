// Stand-in for me.aflak.libraries.callback.FingerprintDialogCallback (library Fingerprint by aflak,
// not served by any registry): what FingerprintDialog reports.
package me.aflak.libraries.callback;

public interface FingerprintDialogCallback {
    void onAuthenticationSucceeded();

    void onAuthenticationCancel();
}
