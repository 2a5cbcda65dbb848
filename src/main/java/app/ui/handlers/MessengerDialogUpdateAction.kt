/*
 * Callback that removes one dialog from the messenger adapter, then sets the view model's empty,
 * refreshing and search flags from the adapter's remaining item count.
 */
package app.ui.handlers

import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.viewmodel.MessengerVM

class MessengerDialogUpdateAction(
    private val viewModel: MessengerVM,
    private val dialog: MessageListResponse.MessengerDialog
) : () -> Unit {
    override fun invoke() {
        viewModel.dialogsAdapter.removeDialog(dialog)
        // empty is true when itemCount is 0; isDialogsRefreshing always gets the opposite value.
        val empty = viewModel.dialogsAdapter.itemCount == 0
        viewModel.isDialogsEmpty.set(empty)
        viewModel.isDialogsRefreshing.set(!empty)
        if(empty){
            // When the list is empty, search is turned off, and notifyChange makes observers run
            // even if the flag was already false.
            viewModel.isSearchActive.set(false)
            viewModel.isSearchActive.notifyChange()
        }
    }
}
