/*
 * Shows a long toast built from the agree-to-pay string with the view model's nameText filled in.
 * It uses the view model's Application as the context.
 */
package app.ui.handlers;

import android.app.Application;
import android.widget.Toast;

import com.dravanex.R;
import com.dravanex.viewmodel.CallVM;

public final class PayAgreementToast implements Runnable {
	public final CallVM viewModel;

	public PayAgreementToast(final CallVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void run() {
		final Application application = this.viewModel.app;
		Toast.makeText(application, application.getString(R.string.call_screen_user_agree_to_pay, this.viewModel.nameText.get()), 1).show();
	}
}
