/*
 * Holds the language picker's state: a search text that starts empty, the list adapter, and a
 * focus flag, with LanguageFocusListener given this view model to work with.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.handlers.LanguageFocusListener
import app.ui.adapter.LanguageAdapter

class ChangeLanguageVM(application: Application): BaseVM(application) {
    @JvmField val languageName = ObservableField<String>("")
    @JvmField val languageList = LanguageAdapter()
    @JvmField val isSearchFocused = ObservableBoolean()
    @JvmField val focusListener: View.OnFocusChangeListener = LanguageFocusListener(this)
}
