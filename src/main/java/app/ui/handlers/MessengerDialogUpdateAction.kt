package app.ui.handlers

import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.viewmodel.MessengerVM

class MessengerDialogUpdateAction(
    private val viewModel: MessengerVM,
    private val dialog: MessageListResponse.MessengerDialog
) : () -> Unit {
    override fun invoke() {
        viewModel.dialogsAdapter.s(dialog)
        // empty is true when b() returns 0; isDialogsRefreshing always gets the opposite value.
        val empty = viewModel.dialogsAdapter.b() == 0
        viewModel.isDialogsEmpty.f(empty)
        viewModel.isDialogsRefreshing.f(!empty)
        // With no dialogs left, search is switched off.
        if(empty){
            viewModel.isSearchActive.f(false)
            viewModel.isSearchActive.d()
        }
    }
}
