package app.chat;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dravanex.model.server.model.AccountType;

import e.y.c.Intrinsics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import j.f.b.e.e.l.ApiException;

public final class GoogleSignInHandler implements i.a.e.b {
	public static final GoogleSignInHandler instance = new GoogleSignInHandler();

	@Override
	public final void a(Object obj) {
		j.f.b.e.n.y<?> task = (j.f.b.e.n.y<?>) obj;
		AuthManager authManager = AuthManager.INSTANCE;
		Intrinsics.d(task, "result");
		try {
			GoogleSignInAccount account = (GoogleSignInAccount) task.d(ApiException.class);
			AccountType accountType = AccountType.GOOGLE;
			// account.q is passed as the registration token for the GOOGLE account type.
			String token = account.q;
			UserManager userManager = UserManager.INSTANCE;
			// Looks up the advertising id first, then registers the account with it.
			Single single = Single.fromCallable(AdvertisingIdCallable.instance)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io());
			single.subscribe(new RegistrationConsumer(accountType, token, null));
		} catch (ApiException e2) {
			Log.w("GSignIn", "Google sign in failed", e2);
		}
	}
}
