/*
 * Passes only chat messages whose companion id equals the id of the companion profile currently
 * held by ChatPrivateVM.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class ChatMessageFilter implements Predicate {
	public final ChatPrivateVM viewModel;

	public ChatMessageFilter(final ChatPrivateVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public boolean test(final Object o) {
		final ChatMessageResponse response = (ChatMessageResponse)o;
		// With no companion loaded, the compared id is null, so only messages whose companion id
		// is also null pass. Objects.equals handles that case without a null dereference.
		final Profile companion = this.viewModel.companionProfile.get();
		// Only messages of the currently opened companion pass.
		return Objects.equals(companion == null ? null : companion.getId(), response.getCompanionId());
	}
}
