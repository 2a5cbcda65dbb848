/*
 * For each Boolean received, navigates from the splash screen to the view built by the view
 * model's factory, passing null when no factory is set; this is the same step SplashStateHandler
 * takes for NO_SESSION.
 */
package app.ui.handlers;

import android.view.View;

import com.dravanex.viewmodel.SplashVM;

import app.chat.FragmentNavigator;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class SplashViewHandler implements Consumer {
    public final SplashVM viewModel;

    public SplashViewHandler(SplashVM splashVM) {
        this.viewModel = splashVM;
    }

    @Override
    public final void accept(Object obj) {
        SplashVM viewModel = this.viewModel;
        Boolean value = (Boolean) obj;
        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
        Function0 viewProvider = viewModel.viewFactory;
        navigator.showFragmentWithFlags(viewProvider == null ? null : (View) viewProvider.invoke());
    }
}
