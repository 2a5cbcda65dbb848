/*
 * Sorts the received gift list with GiftCostComparator and passes a new ArrayList of the result to
 * the gifts adapter. Kotlin's sortedWith builds a new list, so the emitted list keeps its original
 * order.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.ChatGiftsVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatGiftsListConsumer implements Consumer {
	public final ChatGiftsVM viewModel;

	@Override
	public final void accept(Object t) {
		ChatGiftsVM viewModel = this.viewModel;
		List list = (List) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.giftsAdapter.initItems2(new ArrayList(CollectionsKt.sortedWith(list, new GiftCostComparator<>())));
	}

	public ChatGiftsListConsumer(ChatGiftsVM viewModel) {
		this.viewModel = viewModel;
	}
}
