package app.chat

import android.content.Context
import app.notifications.swipe.TestConfig
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

// Синглтон-класс для отправки данных о событиях в AppsFlyer
object AppsFlyerTracker : BaseManager() {
    /**
     * The values are the event name strings sent to AppsFlyer.
     */
    enum class EventType(val value: String) {
        REGISTRATION("af_registration"),
        PURCHASE("af_purchase")
    }

    val appsFlyer = AppsFlyerLib.getInstance()

    // Инициализация и запуск AppsFlyer
    override fun attach(context: Context) {
        super.attach(context)

        // init must come before start. The listener ignores all attribution callbacks.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", ConversionListener(), context)
        appsFlyer.start(context)
        // Debug logging follows TestConfig.testMode.
        appsFlyer.setDebugLog(TestConfig.testMode)
    }

    // Sends event with value under key; dropped while there is no context.
    fun setEvent(event: String, key: String, value: String) {
        context?.let { appsFlyer.logEvent(it, event, mapOf(key to value)) }
    }

    // Слушатель данных о конверсии, события не обрабатываются
    class ConversionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {}

        override fun onConversionDataFail(error: String?) {}

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}

        override fun onAttributionFailure(error: String?) {}
    }
}
