package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean

class ConfirmDialogVM(application: Application) : BaseDialogVM(application) {

    /**
     * This stays null until the caller assigns it.
     */
    var confirmAction: (() -> Unit)? = null
    @JvmField var title = ""
    var message =""
    val isLoading = ObservableBoolean()
    var positiveText = ""
    var negativeText = ""
}
