/*
 * Completion callback for a name change. It re-enables the last-name field in every case. On
 * success it also re-enables the first-name field, shows a success dialog when an activity is
 * current and resets the fragment stack.
 */
package app.ui.handlers

import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.errors.ApiErrorException
import com.dravanex.R
import com.dravanex.viewmodel.ChangeNameVM

class ChangeNameResultAction(private val viewModel: ChangeNameVM) : (Boolean, Throwable?) -> Unit {
    override fun invoke(success: Boolean, error: Throwable?) {
        viewModel.isLastNameEnabled.set(true)
        if(success){
            viewModel.isFirstNameEnabled.set(true)
            DialogManager.currentActivity?.let {
                val title = it.getString(R.string.success_screen_name_dialog_header)
                val message = it.getString(R.string.success_screen_name_dialog_description)
                DialogManager.showSimpleDialog(title,message)
            }
            FragmentNavigator.resetStack()
        } else {
            // On failure, only an ApiErrorException can change the state; any other error leaves
            // the first-name field as it was.
            if(error != null && error is ApiErrorException){
                // Only the first error's code is read, so the exception is expected to carry at
                // least one error. Only the code invalidScreenName disables the first-name field.
                val code = error.errors[0].code
                if(code == "invalidScreenName"){
                    viewModel.isFirstNameEnabled.set(false)
                }
            }
        }
    }
}
