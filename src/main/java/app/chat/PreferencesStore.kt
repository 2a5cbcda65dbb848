/*
 * Keeps app settings and small saved objects in one private SharedPreferences file, each exposed
 * as a property of PreferencesStore. Simple values use delegates built by the create helpers;
 * their key is the property name with an empty prefix unless other mappers are passed. Objects go
 * through StoreDelegate and are stored as JSON under the property name. The file is opened on
 * first use with the context from BaseManager, so the manager must be set up before any property
 * is read or written.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import app.error.ApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravanex.model.data.Session
import com.dravanex.model.data.SuccessfulPayment
import com.dravanex.model.server.model.SearchFilter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shortcut to the same SharedPreferences for other code in the package.
 */
internal val prefs: SharedPreferences get() = PreferencesStore.getPrefs()

object PreferencesStore : BaseManager() {

    // Opened once, on first access. If context is still null at that point, ApiException is
    // thrown, and as with any failed lazy the next access tries again.
    private val preferences: SharedPreferences by lazy {
        context?.getSharedPreferences(
            "DravaNexPrefs",
            Context.MODE_PRIVATE
        )
            ?: throw ApiException("Did you forget to init manager?")
    }

    internal fun getPrefs() = preferences

    var deviceId by createStringDelegate()

    var session: Session by StoreDelegate(Session.EMPTY_SESSION)

    var permissionScreenShowed by createBoolDelegate(false)

    var currentUserId by createStringDelegate()

    var videoServerUrl by createStringDelegate()

    var videoServerKey by createStringDelegate()

    var searchFilter: SearchFilter by StoreDelegate(SearchFilter.EMPTY_FILTER)

    var lastNotificationId by createStringDelegate()

    var filtersCost by createIntDelegate()

    var locationPermissionDialogShown by createBoolDelegate(defaultValue = false)

    var isToolTipShown by createBoolDelegate(defaultValue = false)

    var needToolTipShow by createBoolDelegate(defaultValue = false)

    var welcomeRewardBonus by createIntDelegate(defaultValue = 0)

    var pendingPairing by createBoolDelegate()

    // Delegates to isToolTipShown, so both names read and write the same stored value.
    // filtersHintPending below shares needToolTipShow in the same way.
    var filtersHintShown by this::isToolTipShown

    var filtersHintPending by this::needToolTipShow

    // When nothing is stored, the same default list is returned every time, so adding to it
    // without assigning the property saves nothing.
    var paymentHistory: ArrayList<SuccessfulPayment> by StoreDelegate(ArrayList())

    var logout: Boolean by createBoolDelegate(defaultValue = false)

    var directCallPrice by createIntDelegate(defaultValue = 0)

    // Removes every key, so each property reads its default again; apply writes to disk in the
    // background.
    fun clear() = getPrefs().edit().clear().apply()

    // The default key is the property's name, so renaming a property loses access to its stored
    // value.
    private inline fun createStringDelegate(
        defaultValue: String = "",
        noinline keyNameMapper: (KProperty<*>) -> String = KProperty<*>::name,
        noinline keyPrefix: () -> String = { "" }
    ) = StringPrefDelegate(keyPrefix, keyNameMapper, defaultValue)

    private inline fun createIntDelegate(
        defaultValue: Int = 0,
        noinline keyNameMapper: (KProperty<*>) -> String = KProperty<*>::name,
        noinline keyPrefix: () -> String = { "" }
    ) = IntPreference(keyPrefix, keyNameMapper, defaultValue)

    private inline fun createBoolDelegate(
        defaultValue: Boolean = false,
        noinline keyNameMapper: (KProperty<*>) -> String = KProperty<*>::name,
        noinline keyPrefix: () -> String = { "" }
    ) = BooleanPreference(keyPrefix, keyNameMapper, defaultValue)

    // Stores the value as JSON; the reified type keeps the concrete type for Gson.
    private inline fun <reified T> StoreDelegate(defaultValue: T): ReadWriteProperty<Any, T> =
        object : ReadWriteProperty<Any, T> {

            private val gson = Gson()

            override fun getValue(thisRef: Any, property: KProperty<*>): T {
                // A missing key gives the default. The JSON is decoded with the full generic type,
                // so a list comes back with SuccessfulPayment elements.
                val json = getPrefs().getString("${property.name}", null)
                return json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
                    ?: defaultValue
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                val json = gson.toJson(value, object : TypeToken<T>() {}.type)
                getPrefs().edit().putString("${property.name}", json).apply()
            }
        }
}
