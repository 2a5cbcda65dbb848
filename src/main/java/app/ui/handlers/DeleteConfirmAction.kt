package app.ui.handlers

import app.chat.AuthManager
import com.dravanex.viewmodel.DeleteConfirmVM

// Dismisses the dialog and logs out the user.
class DeleteConfirmAction(private val viewModel: DeleteConfirmVM) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed before logout(true) runs.
        viewModel.dismiss()
        AuthManager.logout(true)
    }
}
