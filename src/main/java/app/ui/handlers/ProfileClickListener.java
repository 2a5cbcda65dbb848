/*
 * On click, opens the age picker bounded to 18 through 90, starting at the view model's current
 * age. A new ProfileSelectItemAction handles the choice.
 */
package app.ui.handlers;

import android.view.View;

import app.chat.DialogManager;

import com.dravanex.viewmodel.SharedEditProfileVM;

public final class ProfileClickListener implements View.OnClickListener {
	public final SharedEditProfileVM viewModel;

	public ProfileClickListener(final SharedEditProfileVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onClick(final View view) {
		DialogManager.INSTANCE.showAgePicker(18, 90, this.viewModel.age.get(), new ProfileSelectItemAction());
	}
}
