/*
 * Holds the texts, the confirm callback, a loading flag and the cancel-button visibility of a
 * confirmation dialog; onConfirm stays null until assigned.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean

class ConfirmDialogVM(application: Application) : BaseDialogVM(application) {

    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var title = ""
    @JvmField var message =""
    val isLoading = ObservableBoolean()
    @JvmField var confirmText = ""
    @JvmField var cancelText = ""
    @JvmField val cancelButtonVisible = ObservableBoolean()
}
