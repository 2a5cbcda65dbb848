/*
 * Pages through the friend list into a FriendListAdapter. Its callbacks request the next page,
 * open a profile or a removed-user dialog, and show a friend menu. canLoadMore allows one page
 * request at a time and stays off after an empty page.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.UserManager
import app.ui.handlers.AllFriendsNameAction
import app.ui.handlers.AllFriendsRemoveAction
import app.ui.handlers.FriendResponseConsumer
import app.ui.handlers.FriendsListConsumer
import app.ui.handlers.FriendsListUpdateConsumer
import app.ui.adapter.FriendListAdapter
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.responses.FriendResponse

@SuppressLint("CheckResult")
class AllFriendsListVM(context: Application) : BaseVM(context) {

  companion object {
    /**
     * Drops the item matching the response and refreshes the empty flag.
     */
    fun appendResponse(viewModel: AllFriendsListVM, response: FriendResponse) {
      viewModel.adapter.removeItem(response)
      viewModel.empty.set(viewModel.adapter.itemCount == 0)
    }
  }

  @JvmField val loading = ObservableBoolean()
  @JvmField val empty = ObservableBoolean()
  var canLoadMore = true
  @JvmField val adapter = FriendListAdapter({
    if (canLoadMore) {
      // Cleared before the request, so repeated load callbacks send no further requests until
      // setFriends turns it back on.
      canLoadMore = false
      UserManager.instance.requestFriends(UserManager.friendsNextUrl)
          .subscribe(FriendsListUpdateConsumer(this))
    }
  }, { response ->
    if (response.user.onlineStatus == Profile.OnlineStatus.REMOVED) {
      DialogManager.showUserRemovedDialog(response.user.screenName, 
          AllFriendsRemoveAction(this, response))
    } else {
      FragmentNavigator.showProfile(response.user)
      // Sent alongside opening the profile; the reply goes to FriendResponseConsumer with this
      // view model.
      UserManager.instance.sendFriendRequest(response.user.id)
          .subscribe(FriendResponseConsumer(this))
    }
  }, { response -> DialogManager.showFriendMenuDialog(response.user.id,
      AllFriendsNameAction(this, response)) })

  init {
    loading.set(true)
    UserManager.instance.getFriends().subscribe(FriendsListConsumer(this))
  }

  fun setFriends(friends: List<FriendResponse>) = loading.set(false).also {
    // An empty page stops further paging; each non-empty page is added to the adapter.
    canLoadMore = !friends.isEmpty()
    adapter.addItems(friends)
    empty.set(adapter.itemCount == 0)
  }
}
