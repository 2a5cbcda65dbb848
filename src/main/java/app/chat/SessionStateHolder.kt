/*
 * Shares session-wide state as streams. Readiness starts at false, and keyboard visibility has no
 * value until it is first set. Code writes through the subjects and observes through the hidden
 * views.
 */
package app.chat

import app.notifications.swipe.KeyboardVisibilityHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object SessionStateHolder : BaseManager() {
    val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val ready: Observable<Boolean> = readySubject.hide()

    @JvmField val keyboardState = BehaviorSubject.create<KeyboardVisibilityHelper.Visibility>()
    val events: Observable<KeyboardVisibilityHelper.Visibility> = keyboardState.hide()

}
