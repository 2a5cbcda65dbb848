/*
 * Chooses the next screen once a profile loads: a complete profile goes to the main screen, and
 * any other profile opens registration.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.model.server.model.profile.Profile;

import app.chat.FragmentNavigator;
import io.reactivex.functions.Consumer;

public final class ProfileGenderCheck implements Consumer {
    public static final ProfileGenderCheck INSTANCE = new ProfileGenderCheck();

    @Override
    public final void accept(Object obj) {
        Profile profile = (Profile) obj;
        // a profile without age or gender still has to be filled in
        if (profile.getAge().length() != 0 && profile.getGender() != Gender.UNDEFINED) {
            FragmentNavigator.INSTANCE.showMain(null);
        } else {
            // Example: age 25 with gender UNDEFINED fails the check and lands here.
            FragmentNavigator.INSTANCE.openRegistration(null);
        }
    }
}
