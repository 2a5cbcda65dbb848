package com.dravanex;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Test helper: another client of stubs/server (REST), playing a second user or a device the server
 * already knows. Each call answers the response body as JSON and fails on an error status.
 */
public final class SecondClient {
    private static final OkHttpClient HTTP = new OkHttpClient();
    public final String sessionId;
    public final JSONObject profile;

    private SecondClient(JSONObject auth) throws Exception {
        sessionId = auth.getString("sessionId");
        profile = auth.getJSONObject("profile");
    }

    /** Registers deviceId as a guest (as the app's guest sign-in does). */
    public static SecondClient register(String deviceId) throws Exception {
        return new SecondClient(call("POST", "auth/register", null,
                new JSONObject().put("deviceId", deviceId).put("registrationType", "guest").put("idfa", "")));
    }

    public JSONObject call(String method, String path, JSONObject body) throws Exception {
        return call(method, path, sessionId, body);
    }

    private static JSONObject call(String method, String path, String session, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/api/v2/" + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.get("application/json"), body.toString()));
        if (session != null) request.header("Authorization", "Bearer " + session);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new IOException(method + " " + path + ": " + response.code() + " " + text);
            return new JSONObject(text.isEmpty() ? "{}" : text);
        }
    }
}
