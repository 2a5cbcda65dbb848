/*
 * Warms Glide's caches with each payment package image from a coin response, using
 * DiskCacheStrategy.ALL so both source and transformed data are kept. It loads through the context
 * held by BillingManager2.
 */
package app.chat;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.model.server.responses.CoinResponse;

import io.reactivex.functions.Consumer;

public final class PaymentPackageImageLoader implements Consumer {
    public static final PaymentPackageImageLoader INSTANCE = new PaymentPackageImageLoader();

    @Override
    public final void accept(Object obj) {
        // Preloads the image of every payment package into the image cache.
        for (PaymentPackage paymentPackage : ((CoinResponse) obj).getPaymentPackage()) {
            BillingManager2 billingManager2 = BillingManager2.INSTANCE;
            Context context = BillingManager2.INSTANCE.context;
            // The context is read again for every package, so a null context skips each image
            // instead of failing; an empty package list does nothing.
            if (context != null) {
                Glide.with(context).load(paymentPackage.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            }
        }
    }
}
