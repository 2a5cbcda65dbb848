/*
 * Drives the in-call screen's state. Its init wires call, gift, balance, friendship and session
 * streams from CallManager, UserManager and SessionStateHolder into handler objects, each of which
 * is given this view model. Many fields are second names for the same observable instance, so a
 * write through either name reaches both bindings. Friend-button animations pass through a FIFO
 * queue whose head is the animation being played, and the animation listeners advance it.
 * Lifecycle stop and the leave request both end the call through finishCall.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.chat.CallManager
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.SessionStateHolder
import app.chat.UserManager
import app.notifications.swipe.ChatItemAnimator
import app.ui.handlers.CallBalanceConsumer
import app.ui.handlers.CallBalanceConsumer2
import app.ui.handlers.CallEndRunnable
import app.ui.handlers.CallEndedPredicate
import app.ui.handlers.GiftIdConsumer
import app.ui.handlers.InitErrorConsumer
import app.core.handler.CallFriendshipUpdatesConsumer
import app.ui.handlers.CallGiftIdConsumer
import app.ui.handlers.CallHasBegunPredicate
import app.ui.handlers.CallHiddenConsumer
import app.ui.handlers.CallMessageRemover
import app.ui.handlers.CallNoCoinsConsumer
import app.ui.handlers.CallSocketRefreshConsumer
import app.core.handler.CallStartedConsumer
import app.ui.handlers.CallTextMessageConsumer
import app.ui.handlers.CallTimeExtendedPredicate
import app.ui.handlers.CallTimerConsumer
import app.ui.handlers.CompanionAgreedPredicate
import app.ui.handlers.LackOfFundsPredicate
import app.ui.handlers.MessageDelayFunction
import app.ui.handlers.PayAgreementHandler
import app.ui.adapter.ChatMessageAdapter
import com.norvanix.fpwcsapi.session.Stream
import com.dravanex.R
import com.dravanex.model.server.model.ChatMessage
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.view.views.TimerNoCoinsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import java.util.Queue

@SuppressLint("CheckResult")
class CallVM(application: Application) : BaseVM(application) {
    @JvmField var isCallActive = false
    @JvmField var localStream: Stream? = null
    @JvmField var publishStream: Stream? = null
    @JvmField var remoteStream: Stream? = null

    @JvmField val messagesSubject = BehaviorSubject.create<ChatMessage>()

    @JvmField val partnerAvatarUrl = ObservableField<String>()
    /**
     * This is the same ObservableField instance as partnerAvatarUrl, not a copy. The same holds
     * for title, messagesAdapter, itemAnimator, userBackground, minutePrice, isStatusVisible,
     * timerHint, startTimerValue and isAddFriendAvailable with the fields they are assigned from.
     */
    @JvmField val partnerPhotoUrl = partnerAvatarUrl

    @JvmField val nameText = ObservableField<String>()
    @JvmField val title = nameText
    @JvmField var userModel: Profile? = null
    var partnerProfile: Profile?
        get() = userModel
        set(value) { userModel = value }
    @JvmField val partnerInfo = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val idText = ObservableField<String>()

    @JvmField val isMicEnabled = ObservableBoolean()

    @JvmField val messages = ChatMessageAdapter()
    @JvmField val messagesAdapter = messages
    val messagesAnim = ChatItemAnimator(messages)
    @JvmField val itemAnimator = messagesAnim

    @JvmField val timerState = ObservableField<TimerNoCoinsView.TimerState>(TimerNoCoinsView.TimerState.CLOSE)
    @JvmField val backgroundDrawable = ObservableField<Drawable>()
    @JvmField val userBackground = backgroundDrawable
    @JvmField var snapshotTaken = false
    @JvmField var onRetryCallback: (() -> Unit)? = null
    @JvmField val isVideoOn = ObservableBoolean()

    @JvmField var isIdle = true
    @JvmField val isFriendButtonVisible = ObservableBoolean(true)
    @JvmField val isInviteVisible = ObservableBoolean(true)

    /**
     * Callbacks from the no-coins timer view, which read and write timerState, starting at CLOSE.
     */
    @JvmField val timerListener = object : TimerNoCoinsView.TimerListener {
        override fun onTimerFinished() {
            // Alternates each time the timer ends: OPEN or COLLAPSE becomes EXPAND, and EXPAND
            // becomes COLLAPSE. CLOSE or null leaves the state as it is.
            when (timerState.get()) {
                TimerNoCoinsView.TimerState.OPEN, TimerNoCoinsView.TimerState.COLLAPSE ->
                    timerState.set(TimerNoCoinsView.TimerState.EXPAND)
                TimerNoCoinsView.TimerState.EXPAND ->
                    timerState.set(TimerNoCoinsView.TimerState.COLLAPSE)
                else -> {}
            }
        }

        override fun onClosed() {
            // The payment dialog opens only if the state is CLOSE when the view reports closing;
            // in any other state, closing does nothing.
            if (timerState.get() == TimerNoCoinsView.TimerState.CLOSE) {
                DialogManager.showPaymentDialog()
            }
        }

        override fun onGetCoinsClicked() {
            UserManager
                .getProfileSingle()
                .subscribe(PayAgreementHandler(this@CallVM))
        }
    }

    @JvmField val clickHandler = ObservableInt()
    @JvmField val minutePrice = clickHandler
    @JvmField val isCameraEnabled = ObservableBoolean(true)
    @JvmField var onHangupCallback: (() -> Unit)? = null
    @JvmField var sessionId = ""
    /**
     * Backed by sessionId, so setting pendingText overwrites the session id and the other way
     * round.
     */
    var pendingText: String
        get() = sessionId
        set(value) { sessionId = value }
    @JvmField val messageText = ObservableField<String>()
    @JvmField val isChatFocused = ObservableBoolean()
    @JvmField val isAddFriendEnabled = ObservableBoolean(true)
    @JvmField val isFriendRequested = ObservableBoolean()
    @JvmField val continueTimer = ObservableBoolean()
    @JvmField val isConnecting = ObservableBoolean(true)
    @JvmField val isStatusVisible = isConnecting
    @JvmField val timerLabel = ObservableField<String>("00:00")
    @JvmField val timerHint = timerLabel
    /**
     * localCount and remoteCount feed the leave check in onLeaveRequested. All three counters
     * start at zero.
     */
    var localCount = 0L
    @JvmField var remoteCount = 0L
    @JvmField var seconds = 0L
    var wasStopped = false
    /**
     * Volatile so that the guard in finishCall sees a write made on another thread.
     */
    @Volatile
    var finishing = false

    @JvmField val countdownLimit = ObservableInt(60)
    @JvmField val startTimerValue = countdownLimit

    @JvmField val viewsInAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.call_views_in)
    /**
     * The three view-in animations are loaded separately so each can carry its own start offset
     * (0, 70 and 140 ms) for a staggered entry. With one shared instance, all three would get the
     * last offset set.
     */
    @JvmField val viewsInAnimation70: Animation = AnimationUtils.loadAnimation(app, R.anim.call_views_in).apply { startOffset = 70 }
    @JvmField val viewsInAnimation140: Animation = AnimationUtils.loadAnimation(app, R.anim.call_views_in).apply { startOffset = 140 }

    @JvmField val isAddFriendVisible = ObservableBoolean()
    @JvmField val isAddFriendAvailable = isAddFriendVisible
    val isFriendBtnAnimating = ObservableBoolean()
    val isRemoveFriendVisible = ObservableBoolean()
    @JvmField val isFriendInfoVisible = ObservableBoolean()
    @JvmField val partnerName = ObservableField<String>("")

    val friendBtnInAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.call_friend_btn_in)
    val friendBtnOutAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.call_friend_btn_out)

    @JvmField val currentAnimation = ObservableField<Animation>()
    /**
     * FIFO of friend-button animations. The head is the one bound to currentAnimation and playing;
     * each end listener removes it and shows the next.
     */
    val animationQueue: Queue<Animation> = LinkedList()

    val friendInviteInAnimation: Animation =
            AnimationUtils.loadAnimation(app, R.anim.call_friend_invite_layout_in)
    @JvmField val friendInviteOutAnimation: Animation =
            AnimationUtils.loadAnimation(app, R.anim.call_friend_invite_layout_out)
    @JvmField val friendInviteAnimation = ObservableField<Animation>()

    @JvmField var friendshipStatus = FriendshipStatusType.NONE
    init {
        // MessageDelayFunction turns each message into a Single, subscribed on the io scheduler.
        // Its result reaches CallMessageRemover on the main thread.
        messagesSubject.bindUntilClear()
                .flatMapSingle(MessageDelayFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallMessageRemover(this))

        CallManager.messageEvents
            .bindUntilClear()
            .subscribe(CallTextMessageConsumer(this))

        CallManager.sendGiftEvents
                .bindUntilClear()
                .subscribe(CallGiftIdConsumer(this))

        CallManager.receiveGiftEvents
                .bindUntilClear()
                .subscribe(GiftIdConsumer(this))

        // callEvents is subscribed once per predicate. Each filter sees every event on its own, so
        // one event can reach several consumers.
        CallManager.callEvents
            .bindUntilClear()
            .filter(CallEndedPredicate.INSTANCE)
            .subscribe(CallSocketRefreshConsumer(this))

        CallManager.callEvents
            .bindUntilClear()
            .filter(LackOfFundsPredicate.INSTANCE)
            .subscribe(CallTimerConsumer(this))

        CallManager.callEvents
            .bindUntilClear()
            .filter(CallTimeExtendedPredicate.INSTANCE)
            .subscribe(CallBalanceConsumer.INSTANCE)

        CallManager.callEvents
            .bindUntilClear()
            .filter(CompanionAgreedPredicate.INSTANCE)
            .subscribe(CallNoCoinsConsumer(this))

        UserManager.balanceUpdates
            .bindUntilClear()
            .subscribe(CallBalanceConsumer2(this))

        CallManager.callEvents
            .bindUntilClear()
            .filter(CallHasBegunPredicate.INSTANCE)
            .subscribe(CallStartedConsumer(this))

        // Once the call has begun, the friend button shows the call's friendship status.
        CallManager.callEvents
            .bindUntilClear()
            .filter(CallHasBegunPredicate.INSTANCE)
            .subscribe(InitErrorConsumer(this))

        UserManager.friendshipUpdates
            .bindUntilClear()
            .subscribe(CallFriendshipUpdatesConsumer(this))

        SessionStateHolder.events
            .bindUntilClear()
            .subscribe(CallHiddenConsumer(this))
    }

    /**
     * The first call sets finishing and posts CallEndRunnable to the main looper, so the end work
     * runs on the UI thread. While finishing stays true, later calls do nothing, so a stop and a
     * leave tap post it only once.
     */
    fun finishCall() {
        if (!finishing) {
            finishing = true
            Handler(Looper.getMainLooper()).post(CallEndRunnable(this))
        }
    }

    /**
     * A null status is ignored. Otherwise the status is stored, but the UI only updates when the
     * in-animation starts, through its listener. The listener is replaced on every call.
     */
    fun setFriendshipStatus(status: FriendshipStatusType?) {
        if (status != null) {
            friendshipStatus = status
            friendBtnInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isFriendBtnAnimating.set(true)
                    updateFriendUi()
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Removes this animation, which is the queue head, then shows the next one if
                    // there is one. remove throws on an empty queue, so each end must match an
                    // earlier enqueue.
                    animationQueue.remove()
                    if (!animationQueue.isEmpty()) {
                        animationQueue.peek()?.let { if (it != currentAnimation.get()) currentAnimation.set(it) }
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            enqueueAnimation(friendBtnInAnimation)
        }
    }

    /**
     * When the queue is empty, the animation starts at once. Resetting currentAnimation to null
     * first makes the set raise a change even if the same Animation object was current, because
     * ObservableField only notifies on a new value. Otherwise the animation waits in the queue
     * until the end listeners reach it.
     */
    fun enqueueAnimation(animation: Animation) {
        if (animationQueue.isEmpty()) {
            currentAnimation.set(null)
            if (animation != currentAnimation.get()) currentAnimation.set(animation)
        }
        animationQueue.add(animation)
    }

    /**
     * Example: OFFERED sets isFriendRequested and shows remove, but leaves isAddFriendVisible as
     * it was. REQUESTED fills partnerName, shows the friend info and plays the invite animation,
     * then returns before the info would be hidden.
     */
    fun updateFriendUi() {
        isFriendRequested.set(friendshipStatus == FriendshipStatusType.OFFERED)
        when (friendshipStatus) {
            FriendshipStatusType.NONE -> { isAddFriendVisible.set(true); isRemoveFriendVisible.set(false) }
            FriendshipStatusType.OFFERED -> isRemoveFriendVisible.set(true)
            FriendshipStatusType.REQUESTED -> { partnerName.set(partnerProfile?.screenName); isFriendInfoVisible.set(true); friendInviteAnimation.set(friendInviteInAnimation); return }
            // the only remaining status
            else -> { isAddFriendVisible.set(false); isRemoveFriendVisible.set(true) }
        }
        // Reached by every status except REQUESTED.
        isFriendInfoVisible.set(false)
    }

    /**
     * Uses the same queue as the in-animation. Its end also clears isFriendBtnAnimating, which the
     * in-animation's start had set.
     */
    fun hideFriendButton() {
        friendBtnOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                isFriendBtnAnimating.set(false)
                animationQueue.remove()
                if (animationQueue.isEmpty().not()) {
                    animationQueue.peek()?.let { if (it != currentAnimation.get()) currentAnimation.set(it) }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        enqueueAnimation(friendBtnOutAnimation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onStart() {
        // Only a start that follows a stop sends the user to the main screen; the first start
        // after creation does nothing.
        if (wasStopped) {
            FragmentNavigator.showMain(null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onStop() {
        // Set before finishCall so the next ON_START knows the call was left by stopping.
        wasStopped = true
        finishCall()
    }
    fun leaveCall() = onLeaveRequested()

    /**
     * The add-friend tap only starts the out-animation here.
     */
    fun onAddFriendClick() = hideFriendButton()

    fun onLeaveRequested() {
        // Leaving is refused with a toast while localCount is under 10 and remoteCount is zero.
        // For example, 5 and 0 shows the toast, while 12 and 0, or 3 and 1, ends the call.
        if (localCount < 10 && remoteCount == 0L)
            Toast.makeText(app, app.getString(R.string.call_leave_message), Toast.LENGTH_LONG).show()
        else
            finishCall()
    }

}
