/*
 * Decides from a freshly loaded profile whether a chosen gift can be sent in the current session.
 * If the balance covers the gift's cost, the send-gift request goes out through the call manager's
 * API client, using the view model's profileName as session id. The gifts dialog then closes at
 * once, without waiting for the reply. Otherwise a dialog is shown for the gift's cost and the
 * gifts dialog stays open.
 */
package app.ui.handlers;

import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.model.call.GiftBody;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatGiftsVM;

import app.chat.BaseManager;
import app.chat.CallManager;
import app.chat.DialogManager;
import app.chat.GiftResponseHandler;
import app.network.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class GiftPurchaseConsumer implements Consumer {
	public final Gift gift;
	public final ChatGiftsVM viewModel;

	@Override
	public final void accept(Object t) {
		Gift gift = this.gift;
		ChatGiftsVM viewModel = this.viewModel;
		Profile profile = (Profile) t;
		Intrinsics.checkNotNullParameter(gift, "$gift");
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		// A balance equal to the cost is enough, for example a balance of 50 for a 50-coin gift.
		if (profile.getBalance() >= gift.getCost()) {
			BaseManager callManager = CallManager.INSTANCE;
			String sessionId = viewModel.profileName;
			int id = gift.getId();
			Intrinsics.checkNotNullParameter(sessionId, "sessionId");
			ApiClient apiClient = callManager.getRequestManager();
			Intrinsics.checkNotNullParameter(sessionId, "sessionId");
			apiClient.requestWithToken(apiClient.service.sendGift(sessionId, new GiftBody(id)))
				.subscribe(GiftResponseHandler.INSTANCE, Functions.emptyConsumer());
			viewModel.dismiss();
			return;
		}
		// not enough coins: offer to buy the missing amount
		DialogManager dialogManager = DialogManager.INSTANCE;
		int cost = gift.getCost();
		dialogManager.showRatingDialog(cost);
	}

	public GiftPurchaseConsumer(Gift gift, ChatGiftsVM viewModel) {
		this.gift = gift;
		this.viewModel = viewModel;
	}
}
