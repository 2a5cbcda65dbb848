/*
 * Goes through Google sign-in in two rounds, using Robolectric to answer the activity the app
 * starts for a result. The first round cancels with no data; the terms dialog must stay and no
 * session may exist. The second round hands back a hand-built account whose id token is TOKEN,
 * after which the app must reach AccountRegistrationFragment. The test then registers TOKEN again
 * from another device id with its own OkHttp client. The server must answer 200 with the same user
 * id the app's session sees, which shows the account was stored as a Google registration.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.StartTermsPolicyBinding;
import app.dialog.TermsPolicyDialog;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.StartFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ShadowMediaDrm;

/**
 * Google sign-in: "Sign in with Google" through the terms dialog launches the sign-in library's
 * intent. With no Play services the sign-in screen comes back without an account, which the app
 * only logs (the dialog stays); handing back an account of the test's own registers it with
 * stubs/server as type google and leads the new account to gender and age.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class GoogleSignInTest {
    /**
     * One stub server for the whole class; the raw HTTP helpers below reach it on StubServer.PORT.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    /**
     * TOKEN links the two checks: it is the id token in the returned account and the token of the
     * second registration.
     */
    private static final String TOKEN = "google-id-token-of-the-test";

    @Test
    public void noAccountKeepsTheDialogThenAnAccountRegistersAsGoogle() throws Exception {
        // A one-element array works as an out parameter, because screenAfterSplash returns the
        // fragment and writes the activity into slot 0.
        FragmentActivity[] launched = new FragmentActivity[1];
        StartFragment start = (StartFragment) AppStartTest.screenAfterSplash(launched);
        FragmentActivity activity = launched[0];
        ((View) AppStartTest.findText(start.requireView(), "Sign in with Google").getParent()).performClick();
        TermsPolicyDialog terms = AppStartTest.awaitScreen(activity, TermsPolicyDialog.class);
        StartTermsPolicyBinding binding = DataBindingUtil.getBinding(terms.requireView());
        // Both boxes are checked before vendorLogin is pressed, and the 300 ms settle lets the
        // dialog apply them.
        binding.termsChecked.performClick();
        binding.privacyChecked.performClick();
        StubServer.settle(300);

        binding.vendorLogin.performClick();
        Intent signIn = signInScreen(activity);
        // A canceled result with null data stands for the no-account case.
        Shadows.shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        StubServer.settle(1000);
        // The terms dialog must still be the fragment in R.id.content.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TermsPolicyDialog);
        // An empty session id means the cancel did not sign anyone in.
        assertTrue(PreferencesStore.INSTANCE.getSession().getSessionId().isEmpty());

        // The second press starts a new sign-in activity, and signInScreen picks it up again.
        binding.vendorLogin.performClick();
        // Long.MAX_VALUE / 2 is about 4.6e18, an expiration far beyond any real clock reading;
        // grantedScopes is left empty.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "4242").put("tokenId", TOKEN)
                .put("email", "test@example.com").put("expirationTime", String.valueOf(Long.MAX_VALUE / 2))
                .put("obfuscatedIdentifier", "4242").put("grantedScopes", new JSONArray()).toString());
        // The account and a success status go back in the result extras under the keys shown here.
        Shadows.shadowOf(activity).receiveResult(signInScreen(activity), Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        AppStartTest.awaitScreen(activity, AccountRegistrationFragment.class);

        // The server knows the app's account as the Google account of TOKEN: signing in with it
        // from another device answers 200 with the same user.
        JSONObject again = register(new JSONObject().put("deviceId", "other-" + DeviceInfo.INSTANCE.deviceId())
                .put("registrationType", "google").put("token", TOKEN).put("idfa", ""));
        // Besides the body fields, register adds the HTTP status code under "status".
        assertEquals(200, again.getInt("status"));
        // The user id from the second registration must match the profile that the app's own
        // session reads.
        assertEquals(again.getJSONObject("profile").getString("userId"),
                new JSONObject(get("profile", PreferencesStore.INSTANCE.getSession().getSessionId())).getString("userId"));
    }

    /** The sign-in library's screen the app started for a result. */
    private static Intent signInScreen(FragmentActivity activity) {
        // The 300 ms settle gives the click time to start the activity before the queue is read.
        StubServer.settle(300);
        // Each call takes the next activity started for a result, so the two rounds read separate
        // intents.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // If nothing was started, the test fails here instead of on a null intent.
        if (started == null) throw new AssertionError("no sign-in screen was started");
        // The action itself is the failure message, so a wrong action shows what was started.
        assertTrue(started.intent.getAction(), started.intent.getAction().startsWith("com.google.android.gms.auth."));
        return started.intent;
    }

    /**
     * One client is shared by both helpers below.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Posts to the register endpoint with no session; the body must be a JSON object.
     */
    private static JSONObject register(JSONObject body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/api/v2/auth/register")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            // The status code is written into the parsed body under "status" and replaces any
            // field of that name.
            return new JSONObject(response.body().string()).put("status", response.code());
        }
    }

    /**
     * Returns the raw body of an authorized GET under /api/v2/, sending the session as a Bearer
     * token.
     */
    private static String get(String path, String session) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/api/v2/" + path)
                .header("Authorization", "Bearer " + session).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
