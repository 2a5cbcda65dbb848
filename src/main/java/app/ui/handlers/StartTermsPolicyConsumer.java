/*
 * Routes auth events from the start terms screen. AUTH resets the navigation stack and opens
 * registration with slide animations. LOGIN_SOCIAL resets the stack, loads the profile, and lets
 * ProfileAgeGenderConsumer choose between the main screen and registration. Other events are
 * ignored.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.viewmodel.StartTermsPolicyVM;

import app.chat.AuthManager;
import app.chat.FragmentNavigator;
import app.chat.UserManager;
import app.notifications.swipe.FragmentAnimation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StartTermsPolicyConsumer implements Consumer {
	public final StartTermsPolicyVM viewModel;

	@Override
	public final void accept(Object t) {
		StartTermsPolicyVM viewModel = this.viewModel;
		AuthManager.AuthEvent event = (AuthManager.AuthEvent) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		if (event == AuthManager.AuthEvent.AUTH) {
			FragmentNavigator.INSTANCE.resetStack();
			FragmentNavigator.INSTANCE.openRegistration(new FragmentAnimation(R.anim.reg_slide_left_in,
				R.anim.reg_slide_right_out, null, null));
		} else if (event == AuthManager.AuthEvent.LOGIN_SOCIAL) {
			FragmentNavigator.INSTANCE.resetStack();
			// The stack is reset before the profile request, so the screen chosen from the profile
			// opens after that reset.
			UserManager.instance.loadProfile().subscribe(ProfileAgeGenderConsumer.INSTANCE);
		}

	}

	public StartTermsPolicyConsumer(StartTermsPolicyVM viewModel) {
		this.viewModel = viewModel;
	}
}
