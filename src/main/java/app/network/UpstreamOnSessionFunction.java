/*
 * flatMap function used by SessionBoundTransformer that discards the emitted Session and returns
 * the stored upstream Single, so the request starts only once a session is available.
 */
package app.network;

import com.dravanex.model.data.Session;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UpstreamOnSessionFunction implements Function {
    public final Single upstream;

    public UpstreamOnSessionFunction(Single single) {
        this.upstream = single;
    }

    @Override
    public final Object apply(Object obj) {
        Single single = this.upstream;
        Session session = (Session) obj;
        Intrinsics.checkNotNullParameter(single, "$upstream");
        Intrinsics.checkNotNullParameter(session, "it");
        return single;
    }
}
