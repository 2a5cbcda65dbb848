/*
 * Builds the default request headers and a per-install device id. The id is read once from the
 * MediaDrm scheme named by WIDEVINE_UUID, turned into a name-based UUID, then hashed to MD5 hex.
 * It is stored in PreferencesStore, so later calls skip the DRM lookup.
 */
package app.notifications.swipe

import android.content.Context
import android.media.MediaDrm
import app.chat.PreferencesStore
import app.headers.HeaderName
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object DeviceInfo {
    fun defaultHeaders(context: Context) =
        ConcurrentHashMap<String, String>().apply {
            put(HeaderName.CONTENT_TYPE.value, "application/json")
            put(HeaderName.ACCEPT.value, "application/json")
            put(HeaderName.ACCEPT_LANGUAGE.value, Locale.getDefault().toString())
            put(HeaderName.USER_AGENT.value, "${context.packageName}/6")

            // X-Test is added only if testMode is set when the map is built. Toggling it later
            // leaves existing maps unchanged.
            if (TestConfig.testMode) {
                put(HeaderName.X_TEST.value, "1")
            }
        }

    fun md5(s: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(s.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, negatives included, so an MD5 result is
        // always 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private val WIDEVINE_UUID =
        UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)

    fun deviceId(): String {
        if (PreferencesStore.deviceId.isEmpty()) {
            val wvDrm = MediaDrm(WIDEVINE_UUID)
            val wvId = try {
                wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } finally {
                @Suppress("DEPRECATION")
                wvDrm.release()
            }
            val id = UUID.nameUUIDFromBytes(wvId)
            PreferencesStore.deviceId = md5(id.toString())
        }

        return PreferencesStore.deviceId
    }
}
