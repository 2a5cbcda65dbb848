package app.chat;

import e.y.c.Intrinsics;

import io.reactivex.functions.Function;

import java.util.List;

public final class SortPackagesFunction implements Function {
	public static final SortPackagesFunction instance = new SortPackagesFunction();

	@Override
	public final Object apply(Object obj) {
		List list = (List) obj;
		UserManager userManager = UserManager.INSTANCE;
		Intrinsics.e(list, "list");
		// Downstream receives the result of Q over the list with a GiftCostComparator.
		return e.t.f.Q(list, new GiftCostComparator<>());
	}
}
