/*
 * Holds a block reason for a dialog, which stays null until something sets it.
 */
package com.dravanex.viewmodel

import android.app.Application

class BlockReportVM(application: Application) : BaseDialogVM(application) {
    @JvmField var blockReason: String? = null
}
