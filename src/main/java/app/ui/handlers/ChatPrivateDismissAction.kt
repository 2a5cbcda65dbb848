/*
 * Acts as a no-argument callback that only resets ChatPrivateVM.isBlocked and leaves other chat
 * state untouched.
 */
package app.ui.handlers

import com.dravanex.viewmodel.ChatPrivateVM

// Clears the blocked flag.
class ChatPrivateDismissAction(private val viewModel: ChatPrivateVM) : () -> Unit {
    override fun invoke() {
        viewModel.isBlocked.set(false)
    }
}
