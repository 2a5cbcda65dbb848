/*
 * Holds the name, email and message of a contact form as observable fields, each null until set.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableField

class ContactUsVM(application: Application) : BaseVM(application) {
    @JvmField val name = ObservableField<String?>()

    @JvmField val email = ObservableField<String?>()

    @JvmField val text = ObservableField<String?>()
}
