package app.ui.handlers;

import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.CoinsDialogVM;

import io.reactivex.functions.Consumer;

/**
 * Dismisses the coins dialog only when the result's f value is true. A false value leaves the
 * dialog open.
 */
public final class CoinsDialogResultConsumer implements Consumer {
	public final CoinsDialogVM viewModel;

	@Override
	public final void accept(Object t) {
		BaseDialogVM baseDialogVM = this.viewModel;
		e.j_2 result = (e.j_2) t;
		e.y.c.j_2.e(baseDialogVM, "this$0");
		if ((Boolean) result.f) {
			baseDialogVM.dismiss();
		}
	}

	public CoinsDialogResultConsumer(CoinsDialogVM viewModel) {
		this.viewModel = viewModel;
	}
}
