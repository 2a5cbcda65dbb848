/*
 * Holds one bindable text, periodText, for other code to fill.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableField

class PeriodBannedVM(app: Application) : BaseVM(app) {
    @JvmField val periodText = ObservableField<String>()

}
