package net.fenvevio.droid2.discover

import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's "AndroidKeyStore" JCA provider, which Robolectric's host lacks:
 * FingerprintService (built by the home menu) asks it for an AES KeyGenerator. Keys come from the
 * JDK's plain AES generator; the key-store parameters (KeyGenParameterSpec) are accepted and ignored.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "stand-in for the device key store") {
    private fun readResolve(): Any = AndroidKeyStoreStandIn

    class Aes : KeyGeneratorSpi() {
        private val aes = KeyGenerator.getInstance("AES")
        override fun engineInit(random: SecureRandom?) = aes.init(256)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = aes.init(256)
        override fun engineInit(keysize: Int, random: SecureRandom?) = aes.init(keysize)
        override fun engineGenerateKey(): SecretKey = aes.generateKey()
    }

    init { put("KeyGenerator.AES", Aes::class.java.name) }

    fun install() { if (Security.getProvider(name) == null) Security.addProvider(this) }
}
