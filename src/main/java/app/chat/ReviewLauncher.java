package app.chat;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the Play in-app review flow for one activity, using the given review manager.
 */
public final class ReviewLauncher {
    public final AppCompatActivity activity;
    public final ReviewManager manager;

    public ReviewLauncher(ReviewManager reviewManager, AppCompatActivity appCompatActivity) {
        this.manager = reviewManager;
        this.activity = appCompatActivity;
    }

    /**
     * Runs when the review request finishes. If the task was not successful, the review flow is not
     * launched and nothing else happens.
     */
    public final void onReviewRequestComplete(Task task) {
        ReviewManager manager = this.manager;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "request");
        if (task.isSuccessful()) {
            // The returned task is not kept, so nothing in this class observes the review result.
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }
}
