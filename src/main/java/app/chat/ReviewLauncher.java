package app.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches the Play in-app review flow for one activity, using the given review manager.
 */
public final class ReviewLauncher {
    public final AppCompatActivity activity;
    public final j.f.b.g.a.e.c manager;

    public ReviewLauncher(j.f.b.g.a.e.c reviewManager, AppCompatActivity appCompatActivity) {
        this.manager = reviewManager;
        this.activity = appCompatActivity;
    }

    /**
     * Runs when the review request finishes. If that check on the task fails, no intent is started
     * and nothing else happens.
     */
    public final void onReviewRequestComplete(j.f.b.g.a.g.q_2 task) {
        j.f.b.g.a.e.c manager = this.manager;
        Activity activity = this.activity;
        e.y.c.j_2.e(manager, "$manager");
        e.y.c.j_2.e(activity, "$activity");
        e.y.c.j_2.e(task, "request");
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Carries the caller's current system UI visibility into the review dialog activity.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            // This completion source is created here and never kept, so nothing in this class
            // observes the review result.
            j.f.b.g.a.g.m_2 taskCompletionSource = new j.f.b.g.a.g.m_2<>();
            intent.putExtra("result_receiver", new j.f.b.g.a.e.b(manager.b, taskCompletionSource));
            activity.startActivity(intent);
        }
    }
}
