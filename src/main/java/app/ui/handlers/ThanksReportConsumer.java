/*
 * Builds the thank-you text for a report by inserting the profile's screen name into the
 * thanks_report_thank_you string resource, then stores it in the view model's message.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ThanksReportVM;

import io.reactivex.functions.Consumer;

public final class ThanksReportConsumer implements Consumer<Profile> {
	
	public final ThanksReportVM viewModel;
	
	public ThanksReportConsumer(ThanksReportVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Profile profile) {
		viewModel.message.set(viewModel.app.getResources()
				.getString(R.string.thanks_report_thank_you, profile.getScreenName()));
	}
}
