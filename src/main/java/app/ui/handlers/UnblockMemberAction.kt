/*
 * Acts as a no-argument callback whose only effect is the view model's dismiss call.
 */
package app.ui.handlers

import com.dravanex.viewmodel.UnblockMemberVM

// Dismisses the unblock dialog.
class UnblockMemberAction(private val viewModel: UnblockMemberVM) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss()
    }
}
