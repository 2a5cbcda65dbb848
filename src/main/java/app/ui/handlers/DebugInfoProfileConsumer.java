/*
 * Puts the profile id, formatted through the user_id string resource, into the debug screen's
 * deviceInfo field, replacing its previous value.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.DebugInfoVM;

import io.reactivex.functions.Consumer;

public final class DebugInfoProfileConsumer implements Consumer<Profile> {
	
	public final DebugInfoVM viewModel;
	
	public DebugInfoProfileConsumer(DebugInfoVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Profile profile) {
		viewModel.deviceInfo.set(viewModel.app.getString(R.string.user_id, profile.getId()));
	}
}
