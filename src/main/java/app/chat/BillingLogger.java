package app.chat;

import android.util.Log;

import app.fragmentargs.a;

import app.notifications.swipe.TestConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs billing results under the tag "Google Wallet", but only when TestConfig.DEBUG is set.
 * Otherwise nothing is logged.
 */
public final class BillingLogger implements j.b.a.a.h_2 {
    public static final BillingLogger INSTANCE = new BillingLogger();

    public final void a(j.b.a.a.f billingResult, String result) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(result, "result");
        String error = a.C(new StringBuilder().append("Result= "), billingResult.b, " and ", result);
        Intrinsics.checkNotNullParameter("Google Wallet", "tag");
        Intrinsics.checkNotNullParameter(error, "message");
        if (TestConfig.DEBUG) {
            Log.d("Google Wallet", error);
        }
    }
}
