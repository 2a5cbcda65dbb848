/*
 * Copies a loaded profile's age and screen name into the edit-profile view model. The age arrives
 * as a string and is parsed first, so an age that is not a decimal integer throws before the
 * screen name is set.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.SharedEditProfileVM;

import io.reactivex.functions.Consumer;

public final class ProfileUpdateConsumer implements Consumer {
	public final SharedEditProfileVM viewModel;

	public ProfileUpdateConsumer(final SharedEditProfileVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Profile profile = (Profile)o;
		this.viewModel.age.set(Integer.parseInt(profile.getAge()));
		this.viewModel.screenName.set(profile.getScreenName());
	}
}
