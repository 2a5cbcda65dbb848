/*
 * Error callback: any non-null throwable unchecks marketing consent, and null leaves it unchanged.
 */
package app.ui.handlers

import com.dravanex.viewmodel.StartTermsPolicyVM

class TermsPolicyErrorAction(private val viewModel: StartTermsPolicyVM) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t != null) {
            viewModel.marketingAccepted.set(false)
        }
    }
}
