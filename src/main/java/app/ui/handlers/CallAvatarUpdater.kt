/*
 * Receives a loaded Drawable and stores it in the call view model's backgroundDrawable field.
 */
package app.ui.handlers

import android.graphics.drawable.Drawable
import com.dravanex.viewmodel.CallVM

class CallAvatarUpdater(private val viewModel: CallVM) : (Drawable) -> Unit {
    override fun invoke(p1: Drawable) {
        val backgroundDrawable = viewModel.backgroundDrawable
        backgroundDrawable.set(p1)
    }
}
