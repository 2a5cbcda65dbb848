/*
 * Copies a friendship status change into the private chat view model, writing observable fields
 * only when their values differ, and loads the chat when the status is ACCEPTED.
 */
package app.ui.handlers

import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatPrivateVM

/**
 * Applies friendship status changes to the private chat view model.
 */
class FriendshipStatusChangeHandler(private val viewModel: ChatPrivateVM) : (FriendshipStatusType, Boolean, Boolean) -> Unit {
    override fun invoke(status: FriendshipStatusType, isBlocked: Boolean, isReportable: Boolean) {
        viewModel.isReportable = isReportable
        // Loading is cleared only on a real status change, so this must run before the set below
        // makes the two equal.
        if (viewModel.friendshipStatus.get() != status) {
            viewModel.isLoading.set(false)
        }
        if (status != viewModel.friendshipStatus.get()) {
            viewModel.friendshipStatus.set(status)
        }
        if (isBlocked != viewModel.isBlocked.get()) {
            viewModel.isBlocked.set(isBlocked)
        }
        // Runs on every ACCEPTED call, even when the status was already ACCEPTED.
        if (status == FriendshipStatusType.ACCEPTED) {
            viewModel.loadChat()
        }
    }
}
