/*
 * Routes the user after a profile load. A profile with a non-empty age and a defined gender goes
 * to the main screen; otherwise registration opens with slide animations.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.model.server.model.profile.Profile;

import app.chat.FragmentNavigator;
import app.notifications.swipe.FragmentAnimation;

import io.reactivex.functions.Consumer;

public final class ProfileAgeGenderConsumer implements Consumer {
	public static final ProfileAgeGenderConsumer INSTANCE = new ProfileAgeGenderConsumer();

	@Override
	public final void accept(Object t) {
		Profile profile = (Profile) t;
		// Both conditions are required: an empty age with a set gender still leads to
		// registration, and so does an UNDEFINED gender with an age.
		if (!(profile.getAge().length() == 0) && profile.getGender() != Gender.UNDEFINED) {
			FragmentNavigator.INSTANCE.showMain(null);
		} else {
			FragmentNavigator.INSTANCE.openRegistration(new FragmentAnimation(R.anim.reg_slide_left_in,
				R.anim.reg_slide_right_out, null, null));
		}
	}
}
