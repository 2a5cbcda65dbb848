/*
 * Handles a Google sign-in activity result. It takes the signed-in account from the Task, looks up
 * the advertising id off the main thread, and passes the GOOGLE account type and the ID token to
 * RegistrationHandler. A failed sign-in only logs a warning.
 */
package app.chat;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dravanex.model.server.model.AccountType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GoogleSignInHandler implements ActivityResultCallback {
	public static final GoogleSignInHandler instance = new GoogleSignInHandler();

	@Override
	public final void onActivityResult(Object obj) {
		Task<?> task = (Task<?>) obj;
		AuthManager authManager = AuthManager.INSTANCE;
		Intrinsics.checkNotNullExpressionValue(task, "result");
		try {
			// getResult rethrows a failed task's ApiException, which the catch below logs, so no
			// registration starts.
			GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
			AccountType accountType = AccountType.GOOGLE;
			// The ID token is passed as the registration token for the GOOGLE account type.
			String token = account.getIdToken();
			UserManager userManager = UserManager.INSTANCE;
			// Looks up the advertising id first, then registers the account with it.
			Single single = Single.fromCallable(AdvertisingIdProvider.INSTANCE)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io());
			// subscribeOn runs the id lookup on an io thread, and observeOn delivers its result to
			// RegistrationHandler on the main thread.
			single.subscribe(new RegistrationHandler(accountType, token, null));
		} catch (ApiException e2) {
			Log.w("GSignIn", "Google sign in failed", e2);
		}
	}
}
