package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The string is ignored. Every item passes or fails together on UserManager.needsPhotoRefresh at
 * test time.
 */
public final class ConstantStringPredicate implements Predicate {
    public static final ConstantStringPredicate INSTANCE = new ConstantStringPredicate();

    public ConstantStringPredicate() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter(str, "it");
        return UserManager.needsPhotoRefresh;
    }
}
