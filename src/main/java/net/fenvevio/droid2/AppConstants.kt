package net.fenvevio.droid2

import java.net.URI

/**
 * Hosts, keys and names the app uses everywhere. The three API hosts share one origin, read from
 * the system property "givt.server.url" (it must end with "/"); by default this machine's
 * backend stand-in (stubs/java/stubserver).
 */
object AppConstants {

    class Api(val url: String) {
        /** Host pattern of the certificate pinner; pins apply only to https connections. */
        val pattern: String = URI(url).host
        /** Public-key pin for the host above. */
        val pinHash: String = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
    }

    class AdvertisementsApi(val Url: String)

    private val serverUrl: String
        get() = System.getProperty("givt.server.url") ?: "http://127.0.0.1:8080/"

    val givtApi: Api
        get() = Api(serverUrl)
    val awsGivtApi: Api
        get() = Api(serverUrl + "aws/")
    val advertisementsApi: AdvertisementsApi
        get() = AdvertisementsApi(serverUrl + "ads/")

    val appCenterId: String = "00000000-0000-0000-0000-000000000000"
    val mixpanelProjectId: String = "00000000000000000000000000000000"

    /** Partner apps that may hand over a medium, by their org id: a display name and a mipmap logo. */
    val externalAppText: Map<String, Map<String, String>> = mapOf(
        "partnerapp" to mapOf("name" to "Partner app", "logo" to "ic_partner_app")
    )

    fun userLoggedInBroadcastName(): String = BuildConfig.APPLICATION_ID + ".userLoggedIn"
}
