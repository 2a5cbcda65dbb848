package app.callbacks

import app.chat.AuthManager
import com.dravanex.model.server.responses.BaseResponse
import com.dravanex.viewmodel.DeleteConfirmVM
import io.reactivex.functions.Consumer

class DeletePartnerCallback(private val viewModel: DeleteConfirmVM) : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse) {
        // The account is removed: the dialog closes and the user is logged out to the start
        // screen, which tells of the deletion.
        viewModel.dismiss()
        AuthManager.logout(true)
    }
}
