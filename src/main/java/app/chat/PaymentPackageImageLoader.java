package app.chat;

import android.content.Context;

import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.model.server.responses.CoinResponse;

import io.reactivex.functions.Consumer;

/**
 * Starts one image request per payment package in the response; the loaded result is not kept
 * here.
 */
public final class PaymentPackageImageLoader implements Consumer {
    public static final PaymentPackageImageLoader INSTANCE = new PaymentPackageImageLoader();

    @Override
    public final void accept(Object obj) {
        // Preloads the image of every payment package into the image cache.
        for (PaymentPackage paymentPackage : ((CoinResponse) obj).getPaymentPackage()) {
            BillingManager2 billingManager2 = BillingManager2.INSTANCE;
            Context context = BillingManager2.INSTANCE.context;
            // A null context skips every package, but the loop still walks the whole list.
            if (context != null) {
                j.c.a.h_2 requestManager = j.c.a.b.d(context);
                String imageUrl = paymentPackage.getImageUrl();
                j.c.a.g_2 requestBuilder = requestManager.i();
                requestBuilder.T = imageUrl;
                requestBuilder.W = true;
                j.c.a.g_2 cachedBuilder = (j.c.a.g_2) requestBuilder.f(j.c.a.m.v.k_2.b);
                j.c.a.h_2 owner = cachedBuilder.P;
                cachedBuilder.C(new j.c.a.q.h.g_2<>(owner, Integer.MIN_VALUE, Integer.MIN_VALUE));
            }
        }
    }
}
