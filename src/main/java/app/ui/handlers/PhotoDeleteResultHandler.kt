/*
 * Completion callback for a photo deletion: it always dismisses the add-photo dialog, then on
 * success queues a default dialog with the delete header and description, or on an API error
 * toasts the first error's detail.
 */
package app.ui.handlers

import android.widget.Toast
import app.chat.DialogDismissObserver
import app.chat.DialogManager
import app.dialog.DefaultDialogFragment
import app.errors.ApiErrorException
import com.dravanex.R
import com.dravanex.viewmodel.AddPhotoDialogVM

class PhotoDeleteResultHandler(private val viewModel: AddPhotoDialogVM) : (Boolean, Throwable?) -> Unit {
    override fun invoke(isSuccess: Boolean, t: Throwable?) {
        viewModel.dismiss()
        if (isSuccess) {
            DialogManager.let { dm ->
                val activity = dm.currentActivity
                // Without a current activity the strings can't be resolved, so no dialog is
                // queued.
                if (activity != null) {
                    val header = activity.getString(R.string.delete_photo_dialog_header)
                    val description = activity.getString(R.string.delete_photo_dialog_description)
                    val fragment = DefaultDialogFragment()
                    fragment.headerText = header
                    fragment.descriptionText = description
                    fragment.setDismissListener(DialogDismissObserver.INSTANCE)
                    val entry = DialogManager.DialogEntry(fragment)
                    // Only emit when nothing is queued; the queue shows the rest in turn
                    if (dm.dialogQueue.isEmpty()) dm.dialogSubject.onNext(entry)
                    // The entry is added even after being emitted, so the next call finds the
                    // queue non-empty and only queues its own entry.
                    dm.dialogQueue.add(entry)
                }
            }
        } else if (t is ApiErrorException) {
            // Failures that are not ApiErrorException show nothing.
            Toast.makeText(viewModel.app, t.errors[0].detail, Toast.LENGTH_SHORT).show()
        }
    }
}
