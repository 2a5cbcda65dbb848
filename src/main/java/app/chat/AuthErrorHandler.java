/*
 * Handles an auth request error by its type. ApiErrorException and SSLHandshakeException both run
 * the optional callback first and then inform the user through AuthManager's context. Any other
 * throwable is ignored, and the callback is not run for it. For an ApiErrorException only the
 * first error entry is read: the code "deviceAlreadyUsed" opens an info dialog, and any other code
 * shows that entry's detail text as a short toast. When the context is null, the callback still
 * runs but nothing is shown.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import com.dravanex.R;

import app.errors.ApiErrorException;

import io.reactivex.functions.Consumer;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorHandler implements Consumer {
    public final Function1 errorCallback;

    @Override
    public final void accept(Object obj) {
        String string;
        Function1 function1 = this.errorCallback;
        Throwable it2 = (Throwable) obj;
        // AuthManager is read through its BaseManager type only to reach the shared context field.
        BaseManager baseManager = AuthManager.INSTANCE;
        if (it2 instanceof ApiErrorException) {
            if (function1 != null) {
                // The callback runs before the dialog or toast choice, so it fires even when no
                // context is available.
                function1.invoke(it2);
            }
            ApiErrorException apiErrorException = (ApiErrorException) it2;
            // Only the first entry of the error list is examined, so a later "deviceAlreadyUsed"
            // entry does not open the dialog.
            if (Intrinsics.areEqual(apiErrorException.getErrors().get(0).getCode(), "deviceAlreadyUsed")) {
                Context context = baseManager.context;
                if (context == null) {
                    return;
                }
                DialogManager dialogManager = DialogManager.INSTANCE;
                String string2 = context.getString(R.string.auth_dialog_error_header);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.auth_dialog_error_header)");
                String string3 = context.getString(R.string.auth_dialog_error_description);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.auth_dialog_error_description)");
                dialogManager.showInfoDialog(string2, string3);
                return;
            }
            Context context2 = baseManager.context;
            if (context2 == null) {
                return;
            }
            string = apiErrorException.getErrors().get(0).getDetail();
            Intrinsics.checkNotNullParameter(context2, "<this>");
            Intrinsics.checkNotNullParameter(string, "message");
            Toast.makeText(context2, string, Toast.LENGTH_SHORT).show();
        } else if (!(it2 instanceof SSLHandshakeException)) {
        } else {
            if (function1 != null) {
                function1.invoke(it2);
            }
            Context context3 = baseManager.context;
            if (context3 == null) {
                return;
            }
            // String.valueOf turns a null message into the text "null", so the non-null check
            // below passes and the toast still appears.
            string = String.valueOf(it2.getMessage());
            Intrinsics.checkNotNullParameter(context3, "<this>");
            Intrinsics.checkNotNullParameter(string, "message");
            Toast.makeText(context3, string, Toast.LENGTH_SHORT).show();
        }
    }

    public AuthErrorHandler(Function1 function1) {
        this.errorCallback = function1;
    }
}
