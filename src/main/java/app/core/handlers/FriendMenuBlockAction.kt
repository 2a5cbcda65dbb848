package app.core.handlers

import app.ui.handlers.FriendMenuRemoveAction
import com.dravanex.viewmodel.FriendMenuDialogVM

/** After a block from the friend menu: the same work as FriendMenuRemoveAction. */
class FriendMenuBlockAction(viewModel: FriendMenuDialogVM, userId: String) :
    () -> Unit by FriendMenuRemoveAction(viewModel, userId)
