/*
 * Filters incoming chat messages down to the conversation open on the private chat screen by
 * comparing companion ids.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class ChatPrivateCompanionPredicate implements Predicate<ChatMessageResponse> {
	
	public final ChatPrivateVM viewModel;
	
	public ChatPrivateCompanionPredicate(ChatPrivateVM vm) {
		viewModel = vm;
	}
	
	@Override
	public boolean test(ChatMessageResponse response) {
		Profile profile = viewModel.companionProfile.get();
		// Objects.equals handles nulls, so with no profile loaded only a response whose companion
		// id is null passes.
		return Objects.equals(
				profile != null ? profile.getId() : null,
				response.getCompanionId());
	}
}
