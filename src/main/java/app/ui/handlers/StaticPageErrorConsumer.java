/*
 * On any load error of a static page, turns off the loading state and leaves the shown content as
 * it was.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.StaticPageVM;

import io.reactivex.functions.Consumer;

public final class StaticPageErrorConsumer implements Consumer<Throwable> {
	
	public final StaticPageVM viewModel;
	
	public StaticPageErrorConsumer(StaticPageVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Throwable throwable) {
		viewModel.loading.set(false);
	}
}
