/*
 * Mirrors a view's focus into the language view model: each focus change writes the new state to
 * the isSearchFocused observable flag, so bound views follow whether focus was gained or lost.
 */
package app.ui.handlers;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.dravanex.viewmodel.ChangeLanguageVM;

public final class LanguageFocusListener implements View.OnFocusChangeListener {
    public final ChangeLanguageVM viewModel;

    public LanguageFocusListener(ChangeLanguageVM changeLanguageVM) {
        this.viewModel = changeLanguageVM;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChangeLanguageVM viewModel = this.viewModel;
        ObservableBoolean focused = viewModel.isSearchFocused;
        focused.set(hasFocus);
    }
}
