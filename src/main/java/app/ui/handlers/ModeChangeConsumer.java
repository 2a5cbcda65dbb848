/*
 * Switches the main pager to the emitted tab. It pops the fragment back stack, then stores the
 * tab's ordinal as the current item.
 */
package app.ui.handlers;

import app.chat.FragmentNavigator;
import app.ui.adapter.MainPagerAdapter;

import com.dravanex.viewmodel.MainVM;

import io.reactivex.functions.Consumer;

public final class ModeChangeConsumer implements Consumer {
	public final MainVM viewModel;

	public ModeChangeConsumer(final MainVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final MainPagerAdapter.PagerTab tab = (MainPagerAdapter.PagerTab)o;
		FragmentNavigator.INSTANCE.popBackStack();
		this.viewModel.currentItem.set(tab.ordinal());
		// Notifies observers explicitly, so they are told even when the new ordinal equals the
		// stored one.
		this.viewModel.currentItem.notifyChange();
	}
}
