package app.ui.handlers;

import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.CoinsDialogVM;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the coins dialog only when the result's first value is true. A false value leaves the
 * dialog open.
 */
public final class CoinsDialogResultConsumer implements Consumer {
	public final CoinsDialogVM viewModel;

	@Override
	public final void accept(Object t) {
		BaseDialogVM baseDialogVM = this.viewModel;
		Pair result = (Pair) t;
		Intrinsics.checkNotNullParameter(baseDialogVM, "this$0");
		if ((Boolean) result.getFirst()) {
			baseDialogVM.dismiss();
		}
	}

	public CoinsDialogResultConsumer(CoinsDialogVM viewModel) {
		this.viewModel = viewModel;
	}
}
