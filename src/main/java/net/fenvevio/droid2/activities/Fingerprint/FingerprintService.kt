/*
 * Creates and recovers a random password protected by an AES-GCM key in the Android Keystore,
 * stored under the current user's guid as alias. generatePassword encrypts a fresh 12-character
 * string and stores the IV and ciphertext as Arrays.toString text in Settings. decryptPassword
 * parses that text back with stringToArray and decrypts it with the key under the same alias. The
 * key requires user authentication within the last 10 seconds, so decryption only succeeds shortly
 * after a fingerprint or lock-screen check. checkHardware reports the first unmet device
 * precondition before enrolment.
 */
package net.fenvevio.droid2.activities.Fingerprint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.core.content.ContextCompat
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlin.text.Charsets
import net.fenvevio.droid2.GivtRunnable2
import net.fenvevio.droid2.helpers.RandomStringHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.FingerprintByGuid

class FingerprintService(val context: Context) {
    /**
     * getSystemService can return null, so both managers are nullable and the null-safe checks in
     * checkHardware skip any missing manager.
     */
    val mFingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
    val mKeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?

    private var KEY_NAME = Settings.getUser(context).guid!!;
    private var ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
    private var BLOCKMODE = KeyProperties.BLOCK_MODE_GCM
    private var PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    /**
     * Must match the block mode and padding in keyGenParameterSpec, or cipher.init rejects the
     * keystore key.
     */
    private var TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_GCM + "/" +
            KeyProperties.ENCRYPTION_PADDING_NONE

    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    /**
     * The 10-second validity means each encrypt or decrypt must follow a recent user
     * authentication, or the cipher operation fails.
     */
    val keyGenParameterSpec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setUserAuthenticationRequired(true)
            .setUserAuthenticationValidityDurationSeconds(10)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build();

    fun generatePassword(): String{
        // The string is created outside the try block, so it is returned even when encryption
        // fails, in which case nothing is written to Settings.
        var random = RandomStringHelper().getRandom(12)

        try {
            var keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded with a null parameter before use.
            keyStore.load(null);
            keyGenerator.init(keyGenParameterSpec);
            var key = keyGenerator.generateKey();

            var cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is supplied, so the provider generates a random one, which is read back
            // through cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            var cryptoData = cipher.iv
            var encrypted = cipher.doFinal(random.toByteArray(Charsets.UTF_8))
            // Arrays.toString produces text such as "[12, -5, 0]", which stringToArray turns back
            // into bytes.
            var fingerprintConfig = FingerprintByGuid(Settings.getUser(context).guid!!, true, Arrays.toString(cryptoData), Arrays.toString(encrypted));

            Settings.setFingerprintConfiguration(fingerprintConfig, context);
        }
        catch (ex: Exception) {
            Log.e("Error: ", ex.message ?: "Error while generate password")
        }

        return random
    }

    fun decryptPassword(): String {
        var fingerprintConfig = Settings.getFingerprintConfiguration(context)
        var IV = fingerprintConfig.iv
        var encrypted = fingerprintConfig.encrypted
        var encryptedData = stringToArray(encrypted)
        var cryptoData = stringToArray(IV)

        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // Throws if no entry exists under the user's guid, for example before generatePassword has
        // ever succeeded.
        var keyInfo = keyStore.getEntry(KEY_NAME, null) as KeyStore.SecretKeyEntry
        var secretKey = keyInfo.secretKey
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // A 128-bit tag length, matching the GCM default used when encrypting.
        var spec = GCMParameterSpec(128, cryptoData)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        // doFinal throws when the user has not authenticated recently or when the stored
        // ciphertext or IV does not match the key.
        var result = String(cipher.doFinal(encryptedData), Charsets.UTF_8)

        return result
    }

    /**
     * Tests run in order and only the first failure is reported, so completion runs once per call
     * in every branch. A null manager makes its check's left side null, so that check is skipped.
     * With no KeyguardManager, for example, the keyguard test falls through to the
     * enrolled-fingerprint test.
     */
    fun checkHardware(completion: GivtRunnable2<Boolean, String>?): Boolean {
        if (mFingerprintManager?.isHardwareDetected != null && !mFingerprintManager.isHardwareDetected) {
            completion?.run(false, "Error: " + GivtFingerprintError.NO_HARDWARE_DETECTED + " - Fingerprint scanner not detected in this device")
        }
        else if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            completion?.run(false, "Error: " + GivtFingerprintError.NO_PERMISSIONS_GRANTED + " - Permission not granted to use fingerprint scanner")
        }
        else if (mKeyguardManager?.isKeyguardSecure != null && !mKeyguardManager.isKeyguardSecure) {
            completion?.run(false, "Error: " + GivtFingerprintError.NO_SECURE_KEYGUARD + " - Add lock to your phone in settings")
        }
        else if (mFingerprintManager?.hasEnrolledFingerprints() != null && !mFingerprintManager.hasEnrolledFingerprints()) {
            completion?.run(false, "Error: " + GivtFingerprintError.NO_FINGERPRINT_FOUND + " - You should add atleast 1 fingerprint to use this feature")
        }
        else {
            completion?.run(true, "Place your finger on the scanner to acces the app")

            return true
        }

        return false
    }

    private fun stringToArray(s: String): ByteArray {
        // Drops the surrounding brackets and splits on ", ", so "[12, -5, 0]" yields the bytes 12,
        // -5 and 0. "[]" leaves one empty element, and toByte then throws.
        var withoutBrackets = s.substring(1, s.length - 1 )
        var array = withoutBrackets.split(", ")
        var result = ByteArray(array.size)

        array.forEachIndexed {
            index, element -> result[index] = element.toByte()
        }

        return result
    }
}
