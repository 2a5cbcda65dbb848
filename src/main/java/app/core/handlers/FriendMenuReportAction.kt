package app.core.handlers

import app.ui.handlers.FriendMenuCloseAction
import com.dravanex.viewmodel.FriendMenuDialogVM

/** After a report from the friend menu: the same work as FriendMenuCloseAction. */
class FriendMenuReportAction(viewModel: FriendMenuDialogVM, userId: String) :
    () -> Unit by FriendMenuCloseAction(viewModel, userId)
