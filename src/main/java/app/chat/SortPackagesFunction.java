package app.chat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import java.util.List;

public final class SortPackagesFunction implements Function {
	public static final SortPackagesFunction instance = new SortPackagesFunction();

	@Override
	public final Object apply(Object obj) {
		List list = (List) obj;
		UserManager userManager = UserManager.INSTANCE;
		Intrinsics.checkNotNullParameter(list, "list");
		// Downstream receives the result of sortedWith over the list with a GiftCostComparator.
		return CollectionsKt.sortedWith(list, new GiftCostComparator<>());
	}
}
