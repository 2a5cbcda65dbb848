package app.ui.handlers;

import com.dravanex.viewmodel.ChatGiftsVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the gift list. The adapter gets a new ArrayList built from the result processed with
 * GiftCostComparator.
 */
public final class ChatGiftsListConsumer implements Consumer {
	public final ChatGiftsVM viewModel;

	@Override
	public final void accept(Object t) {
		ChatGiftsVM viewModel = this.viewModel;
		List list = (List) t;
		e.y.c.j_2.e(viewModel, "this$0");
		viewModel.giftsAdapter.initItems2(new ArrayList(e.t.f.Q(list, new GiftCostComparator<>())));
	}

	public ChatGiftsListConsumer(ChatGiftsVM viewModel) {
		this.viewModel = viewModel;
	}
}
