/*
 * Carries the chosen removal reason for a delete confirmation; null until assigned.
 */
package com.dravanex.viewmodel

import android.app.Application
import com.dravanex.model.server.model.RemoveReason

class DeleteConfirmVM(application: Application) : BaseDialogVM(application) {

    @JvmField var reason: RemoveReason? = null
}
