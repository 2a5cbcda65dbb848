/*
 * Backs a private chat screen with one companion, whose profile in companionProfile supplies the
 * id for every server call here. Subscriptions made in init last until the view model is cleared.
 * Those made in onResume are rebuilt on each resume and dropped on pause, and loadChat also reruns
 * on every resume. Two property callbacks, attached once, keep the request, accept and
 * friend-action buttons in step with friendshipStatus, the keyboard and the adapter's messages.
 * Many fields near the end are second names for the same observable objects, so writing either
 * name changes both.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravanex.R
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.model.server.model.Message
import com.dravanex.model.server.model.chat.SendGiftBody
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.utils.BottomLinearLayoutManager
import app.chat.ChatRepository
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.GiftBalanceConsumer
import app.chat.SessionStateHolder
import app.chat.UserManager
import app.notifications.swipe.DateHeaderDecoration
import app.notifications.swipe.ZeroDurationAnimator
import app.ui.adapter.GiftsAdapter
import app.ui.adapter.PrivateChatAdapter
import app.ui.handlers.ChatMessageFilter
import app.ui.handlers.ChatMessagesHandler
import app.ui.handlers.ChatPrivateCompanionPredicate
import app.ui.handlers.ChatPrivateFriendshipConsumer2
import app.ui.handlers.ChatPrivateHistoryLoaded
import app.ui.handlers.ChatPrivateErrorHandler
import app.ui.handlers.ChatPrivateMarkReadHandler
import app.ui.handlers.ChatPrivateProfileConsumer
import app.ui.handlers.ChatPrivateProfileConsumer2
import app.ui.handlers.ChatPrivateUserLoaded
import app.ui.handlers.ChatPrivateVisibilityConsumer
import app.ui.handlers.ChatCompanionMessageConsumer
import app.ui.handlers.ChatMessageConsumer
import app.ui.handlers.ErrorIgnoreConsumer
import app.ui.handlers.GiftResponseConsumer
import app.ui.handlers.HiddenStatusConsumer
import app.ui.handlers.PairingForbiddenConsumer2
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class ChatPrivateVM(application: Application) : BaseVM(application) {
    /**
     * Guards older-history paging so only one request runs at a time; the error consumer in the
     * adapter callback clears it so a later attempt can retry.
     */
    @JvmField var isHistoryRequested = false
    var isPending = false

    /**
     * The first callback pages in older messages from ChatRepository.messagesUrl, but only while
     * isActive is true and no request is already running; the second retries a message through
     * tryToResendMessage.
     */
    @JvmField val adapter = PrivateChatAdapter(
        {
            if (!isHistoryRequested && isActive) {
                isHistoryRequested = true
                ChatRepository.loadMessagesHistory(
                    ChatRepository.messagesUrl
                ).subscribe(ChatPrivateHistoryLoaded(this), Consumer<Throwable> { isHistoryRequested = false })
            }
        },
        this::tryToResendMessage
    )
    @JvmField val companionProfile = ObservableField<Profile?>()
    val errorText = ObservableField<String?>()
    @JvmField val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    @JvmField val inputText = ObservableField("")
    @JvmField val isUserBlocked: ObservableBoolean = ObservableBoolean(false)
    val isSending = ObservableBoolean(false)
    val isFriendRequestSent = ObservableBoolean(false)
    val isOnline = ObservableBoolean(false)
    @JvmField val isTyping = ObservableBoolean(false)
    @JvmField val isMoreAvailable = ObservableBoolean(false)
    @JvmField val showAcceptButton = ObservableBoolean(false)
    @JvmField val showFriendActions = ObservableBoolean(false)


    /**
     * Vertical and not reversed; canScrollVertically reads isScrollBlocked on every call, so
     * setting that flag to true stops vertical scrolling by touch.
     */
    @JvmField val layoutManager: BottomLinearLayoutManager =
        object : BottomLinearLayoutManager(app, VERTICAL, false) {
            override fun canScrollVertically() =
                !isScrollBlocked.get()

        }

    @JvmField val itemAnimator = ZeroDurationAnimator()

    /**
     * The header offset is read from resources once, in pixels, when the view model is built.
     */
    @JvmField val dateHeaderDecoration = DateHeaderDecoration(
        R.layout.chat_date_header_item,
        app.resources.getDimensionPixelSize(R.dimen.chatDateHeaderOffset),
        false
    )
    /**
     * While false, the adapter's history callback does nothing, so no older pages load.
     */
    var isActive = true
    @JvmField val friendshipStatus = ObservableField<FriendshipStatusType?>()
    @JvmField val showRequestButton = ObservableBoolean()
    /**
     * Compared against a gift's cost in sendGift, and also exposed as currentBalance.
     */
    @JvmField val age = ObservableInt()
    /**
     * Each gift picked in this adapter goes to sendGift.
     */
    @JvmField val giftsAdapter = GiftsAdapter(this::sendGift)

    val isScrollBlocked = ObservableBoolean()
    @JvmField val isKeyboardOpen = ObservableBoolean(false)
    /**
     * onResume runs on every resume; this flag stops the two property callbacks from being added
     * again each time, which would stack duplicate listeners.
     */
    private var callbacksAdded = false

    val notice = ObservableField<String?>()

    /**
     * Hides the keyboard, then follows session events until the view model is cleared.
     */
    override fun observeKeyboard() {
        FragmentNavigator.hideKeyboard()

        SessionStateHolder.events.let(::bindUntilClear)
            .subscribe(HiddenStatusConsumer(this))
    }

    val isInputEnabled = ObservableBoolean(true)

    /**
     * These three streams are bound until clear, so they keep running while paused: companion
     * messages that pass ChatMessageFilter, read receipts for this companion, and friendship
     * updates.
     */
    init {
        ChatRepository.messageObservable
            .let(::bindUntilClear)
            .filter(ChatMessageFilter(this))
            .subscribe(ChatCompanionMessageConsumer(this))

        ChatRepository.messageReadObservable
            .let(::bindUntilClear)
            .filter(ChatPrivateCompanionPredicate(this))
            .subscribe(ChatPrivateMarkReadHandler(this))

        UserManager.friendshipUpdates.let(::bindUntilClear)
            .subscribe(ChatPrivateFriendshipConsumer2(this))
    }

    /**
     * Streams bound until pause are subscribed again on every resume, while loadGifts and
     * getProfileSingle are subscribed with no bind call.
     */
    override fun onResume() {
        super.onResume()
        SessionStateHolder.events.let(::bindUntilPause)
            .subscribe(ChatPrivateVisibilityConsumer(this))

        UserManager.loadGifts()
            .subscribe(
                ChatMessagesHandler(this)
            )

        UserManager.profileFlowable()
            .let {
                it.toObservable()
            }
            .let(::bindUntilPause)
            .subscribe(ChatPrivateProfileConsumer(this))

        UserManager.getProfileSingle()
            .subscribe(ChatPrivateProfileConsumer2(this))


        // Runs on every resume, so the first history page is fetched again each time the screen
        // returns.
        loadChat()


        if (!callbacksAdded) {
        callbacksAdded = true
        // An open keyboard hides the friend actions; when it closes they come back only if
        // isFriendshipActive is true.
        isKeyboardOpen.addOnPropertyChangedCallback(
            object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (isKeyboardOpen.get())
                        showFriendActions.set(false)
                    else
                        showFriendActions.set(isFriendshipActive())
                }

            }
        )

        // On REQUESTED exactly one of the accept and request buttons shows, chosen by whether the
        // chat holds chat or gift messages; null changes nothing.
        friendshipStatus.addOnPropertyChangedCallback(
            object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val it = friendshipStatus.get()

                    when (it) {
                        FriendshipStatusType.NONE -> {
                            // Only NONE re-enables input in this callback; no status here disables
                            // it.
                            isInputEnabled.set(true)
                            showRequestButton.set(false)
                        }
                        FriendshipStatusType.REQUESTED -> {
                            // For example, REQUESTED with an empty chat shows accept and hides
                            // request; after one gift message it is the other way round.
                            showAcceptButton.set(!adapter.hasChatOrGiftMessages())
                            showRequestButton.set(adapter.hasChatOrGiftMessages())
                        }
                        FriendshipStatusType.ACCEPTED,
                        FriendshipStatusType.OFFERED -> {
                            showRequestButton.set(false)
                        }
                        null -> {}
                    }
                }
            }
        )
        }

        // One shared consumer instance receives these updates only between resume and pause.
        UserManager.pairingStatusUpdates
            .let(::bindUntilPause)
            .subscribe(PairingForbiddenConsumer2.INSTANCE)
    }

    /**
     * This is true only for a chat with no chat or gift messages and a friendship status that is
     * neither null nor NONE.
     */
    // The names the bindings and handlers read these by
    @JvmField val messagesAdapter = adapter
    @JvmField val profile = companionProfile
    @JvmField val messageText = inputText
    @JvmField val typing = isTyping
    /**
     * blocked and isBlocked are the same object as isUserBlocked, and giftPanelVisible and
     * giftsVisible both are showGifts, so setting one sets all of them.
     */
    @JvmField val blocked = isUserBlocked
    @JvmField val isBlocked = isUserBlocked
    @JvmField val addToFriendConfirmed = isInputEnabled
    @JvmField val actionButtonsVisible = showFriendActions
    @JvmField val showAddToFriend = showRequestButton
    @JvmField val currentBalance = age
    @JvmField val statusText = ObservableField<String>()
    @JvmField val avatarUrl = ObservableField<String>()
    @JvmField val contentLoaded = ObservableBoolean()
    @JvmField val emptyVisible = ObservableBoolean()
    @JvmField val headerVisible = ObservableBoolean(true)
    @JvmField val isFriendLoading = ObservableBoolean()
    @JvmField val showGifts = ObservableBoolean()
    @JvmField val giftPanelVisible = showGifts
    @JvmField val giftsVisible = showGifts
    @JvmField val showMessages = ObservableBoolean()
    @JvmField val showSendButton = ObservableBoolean()
    @JvmField val arrowUp = ObservableBoolean()
    @JvmField val friendMenuHidden = ObservableBoolean()
    @JvmField val sendMessageVisible = ObservableBoolean(true)
    @JvmField val sendGiftsVisible = emptyVisible
    @JvmField val notFriendVisible = showAcceptButton
    @JvmField val firstButtonVisible = ObservableBoolean()
    @JvmField val secondButtonVisible = ObservableBoolean()
    @JvmField val thirdButtonVisible = ObservableBoolean()
    @JvmField val fourthButtonVisible = ObservableBoolean()
    @JvmField var menuFlag = false
    @JvmField var isMuted = false
    @JvmField var isReportable = false

    /**
     * Success goes to ChatPrivateUserLoaded together with the profile that was read, and failure
     * goes to ChatPrivateErrorHandler.
     */
    fun loadChat() {
        // History loads only if a companion profile is set. Its id is stored as the next history
        // request URL first.
        companionProfile.get()?.let {
            val id = it.id

            ChatRepository.nextMessagesHistoryRequestUrl = id

            // For id "42" the path becomes "talks/42/messages"; only the literal {companionId}
            // placeholder is replaced.
            ChatRepository.loadMessagesHistory(
                "talks/{companionId}/messages".replace("{companionId}", id, false)
            ).subscribe(ChatPrivateUserLoaded(this, it), ChatPrivateErrorHandler(this))
        }
    }

    /**
     * reload and refreshFriendship both just rerun loadChat for the current companion.
     */
    fun reload() = loadChat()

    fun refreshFriendship() = loadChat()

    fun hasMessages() = adapter.hasChatOrGiftMessages()

    fun isChatEmpty() = adapter.itemCount == 0

    /**
     * force passes straight through, so the list scrolls even when the user is far from the end.
     */
    fun updateMessages(force: Boolean) = scrollToLastIfNeeded(force)

    /**
     * Null when there is no companion profile; otherwise the text of the companion's online status
     * resource.
     */
    fun buildSubtitle() = companionProfile.get()?.let { app.getString(it.onlineStatus.textResource) }

    /** Marks the companion's messages read up to the last one shown. */
    fun sendReadMessageEvent(force: Boolean) {
        // Without a companion nothing is marked, and an empty list or a last item with a null id
        // sends nothing either.
        val companionId = companionProfile.get()?.id ?: return
        adapter.items.lastOrNull()?.id?.let { ChatRepository.setAsRead(companionId, it) }
    }

    fun isFriendshipActive(): Boolean {
        // For example, REQUESTED with no messages gives true, and ACCEPTED once a gift message
        // exists gives false; null or NONE always gives false.
        return !adapter.hasChatOrGiftMessages() && friendshipStatus.get().let {
            it != null && it != FriendshipStatusType.NONE
        }
    }

    fun onFriendshipAccepted() {
        // Setting ACCEPTED also fires the friendshipStatus callback once it is attached, which
        // hides the request button.
        friendshipStatus.set(FriendshipStatusType.ACCEPTED)

        showFriendActions.set(isFriendshipActive())
        // set notifies only when the value changes, so notifyChange makes bound views refresh even
        // when the value was already the same.
        showFriendActions.notifyChange()

        showAcceptButton.set(false)
        showAcceptButton.notifyChange()
    }


    fun scrollToLastIfNeeded(force: Boolean) {
        // Scrolls only when the last visible item is within two of the end, or when forced: with
        // 10 items, last visible position 8 scrolls (8+2 ≥ 10) and position 7 does not (7+2 < 10).
        if (layoutManager.findLastVisibleItemPosition() + 2 >= adapter.itemCount || force) {
            layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
    }

    /**
     * Resends the message's text to the current companion, or to an empty id if there is none;
     * ChatMessageConsumer gets the local message id, and send errors are dropped.
     */
    private fun tryToResendMessage(message: Message) {
        ChatRepository.sendMessage(
            companionProfile.get()?.id ?: "",
            message.text
        ).subscribe(ChatMessageConsumer(this, message.id ?: ""), ErrorIgnoreConsumer.instance)
    }

    private fun sendGift(gift: Gift) {

        // The test is strictly greater: a cost of 30 against a balance of 30 is sent, while 50
        // against 30 opens the rating dialog with the cost.
        if (gift.cost > age.get()) {
            DialogManager.showRatingDialog(gift.cost)
        } else {
            // Closing the keyboard first lets its callback reset showFriendActions; setting that
            // flag false afterwards keeps the actions hidden whatever the callback chose.
            isKeyboardOpen.set(false)
            showFriendActions.set(false)

            val id = companionProfile.get()?.id ?: ""

            val model = gift.id

            // The gift id goes in SendGiftBody through requestWithToken; GiftBalanceConsumer runs
            // on success before GiftResponseConsumer, and failures are swallowed.
            val requestManager = ChatRepository.requestManager
            requestManager
                .requestWithToken(
                    requestManager
                        .service
                        .sendGiftFromChat(id, SendGiftBody(model))
                )
                .doOnSuccess(GiftBalanceConsumer.INSTANCE)
                .subscribe(
                    GiftResponseConsumer(this),
                    Functions.emptyConsumer()
                )
        }
    }
}
