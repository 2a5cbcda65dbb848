/*
 * Reacts to each AuthManager event for a UserManager. On AUTH or LOGIN_SOCIAL it attaches the
 * profile, welcome-reward and friendship socket handlers. On LOGOUT it requests init data and
 * passes a successful response to an InitDataConsumer bound to the same UserManager. Any other
 * event does nothing.
 */
package app.chat;

import com.dravanex.model.sockets.SocketResponse;

import app.network.ApiClient;
import app.network.DefaultSessionTransformer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class AuthEventConsumer implements Consumer {
    public final UserManager viewModel;

    public AuthEventConsumer(UserManager userManager) {
        this.viewModel = userManager;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        UserManager userManager = this.viewModel;
        AuthManager.AuthEvent event = (AuthManager.AuthEvent) obj;
        UserManager current = UserManager.instance;
        Intrinsics.checkNotNullParameter(userManager, "this$0");
        if (event == AuthManager.AuthEvent.AUTH || event == AuthManager.AuthEvent.LOGIN_SOCIAL) {
            Observable<SocketResponse> observable = current.getRequestManager().socketEvents();
            AuthManager authManager = AuthManager.INSTANCE;
            // Each of the three handlers gets its own socketEvents stream and its own takeUntil
            // trigger, so each stops at the first auth event that NoSessionFilter passes. A second
            // AUTH before such an event adds another full set of subscriptions.
            observable.takeUntil(authManager.getAuthEvents().filter(NoSessionFilter.INSTANCE)).subscribe(ProfileSocketConsumer.INSTANCE);
            current.getRequestManager().socketEvents().takeUntil(authManager.getAuthEvents().filter(NoSessionFilter.INSTANCE)).subscribe(WelcomeRewardConsumer.INSTANCE);
            current.getRequestManager().socketEvents().takeUntil(authManager.getAuthEvents().filter(NoSessionFilter.INSTANCE)).subscribe(FriendshipEventDispatcher.INSTANCE);
        }
        if (event == AuthManager.AuthEvent.LOGOUT) {
            ApiClient apiClient = current.getRequestManager();
            Single single = apiClient.service.requestInit().compose(new DefaultSessionTransformer(apiClient));
            Intrinsics.checkNotNullExpressionValue(single, "retrofitService.requestInit()\n\t\t\t.compose(defaultTransformer())");
            // Init errors go to an empty consumer and are dropped. Only a successful response
            // reaches InitDataConsumer.
            single.subscribe(new InitDataConsumer(userManager), Functions.emptyConsumer());
        }
    }
}
