/*
 * Names the failed precondition that checkHardware puts into its error message.
 */
package net.fenvevio.droid2.activities.Fingerprint

enum class GivtFingerprintError {
    NO_HARDWARE_DETECTED,
    NO_PERMISSIONS_GRANTED,
    NO_SECURE_KEYGUARD,
    NO_FINGERPRINT_FOUND
}
