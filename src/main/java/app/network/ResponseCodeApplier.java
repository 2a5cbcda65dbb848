/*
 * Copies the HTTP status code of a Retrofit Response into its parsed BaseResponse body, then
 * re-emits the same Response unchanged.
 */
package app.network;

import com.dravanex.model.server.responses.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ResponseCodeApplier implements Function {
    public static final ResponseCodeApplier INSTANCE = new ResponseCodeApplier();

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        BaseResponse baseResponse = (BaseResponse) response.body();
        // Retrofit gives no parsed body for unsuccessful responses, so the code is stored only
        // when a body exists.
        if (baseResponse != null) {
            baseResponse.setResponseCode(response.code());
        }
        return Single.just(response);
    }
}
