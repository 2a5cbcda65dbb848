/*
 * A shared predicate that keeps only BaseVM.ViewModelEvent.PAUSE, compared by reference; every
 * other event is filtered out.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.BaseVM;

import io.reactivex.functions.Predicate;

public final class PauseEventPredicate implements Predicate {
	public static final PauseEventPredicate instance;

	static {
		instance = new PauseEventPredicate();
	}

	@Override
	public boolean test(final Object o) {
		return (BaseVM.ViewModelEvent)o == BaseVM.ViewModelEvent.PAUSE;
	}
}
