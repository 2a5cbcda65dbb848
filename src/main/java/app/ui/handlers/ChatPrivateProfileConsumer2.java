/*
 * Copies the avatar URL of a loaded profile into the private chat view model and passes the same
 * value to the message adapter.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

public final class ChatPrivateProfileConsumer2 implements Consumer<Profile> {
	
	public final ChatPrivateVM viewModel;
	
	public ChatPrivateProfileConsumer2(ChatPrivateVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Profile profile) {
		viewModel.avatarUrl.set(profile.getAvatarUrl());
		viewModel.adapter.setDisplayName(profile.getAvatarUrl());
	}
}
