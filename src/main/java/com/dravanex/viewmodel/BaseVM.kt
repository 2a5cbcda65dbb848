/*
 * Base view model that publishes its lifecycle on lifeCycleSubject: CREATE at start, PAUSE and
 * RESUME when registered as a lifecycle observer, and CLEAR from onCleared. The bind helpers wrap
 * observables with transformers that receive this view model. Every instance subscribes to pairing
 * status updates, bound until clear.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.chat.ChatRepository
import app.chat.UserManager
import app.ui.handlers.BaseVMTakeUntilClear
import app.ui.handlers.BaseVMTakeUntilOther
import app.ui.handlers.PairingForbiddenConsumer
import com.dravanex.model.App
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult")
open class BaseVM(application: Application) : AndroidViewModel(application), LifecycleObserver {

  enum class ViewModelEvent {
    CREATE, PAUSE, CLEAR, RESUME
  }

  /**
   * BehaviorSubject replays the latest event to new subscribers, starting with CREATE.
   */
  val lifeCycleSubject: BehaviorSubject<ViewModelEvent> = BehaviorSubject.createDefault(ViewModelEvent.CREATE)

  @JvmField val app = application as App

  init {
    ChatRepository.instance.connectionState
    UserManager.instance.pairingStatusUpdates.bindUntilClear().subscribe(PairingForbiddenConsumer.INSTANCE)
    // Called from the constructor, so an override runs before the subclass's own properties are
    // initialized and must not depend on them.
    observeKeyboard()
  }

  /** Screens that follow the keyboard subscribe to its events here; the rest ignore it. */
  open fun observeKeyboard() {}

  override fun onCleared() {
    lifeCycleSubject.onNext(ViewModelEvent.CLEAR)
  }

  @SuppressLint("CheckResult")
  fun <T> Observable<T>.bindUntilClear() : Observable<T> {
    return compose(BaseVMTakeUntilClear(this@BaseVM)) as Observable<T>
  }

  @SuppressLint("CheckResult")
  fun <T> Observable<T>.bindUntilPause() : Observable<T> {
    return compose(BaseVMTakeUntilOther(this@BaseVM)) as Observable<T>
  }

  /**
   * JvmName is needed because the extension compiles to the same JVM signature as this function,
   * bindUntilClear(Observable).
   */
  @JvmName("bindObservableUntilClear")
  fun <T> bindUntilClear(observable: Observable<T>) = observable.bindUntilClear()

  @JvmName("bindObservableUntilPause")
  fun <T> bindUntilPause(observable: Observable<T>) = observable.bindUntilPause()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  open fun onPause() {
    lifeCycleSubject.onNext(ViewModelEvent.PAUSE)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  open fun onResume() {
    lifeCycleSubject.onNext(ViewModelEvent.RESUME)
  }
}
