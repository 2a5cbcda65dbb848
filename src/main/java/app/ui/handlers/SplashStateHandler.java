package app.ui.handlers;

import android.view.View;

import com.dravanex.viewmodel.SplashVM;

import app.chat.AuthManager;
import app.chat.FragmentNavigator;
import app.chat.UserManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Routes the splash screen by auth event. NO_SESSION (case 1) opens login, and AUTH and
 * LOGIN_SOCIAL (cases 2 and 3) load the profile so ProfileGenderCheck picks the next screen.
 */
public final class SplashStateHandler implements Consumer {
    public final SplashVM viewModel;

    public SplashStateHandler(SplashVM splashVM) {
        this.viewModel = splashVM;
    }

    @Override
    public final void accept(Object obj) {
        SplashVM viewModel = this.viewModel;
        AuthManager.AuthEvent event = (AuthManager.AuthEvent) obj;
        // case index of the auth event
        int i;
        if (event == null) {
            i = -1;
        } else {
            i = event == AuthManager.AuthEvent.NO_SESSION ? 1 : event == AuthManager.AuthEvent.AUTH ? 2 : event == AuthManager.AuthEvent.LOGIN_SOCIAL ? 3 : -1;
        }
        // A null event maps to -1 and, like any other unmatched case, does nothing.
        if (i != 1) {
            if (i == 2 || i == 3) {
                UserManager.INSTANCE.getProfile().subscribe(ProfileGenderCheck.INSTANCE);
            }
        } else {
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            Function0 viewProvider = viewModel.viewFactory;
            navigator.showFragmentWithFlags(viewProvider == null ? null : (View) viewProvider.invoke());
        }
    }
}
