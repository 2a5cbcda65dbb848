/*
 * A singleton chat repository. It makes REST calls through requestManager to list dialogs, load
 * history, send, delete and mark messages as read, and it re-broadcasts socket events through
 * RxJava subjects. attach() subscribes the filtered private-chat socket stream to
 * ChatSocketEventRouter, which pushes into the subjects declared here. These are PublishSubjects,
 * so a subscriber only sees events emitted after it subscribes. The URL strings and stateFlag are
 * mutable fields shared by every caller of this object.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context

import com.dravanex.model.server.model.Message
import com.dravanex.model.server.model.chat.SendMessageBody
import com.dravanex.model.server.model.chat.SetAsReadBody
import com.dravanex.model.server.responses.BaseResponse
import com.dravanex.model.server.responses.ChatMessageResponse
import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse

import androidx.databinding.ObservableBoolean

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object ChatRepository : BaseManager() {

    /**
     * Exposes this object to Java callers as a static field.
     */
    @JvmField val instance = this

    @JvmField var messagesUrl = ""
    fun getMessagesUrl() = messagesUrl

    val messageSubject: PublishSubject<ChatMessageResponse> = PublishSubject.create()
    /**
     * hide() gives subscribers an Observable view that they cannot push events into.
     */
    @JvmField val messageObservable = messageSubject.hide()
    fun getMessageObservable() = messageObservable

    val messageReadSubject: PublishSubject<ChatMessageResponse> = PublishSubject.create()
    @JvmField val messageReadObservable = messageReadSubject.hide()
    fun getMessageReadObservable() = messageReadObservable

    val messageEditedSubject: PublishSubject<Message> = PublishSubject.create()
    private val messageEditedObservable = messageEditedSubject.hide()

    val messageDeletedSubject: PublishSubject<Message> = PublishSubject.create()
    val messageDeletedObservable = messageDeletedSubject.hide()

    /**
     * Each response passes through NextUrlConsumer before MessengerDialogsFilter. The filter's
     * result is cast back to MessageListResponse, and any other type would throw
     * ClassCastException.
     */
    fun loadMessengerList(url: String): Single<MessageListResponse> = requestManager
        .requestWithToken(requestManager.service.getMessengerList(url))
        .doOnSuccess(NextUrlConsumer.INSTANCE)
        .map { MessengerDialogsFilter.INSTANCE.apply(it) as MessageListResponse }

    @JvmField var nextMessagesListUrl = ""

    fun deleteDialog(userId: String): Single<BaseResponse> = requestManager
        .requestWithToken(requestManager.service.deleteDialog(userId))

    /**
     * Here the reverser runs before the URL consumer, the opposite of loadMessengerList, so
     * ChatHistoryUrlConsumer sees the already reversed response.
     */
    fun loadMessagesHistory(url: String): Single<PrivateChatMessagesHistoryListResponse> = requestManager
        .requestWithToken(requestManager.service.getMessagesHistory(url))
        .map { MessagesReverser.INSTANCE.apply(it) as PrivateChatMessagesHistoryListResponse }
        .doOnSuccess(ChatHistoryUrlConsumer.INSTANCE)

    @JvmField var nextMessagesHistoryRequestUrl = ""

    fun sendMessage(companionId: String, message: String):
            Single<ChatMessageResponse> = requestManager
        .requestWithToken(requestManager.service.sendMessage(companionId, SendMessageBody(message)))

    /**
     * Fire-and-forget: both the result and any error are discarded, so callers cannot tell whether
     * marking as read succeeded.
     */
    fun setAsRead(userId: String, messageId: String) {
        requestManager
            .requestWithToken(requestManager.service.setAsRead(userId, SetAsReadBody(messageId)))
            .subscribe({ }, { })
    }

    /**
     * Starts as true; ObservableBoolean lets data binding react when the value changes.
     */
    @JvmField var stateFlag = ObservableBoolean(true)
    val connectionState get() = stateFlag

    /**
     * Each call adds a new subscription without replacing earlier ones, so calling attach twice
     * would route each socket event into the subjects twice.
     */
    override fun attach(context: Context) {
        super.attach(context)
        requestManager.socketEvents()
            .filter(PrivateChatMessagePredicate.INSTANCE)
            .subscribe(ChatSocketEventRouter)
    }
}
