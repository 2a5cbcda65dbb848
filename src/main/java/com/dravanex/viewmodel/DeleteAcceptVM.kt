/*
 * Holds one flag, which is the same object under both names, isLoading and checked.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean

class DeleteAcceptVM(application: Application) : BaseVM(application) {
    val isLoading = ObservableBoolean(false)
    @JvmField val checked = isLoading
}
