/*
 * Ignores which auth event arrived and requests the coin packages with the session token.
 * PaymentPackageImageLoader runs on the success value first, then CoinResponseConsumer gets the
 * response. Request errors are dropped by an empty consumer.
 */
package app.chat;

import app.network.ApiClient;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class CoinRequestConsumer implements Consumer {
    public static final CoinRequestConsumer INSTANCE = new CoinRequestConsumer();

    public CoinRequestConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        AuthManager.AuthEvent authEvent = (AuthManager.AuthEvent) obj;
        ApiClient requestManager = BillingManager2.INSTANCE.getRequestManager();
        requestManager.requestWithToken(requestManager.service.requestCoins())
                .doOnSuccess(PaymentPackageImageLoader.INSTANCE)
                .subscribe(CoinResponseConsumer.INSTANCE, Functions.emptyConsumer());
    }
}
