package app.chat

import android.annotation.SuppressLint
import android.content.Context
import com.dravanex.model.data.Session
import com.dravanex.model.server.responses.AuthResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SessionManager(val sessionListener: SessionListener, val context: Context) {

    /**
     * Holds the current refresh loop. It is replaced for each non-empty session and disposed by
     * logout.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Следует использовать только с onNext() для обновления/установки сессии.
     */
    val sessionSubject: Observer<Session> = BehaviorSubject.create<Session>()

    /**
     * Всегда содержит текущую установленную сессию
     */
    val sessionObservable: Observable<Session> =
        (sessionSubject as Observable<Session>).scan(SessionMerger(this))
            .doOnNext(::setCurrentSession)
            .replay(1)
            .autoConnect()

    /**
     * Предоставляет актуальную сессию, ожидая её, если необходимо.
     */
    val session: Single<Session> = sessionObservable.flatMap(SessionValidatingMapper(this))
        .firstOrError()
        .onErrorResumeNext(SessionErrorMapper(this))
        .observeOn(Schedulers.io())

    /**
     * The empty session is ignored here, so clearing state on logout is left to the caller.
     */
    fun setCurrentSession(session: Session) {
        if (Session.EMPTY_SESSION != session) {
            sessionListener.onSessionChanged(session)
            AppPrefs.session = session
            if (Session.EMPTY_SESSION != session) {
                refreshDisposable?.dispose()
                // периодическое обновление сессии, пока она не станет пустой
                val timeout = REFRESH_PERIOD - (System.currentTimeMillis() - session.sessionStartTime)
                // With a 300000 ms period and a session started 120000 ms ago, the first refresh
                // waits 180000 ms. An older session refreshes at once.
                val scheduler = if (timeout > 0) timeout else 0L
                // Stops once an empty session is emitted. switchMapSingle drops an unfinished
                // refresh when the next tick arrives, and any error ends the loop.
                refreshDisposable = Observable.interval(scheduler, REFRESH_PERIOD, TimeUnit.MILLISECONDS)
                    .takeUntil(sessionObservable.filter { Session.EMPTY_SESSION == it })
                    .flatMapSingle(FirstOrErrorMapper(this))
                    .switchMapSingle(SessionMapper(this))
                    .subscribe(AuthResponseIgnorer, ThrowableConsumer)
            }
        }
    }
    /**
     * Must stay after the property initializers. The BehaviorSubject holds the stored session
     * until sessionObservable is first subscribed.
     */
    init {
        sessionSubject.onNext(AppPrefs.session)
    }

    interface SessionListener {
        fun onSessionChanged(session: Session)
        fun onSessionRefresh(session: Session): Single<AuthResponse>
    }

    companion object {
        /**
         * Five minutes.
         */
        private const val REFRESH_PERIOD: Long = 300000
    }


}
