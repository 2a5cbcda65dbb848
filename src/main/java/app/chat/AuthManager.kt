/*
 * Keeps the app's authentication state as a stream of AuthEvent values and runs registration,
 * Google sign-in and logout. Registration reads the advertising id off the main thread and hands
 * it to RegistrationHandler. Logout wipes preferences and the database, resets the session held by
 * the ApiClient's SessionManager, and emits LOGOUT then NO_SESSION. attach must run before logout,
 * because attach sets requestManager.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.dravanex.model.data.Session
import com.dravanex.model.server.model.AccountType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("StaticFieldLeak", "CheckResult")
object AuthManager : BaseManager() {

    /**
     * Starts at NO_SESSION and replays the latest event to each new subscriber.
     */
    val authSubject: BehaviorSubject<AuthEvent> = BehaviorSubject.createDefault(AuthEvent.NO_SESSION)

    val authEvents: Observable<AuthEvent>
        get() = authSubject.hide().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    lateinit var loginLauncher: ActivityResultLauncher<Intent>

    fun registerAccount(
        accountType: AccountType,
        name: String? = null,
        callback: ((Throwable?) -> Unit)? = null
    ) {
        // The advertising id is read on the io scheduler, and RegistrationHandler receives it, or
        // the error, on the main thread.
        Single.fromCallable(AdvertisingIdProvider.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(RegistrationHandler(accountType, name, callback))
    }

    fun logout(withUnpersonalizedAds: Boolean? = false, isSelectGenderNeeded: Boolean? = false) {
        PreferencesStore.clear()
        Completable.fromAction(ListenerAction(LogoutCleanupAction))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EmptyAction.INSTANCE, DatabaseErrorLogger.INSTANCE)
        val sessionManager = requestManager.sessionManager
        sessionManager.sessionSubject.onNext(Session.EMPTY_SESSION)
        // setCurrentSession does nothing for EMPTY_SESSION, so the listener and the stored session
        // are reset directly here.
        sessionManager.sessionListener.onSessionChanged(Session.EMPTY_SESSION)
        PreferencesStore.session = Session.EMPTY_SESSION
        sessionManager.refreshDisposable?.dispose()
        // Subscribers see LOGOUT first, and the subject is then left at NO_SESSION for later
        // subscribers.
        authSubject.onNext(AuthEvent.LOGOUT)
        authSubject.onNext(AuthEvent.NO_SESSION)
        PreferencesStore.logout = true
        FragmentNavigator.showFragmentWithFlags(
            isChat = withUnpersonalizedAds,
            showLogoutDialog = isSelectGenderNeeded
        )
    }

    fun init(activity: ComponentActivity) {
        // registerForActivityResult throws if the activity has already reached STARTED, so this
        // must run early in the activity's creation.
        loginLauncher = activity.registerForActivityResult(GoogleSignInContract()) { GoogleSignInHandler.instance.onActivityResult(it) }
    }

    fun sendAuthEvent(event: AuthEvent) = authSubject.onNext(event)

    override fun attach(context: Context) {
        super.attach(context)
        // Only the first session emitted is passed on, and later session changes are not published
        // from here.
        requestManager.sessionManager
            .sessionObservable
            .firstElement()
            .observeOn(Schedulers.io())
            .subscribe(SessionStatusPublisher.INSTANCE)
    }

    enum class AuthEvent {
        NO_SESSION, AUTO_LOGIN, AUTH, LOGIN_SOCIAL, LOGOUT, IDLE
    }
}

/**
 * Run on logout off the main thread: drops the stored profile and dictionaries.
 */
object LogoutCleanupAction : () -> Unit {
    override fun invoke() {
        AppDatabaseHolder.database?.clearAllTables()
    }
}
