/*
 * Last step of the request chain: it uses the HTTP status to decide whether the Single succeeds
 * with the parsed BaseResponse body or fails with an app error. Status 500, 401 and 404 are
 * checked first, in that order, and take priority over any error body. Any other status fails only
 * when Retrofit supplied an error body. UI feedback is posted to the main looper because this step
 * may run off the main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.model.server.responses.BaseResponse;
import com.dravanex.model.server.responses.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.chat.AuthManager;
import app.errors.ApiErrorException;
import app.errors.NetworkException;
import app.errors.UnknownErrorException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseErrorMapper implements Function {
    public final ApiClient manager;

    public ResponseErrorMapper(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiClient apiClient = this.manager;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        BaseResponse body = (BaseResponse) response.body();
        ResponseBody errorBody = response.errorBody();
        int code = response.code();
        Single single;
        String str;
        // For a 500 status, the generic error toast is posted and the Single fails with
        // NetworkException.
        if (code == 500) {
            new Handler(Looper.getMainLooper()).post(new ShowGenericErrorToast(apiClient));
            single = Single.error(new NetworkException());
            str = "{\n\t\t\t\tHandler(Looper.getMainLooper()).post {\n\t\t\t\t\tcontext.showToast(\"Something went wrong\")\n\t\t\t\t}\n\t\t\t\tSingle.error(ServerException())\n\t\t\t}";
        } else if (code == 401) {
            new Handler(Looper.getMainLooper()).post(app.chat.ShowSessionExpiredToast.INSTANCE);
            AuthManager.INSTANCE.logout(false, false);
            single = Single.error(new NetworkException());
            str = "{\n\t\t\t\tHandler(Looper.getMainLooper()).post {\n\t\t\t\t\tcontext.showToast(context.getString(R.string.session_expired))\n\t\t\t\t}\n\t\t\t\tAuthManager.restartApp()\n\t\t\t\tSingle.error(ServerException())\n\t\t\t}";
        } else if (code == 404) {
            // A 404 status fails with UnknownErrorException and shows no toast.
            single = Single.error(new UnknownErrorException());
            str = "{\n\t\t\t\tSingle.error(PageNotFoundException())\n\t\t\t}";
        } else if (errorBody != null) {
            ErrorResponse errorResponse = apiClient.retrofit.gson.fromJson(errorBody.string(), ErrorResponse.class);
            // The message comes from the first error's detail, so an empty errors list throws
            // IndexOutOfBoundsException here.
            single = Single.error(new ApiErrorException(((ErrorResponse.Errors) errorResponse.getErrors().get(0)).getDetail(),
                    errorResponse.getErrors()));
            str = "{\n\t\t\t\tval errorResponse = retrofitManager.gson.fromJson(errorBody.string(), ErrorResponse::class.java)\n\t\t\t\tSingle.error(RequestException(errorResponse.errors[0].detail, errorResponse.errors))\n\t\t\t}";
        } else {
            // Any status without an error body, such as 200, succeeds with the parsed body.
            single = Single.just(body);
            str = "{\n\t\t\t\tSingle.just(body)\n\t\t\t}";
        }
        // The string is only the message for this null check; the returned Single comes from the
        // branch taken above.
        Intrinsics.checkNotNullExpressionValue(single, str);
        return single;
    }
}
