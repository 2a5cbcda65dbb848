/*
 * Holds two name-field flags, each reachable under two names: isNameCorrect and isFirstNameEnabled
 * are one instance, as are the last-name pair.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean

class ChangeNameVM(application: Application): BaseVM(application) {
    val isFirstNameEnabled = ObservableBoolean(true)
    val isLastNameEnabled = ObservableBoolean(true)
    @JvmField val isNameCorrect = isFirstNameEnabled
    @JvmField val isNameLastCorrect = isLastNameEnabled
}
