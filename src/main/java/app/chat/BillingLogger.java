/*
 * Serves as the billing library's consume-finished listener. It joins the debug message and the
 * result string into one line of the form "Result= <debug message> and <result>".
 */
package app.chat;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;


import app.notifications.swipe.TestConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs billing results under the tag "Google Wallet", but only when TestConfig.testMode is set.
 * Otherwise nothing is logged.
 */
public final class BillingLogger implements ConsumeResponseListener {
    public static final BillingLogger INSTANCE = new BillingLogger();

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String result) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Both arguments must be non-null, or the checks throw before anything is built.
        Intrinsics.checkNotNullParameter(result, "result");
        // The message is built on every call, even when test mode is off and the log is then
        // skipped.
        String error = new StringBuilder().append("Result= ").append(billingResult.getDebugMessage()).append(" and ").append(result).toString();
        Intrinsics.checkNotNullParameter("Google Wallet", "tag");
        Intrinsics.checkNotNullParameter(error, "message");
        if (TestConfig.INSTANCE.getTestMode()) {
            Log.d("Google Wallet", error);
        }
    }
}
