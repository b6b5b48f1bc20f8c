/*
 * Registers an in-memory JCA provider named AndroidKeyStore that offers an AES KeyGenerator and a
 * KeyStore, both backed by the one secretKeys map. Gen takes its alias from the
 * KeyGenParameterSpec given to init, and generating puts a fresh random 16-byte AES key under that
 * alias. Store reads, lists and deletes entries in the same map, and ignores set, load and store
 * calls. A key therefore exists only after a generator ran with a spec, and install must run
 * before the app asks for either service.
 */
package net.fenvevio.droid2.start

import android.security.keystore.KeyGenParameterSpec
import java.security.KeyStore
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric's host has no Android keystore: an in-memory "AndroidKeyStore" JCA provider for the
 * guid-named AES key of FingerprintService.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory keystore for tests") {
    /**
     * Provider is Serializable, so this makes a deserialized copy resolve back to the single
     * object.
     */
    private fun readResolve(): Any = AndroidKeyStoreStandIn
    init {
        // JCA creates the engines by reflection from these class names, so Gen and Store need
        // public no-argument constructors.
        put("KeyGenerator.AES", Gen::class.java.name)
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
    }

    class Gen : KeyGeneratorSpi() {
        /**
         * Only the spec overload of engineInit sets this, so a key is filed under whatever alias
         * was last given.
         */
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        /**
         * The cast is unchecked, so any spec other than KeyGenParameterSpec throws
         * ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Each call draws new random bytes and replaces any key already stored under the alias.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { secretKeys[alias] = it }
    }

    class Store : java.security.KeyStoreSpi() {
        /**
         * An unknown alias yields null rather than throwing.
         */
        override fun engineGetEntry(alias: String, p: KeyStore.ProtectionParameter?) = secretKeys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String?, password: CharArray?) = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String?) = null
        override fun engineGetCertificate(alias: String?) = null
        override fun engineGetCreationDate(alias: String?) = null
        override fun engineSetKeyEntry(alias: String?, key: java.security.Key?, password: CharArray?, chain: Array<out java.security.cert.Certificate>?) {}
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out java.security.cert.Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String?, cert: java.security.cert.Certificate?) {}
        override fun engineDeleteEntry(alias: String?) { secretKeys.remove(alias) }
        override fun engineAliases() = java.util.Collections.enumeration(secretKeys.keys)
        override fun engineContainsAlias(alias: String?) = secretKeys.containsKey(alias)
        override fun engineSize() = secretKeys.size
        override fun engineIsKeyEntry(alias: String?) = secretKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: java.security.cert.Certificate?) = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    /**
     * Lives on the object, so every Gen and Store instance in the JVM shares it.
     */
    val secretKeys = HashMap<String, SecretKey>()

    /**
     * Checking by name keeps repeated calls from adding a second provider.
     */
    fun install() { if (Security.getProvider(name) == null) Security.addProvider(this) }
}
