// Stand-in for me.aflak.libraries.callback.FingerprintCallback (library Fingerprint by aflak, not
// served by any registry): what the Fingerprint view reports.
package me.aflak.libraries.callback;

public interface FingerprintCallback {
    void onAuthenticationSucceeded();

    /** A finger was read but not recognised; the sensor keeps listening. */
    void onAuthenticationFailed();

    /** Authentication stopped or could not start (no hardware, no enrolled finger, lock-out). */
    void onAuthenticationError(int errorCode, String error);
}
