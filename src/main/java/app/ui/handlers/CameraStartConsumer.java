/*
 * Sets up the start screen from an emitted Profile: it writes title and subtitle text, then either
 * marks the call as ready to start or plays the intro animations. The tooltip flag in
 * PreferencesStore chooses between a greeting with the screen name and a tutorial welcome, and it
 * also drives isSettingsShown. shouldCheckPermissions is shared across calls: the first profile
 * that arrives while isDenied is false runs the animations, and later ones take the readiness
 * path. When isDenied is set, both branches are skipped.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.CameraVM;

import app.chat.PreferencesStore;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStartConsumer implements Consumer {
    public final CameraVM viewModel;
    public final MotionLayout mainMotionLayout;
    public final View callContainer;
    public final MotionLayout filterMotionLayout;
    public final LottieAnimationView handAnimationView;
    public final LottieAnimationView filterAnimationView;

    public CameraStartConsumer(CameraVM cameraVM, MotionLayout motionLayout, View view, MotionLayout motionLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2) {
        this.viewModel = cameraVM;
        this.mainMotionLayout = motionLayout;
        this.callContainer = view;
        this.filterMotionLayout = motionLayout2;
        this.handAnimationView = lottieAnimationView;
        this.filterAnimationView = lottieAnimationView2;
    }

    @Override
    public final void accept(Object obj) {
        CameraVM this$0 = this.viewModel;
        MotionLayout $mainMotionLayout = this.mainMotionLayout;
        View $callContainer = this.callContainer;
        MotionLayout $filterMotionLayout = this.filterMotionLayout;
        LottieAnimationView $handAnimationView = this.handAnimationView;
        LottieAnimationView $filterAnimationView = this.filterAnimationView;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($mainMotionLayout, "$mainMotionLayout");
        Intrinsics.checkNotNullParameter($callContainer, "$callContainer");
        Intrinsics.checkNotNullParameter($filterMotionLayout, "$filterMotionLayout");
        Intrinsics.checkNotNullParameter($handAnimationView, "$handAnimationView");
        Intrinsics.checkNotNullParameter($filterAnimationView, "$filterAnimationView");
        PreferencesStore appPrefs = PreferencesStore.INSTANCE;
        String message;
        String messageExpression;
        // The greeting format gets the screen name as its single argument and uses the default
        // locale.
        if (appPrefs.isToolTipShown()) {
            Locale locale = Locale.getDefault();
            String string = this$0.app.getString(R.string.start_screen_hey_username);
            Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.start_screen_hey_username)");
            message = String.format(locale, string, Arrays.copyOf(new Object[]{profile.getScreenName()}, 1));
            messageExpression = "java.lang.String.format(locale, format, *args)";
        } else {
            message = this$0.app.getString(R.string.start_screen_tutorial_welcome_to_dravanex);
            // This second string is only the label handed to the null check below; it is never
            // shown.
            messageExpression = "{\n\t\t\t\t\tapp.getString(R.string.start_screen_tutorial_welcome_to_lumio)\n\t\t\t\t}";
        }
        Intrinsics.checkNotNullExpressionValue(message, messageExpression);
        this$0.titleMessage.set(message);
        this$0.subtitleMessage.set(profile.getAvatarUrl());
        // isSettingsShown mirrors the tooltip flag, and the animation branch reads it back to
        // decide whether the hand and filter animations run.
        this$0.isSettingsShown.set(appPrefs.isToolTipShown());
        if (!this$0.isDenied.get()) {
            // Once shouldCheckPermissions is true no animation runs: the screen only checks
            // readiness, hides the filter layout and sets alpha to zero.
            if (this$0.shouldCheckPermissions) {
                // canStartCall is only ever set to true here, never cleared. It needs the tooltip
                // shown, isDenied false, camera and audio permission, and the network ready, so
                // any false flag leaves it as it was.
                if (appPrefs.isToolTipShown() && !this$0.isDenied.get() && this$0.cameraPermission.get() && this$0.isNetworkReady.get() && this$0.audioPermission.get()) {
                    this$0.canStartCall.set(true);
                }
                $filterMotionLayout.setVisibility(View.GONE);
                this$0.alpha.set(0.0f);
                return;
            }
            $mainMotionLayout.setTransition(R.id.startContainerMainTransition);
            // The permissions container fades from 0 to 1 over 300 ms with acceleration, after a
            // 200 ms start offset.
            AlphaAnimation permissionsAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            permissionsAlphaAnimation.setInterpolator(new AccelerateInterpolator());
            permissionsAlphaAnimation.setDuration(300);
            permissionsAlphaAnimation.setStartOffset(200);
            // The hand alpha animator runs from 0 to 1 over 300 ms and reports each value through
            // AnimationValueListener. It is not started here; it is handed to the delayed filter
            // runnable.
            ValueAnimator handAlphaAnimation = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            handAlphaAnimation.setDuration(300);
            handAlphaAnimation.addUpdateListener(new AnimationValueListener(this$0));
            // The tutorial animations run only when the tooltip has not been shown. The hand
            // animation starts after 200 ms and the filter runnable after 3000 ms, both on the
            // main looper.
            if (!this$0.isSettingsShown.get()) {
                new Handler(Looper.getMainLooper()).postDelayed(new HandAnimationRunnable($handAnimationView), 200);
                new Handler(Looper.getMainLooper()).postDelayed(new FilterAnimationRunnable(this$0, $filterAnimationView, $filterMotionLayout, handAlphaAnimation), 3000);
            }
            $callContainer.startAnimation(permissionsAlphaAnimation);
            $mainMotionLayout.transitionToEnd();
        }
        // This line is reached on both the animation path and the denied path, so every later
        // profile takes the readiness branch.
        this$0.shouldCheckPermissions = true;
    }
}
