/*
 * Holds one app-wide FirebaseAnalytics instance, created when the object first loads.
 */
package app.chat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsHolder {

    var analytics: FirebaseAnalytics = Firebase.analytics

}
