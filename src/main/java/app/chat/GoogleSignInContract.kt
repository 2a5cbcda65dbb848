/*
 * Activity result contract for Google sign-in. It launches the caller's sign-in intent unchanged
 * and turns the returned intent into a Task that holds the signed-in account.
 */
package app.chat

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class GoogleSignInContract : ActivityResultContract<Intent, Task<GoogleSignInAccount>>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * resultCode is ignored, so success or failure is read only from the returned intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(intent)
    }

}
