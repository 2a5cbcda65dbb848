package app.chat;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

import app.notifications.swipe.TestConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the id read through AdvertisingIdClient, or "UNKNOWN_IDFA" when there is no context or the lookup
 * throws.
 */
public final class AdvertisingIdProvider implements Callable {
    public static final AdvertisingIdProvider INSTANCE = new AdvertisingIdProvider();

    @Override
    public final Object call() {
        UserManager userManager = UserManager.INSTANCE;
        try {
            Context context = UserManager.INSTANCE.context;
            if (context != null) {
                String str = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                Intrinsics.checkNotNullExpressionValue(str, "info.id");
                return str;
            }
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "throwable");
            // Failures are swallowed, and their stack traces are printed only when
            // TestConfig.testMode is set.
            if (TestConfig.INSTANCE.getTestMode()) {
                e2.printStackTrace();
            }
        }
        return "UNKNOWN_IDFA";
    }
}
