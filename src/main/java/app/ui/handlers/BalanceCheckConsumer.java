/*
 * Takes a fetched profile and compares its balance with the stored filters cost. If the cost is
 * higher, it shows the rating dialog with that cost; otherwise it leads to the filters. Unless
 * FragmentNavigator.resultOk is already set, the rules screen is pushed first with the filters
 * slide and fade animations, and ResultHandler listens for its result.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentKt;

import app.notifications.swipe.FragmentAnimation;
import app.chat.PreferencesStore;
import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.chat.ResultHandler;
import app.ui.fragments.RulesFragment;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

public final class BalanceCheckConsumer implements Consumer {
	public static final BalanceCheckConsumer instance;

	static {
		instance = new BalanceCheckConsumer();
	}

	@Override
	public void accept(final Object o) {
		final Profile profile = (Profile)o;
		final int balance = ((PreferencesStore)PreferencesStore.INSTANCE).getFiltersCost();
		// The check is strict: a cost of 10 with a balance of 10 still takes the filters path.
		if (balance > profile.getBalance()) {
			DialogManager.INSTANCE.showRatingDialog(balance);
		}
		else {
			final FragmentNavigator instance = FragmentNavigator.INSTANCE;
			if (!FragmentNavigator.resultOk) {
				final RulesFragment fragment = new RulesFragment();
				// 20 is the default-argument mask of the Kotlin call.
				instance.showFragment(fragment, true, false, new FragmentAnimation(R.anim.filters_slide_down_in, R.anim.filters_fade_out, Integer.valueOf(R.anim.filters_fade_in), Integer.valueOf(R.anim.filters_slide_down_out)));
				// The listener is attached under "requestKey", so the rules screen must send its
				// result under that same key to reach ResultHandler.
				FragmentKt.setFragmentResultListener(fragment, "requestKey", ResultHandler.INSTANCE);
			}
			// resultOk is read again here, so once it is set the filters are shown.
			if (FragmentNavigator.resultOk) {
				instance.showSlideDownFilters();
			}
		}
	}
}
