/*
 * Passes only URIs equal to the one captured at construction, compared through
 * Intrinsics.areEqual, which uses equals; a null received URI throws in the check rather than
 * returning false.
 */
package app.chat;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final Uri uri;

    @Override
    public final boolean test(Object obj) {
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter((Uri) obj, "result");
        return Intrinsics.areEqual(((Uri) obj), uri);
    }

    public UriMatchPredicate(Uri uri) {
        this.uri = uri;
    }
}
