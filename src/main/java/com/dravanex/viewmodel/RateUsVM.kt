/*
 * Holds a bindable rating, starting at 0, for a dialog.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt

class RateUsVM(app: Application) : BaseDialogVM(app) {
    @JvmField val rating = ObservableInt(0)
}
