/*
 * Opens a new ChangeInterestsFragment through FragmentNavigator on each click. The listener keeps
 * no state, so one instance serves every view.
 */
package app.ui.handlers;

import android.view.View;

import app.chat.FragmentNavigator;
import app.ui.fragments.ChangeInterestsFragment;

public final class OpenDialogClickListener implements View.OnClickListener {
	
	public static final OpenDialogClickListener INSTANCE = new OpenDialogClickListener();
	
	@Override
	public void onClick(View view) {
		FragmentNavigator.INSTANCE.showFragment(new ChangeInterestsFragment(), true);
	}
}
