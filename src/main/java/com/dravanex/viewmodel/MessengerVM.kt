/*
 * Backs the messenger screen, which has a paged friends list and a paged list of conversation
 * dialogs. Each time the screen resumes it reloads both lists and listens for chat messages until
 * pause. Adapter callbacks page further data, open profiles, or show a removed-user dialog. A long
 * action on a dialog queues a delete confirmation. The needs*Refresh flags gate paging, the
 * observable flags drive empty, loading and refresh views, and removeUserFromLists keeps both
 * adapters and their empty flags in step.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.ChatRepository
import app.chat.DialogDismissObserver
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.ThunkAction
import app.chat.UserManager
import app.notifications.swipe.FadeInItemAnimator
import app.ui.handlers.FriendshipResponseCombiner
import app.ui.handlers.MessengerChatMessageConsumer
import app.ui.handlers.MessengerDialogLoadAction
import app.ui.handlers.MessengerDialogRefreshAction
import app.ui.handlers.MessengerDialogsLoaded
import app.ui.handlers.MessengerDialogsReset
import app.ui.handlers.MessengerFriendConsumer
import app.ui.handlers.MessengerListLoaded
import app.ui.handlers.MessengerListRefreshConsumer
import app.ui.handlers.MessengerRefreshAction
import app.ui.handlers.MessengerRefreshListener
import app.ui.handlers.MessengerUserErrorHandler
import app.ui.handlers.UserJoinConsumer
import app.ui.adapter.FriendsAdapter
import app.ui.adapter.MessengerDialogsAdapter
import app.dialog.ConfirmDialogFragment
import com.dravanex.R
import com.dravanex.model.server.model.profile.Profile
import io.reactivex.Observable

@SuppressLint("CheckResult")
class MessengerVM(application: Application) : BaseVM(application) {

    @JvmField val friendsAdapter = FriendsAdapter(
            loadMoreListener = {
                if (needsFriendsRefresh) {
                    needsFriendsRefresh = false
                    UserManager
                            .requestFriends(UserManager.friendsNextUrl)
                            .subscribe(MessengerListLoaded(this))
                }
            },
            clickListener = { friendResponse ->
                if (friendResponse.user.onlineStatus == Profile.OnlineStatus.REMOVED) {
                    DialogManager.showUserRemovedDialog(friendResponse.user.screenName, MessengerRefreshAction(this, friendResponse))
                } else {
                    // Opening a friend's profile also sends a friend request for that user, and
                    // the result goes to MessengerFriendConsumer.
                    FragmentNavigator.showProfile(friendResponse.user)
                    UserManager
                            .sendFriendRequest(friendResponse.user.id)
                            .subscribe(MessengerFriendConsumer(this))
                }
            })

    @JvmField val dialogsAdapter = MessengerDialogsAdapter(
            clickListener = { messengerDialog ->
                if (messengerDialog.user.onlineStatus == Profile.OnlineStatus.REMOVED) {
                    DialogManager.showUserRemovedDialog(messengerDialog.user.screenName, MessengerDialogRefreshAction(this, messengerDialog))
                } else {
                    FragmentNavigator.showProfile(messengerDialog.user)
                    // Marks the conversation read up to its message; a null message id becomes an
                    // empty string.
                    ChatRepository.setAsRead(messengerDialog.user.id, messengerDialog.message.id ?: "")
                }
            },
            loadMoreListener = {
                if (needsDialogsRefresh) {
                    // This uses the same one-shot gate as friends paging, with the next page url
                    // held by ChatRepository.
                    needsDialogsRefresh = false
                    ChatRepository.loadMessengerList(ChatRepository.nextMessagesListUrl).subscribe(MessengerDialogsLoaded(this))
                }
            }) {
        // Trailing lambda that builds a delete confirmation for one dialog item; confirming runs
        // MessengerDialogLoadAction for that item.
        item ->

        val listener = MessengerDialogLoadAction(item, this)
        // The delete confirmation is only shown while an activity is attached
        DialogManager.currentActivity?.let { context ->
            val dialog = ConfirmDialogFragment.newInstance(
                    headerText = "",
                    descriptionText = context.getString(R.string.messenger_list_delete_dialog_description),
                    true,
                    okButtonText = context.getString(R.string.messenger_list_delete_dialog_remove_text),
                    cancelButtonText = context.getString(R.string.messenger_list_delete_dialog_cancel_text))
            dialog.onConfirm = ThunkAction(listener)
            dialog.setDismissListener(DialogDismissObserver.INSTANCE)
            val request = DialogManager.DialogEntry(dialog)
            // An empty queue means no dialog is showing, so this one is shown right away
            if (DialogManager.dialogQueue.isEmpty()) {
                DialogManager.dialogSubject.onNext(request)
            }
            // The request is always appended, so the queue's first entry is the dialog now on
            // screen.
            DialogManager.dialogQueue.add(request)
        }
    }
    /**
     * These allow the next page load. They start true so that the first scroll to the end can
     * load.
     */
    @JvmField var needsFriendsRefresh = true
    @JvmField var needsDialogsRefresh = true
    @JvmField val dialogsVisible = ObservableBoolean()
    @JvmField val isFriendsEmpty = ObservableBoolean()
    val isFriendsLoading = ObservableBoolean(true)
    @JvmField val isDialogsEmpty = ObservableBoolean(false)
    @JvmField val isDialogsRefreshing = ObservableBoolean(false)
    val isSearchActive = ObservableBoolean(false)
    /**
     * Starts true, so a refresh indicator is shown before the first load finishes.
     */
    @JvmField val isRefreshing = ObservableBoolean(true)
    val friendsPaging = FadeInItemAnimator()
    val dialogsPaging = FadeInItemAnimator()
    @JvmField val isEmptyState = ObservableBoolean()
    val refreshListener: SwipeRefreshLayout.OnRefreshListener = MessengerRefreshListener(this)


    /**
     * Removes only the first matching entry from each list, then recomputes that list's empty flag
     * even when nothing matched.
     */
    fun removeUserFromLists(userId: String) {
        friendsAdapter.run {
            val friend = items.firstOrNull { it.user.id == userId }
            friend?.let { removeItem(it) }
            isFriendsEmpty.set(itemCount == 0)
        }

        dialogsAdapter.run {
            val dialog = items.firstOrNull { it.user.id == userId }
            dialog?.let { removeDialog(it) }
            isDialogsEmpty.set(itemCount == 0)
        }
    }

    /**
     * The reload and message subscription run on every resume. Because the binding ends at pause,
     * each resume creates a new subscription.
     */
    override fun onResume() {
        super.onResume()
        loadData(false)
        bindUntilPause(ChatRepository.messageObservable).subscribe(MessengerChatMessageConsumer(this))
    }

    /**
     * Both lists restart from the first page, with the dialogs list starting from the "talks"
     * path. Refresh flags are not reset here.
     */
    fun loadData(refresh: Boolean) {
        UserManager.getFriends().subscribe(MessengerListRefreshConsumer(this))
        ChatRepository.loadMessengerList("talks").subscribe(MessengerDialogsReset(this))
    }

    companion object {

        @JvmStatic
        fun loadUserData(vm: MessengerVM, userId: String) {
            Observable.combineLatest(
                    UserManager.cancelFriendRequest(userId).toObservable(),
                    ChatRepository.deleteDialog(userId).toObservable(),
                    FriendshipResponseCombiner.INSTANCE
            ).subscribe(UserJoinConsumer(vm, userId), MessengerUserErrorHandler(vm, userId))
        }
    }
}
