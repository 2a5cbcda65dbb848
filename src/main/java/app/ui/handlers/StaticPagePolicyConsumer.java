/*
 * Shows policy or terms text from the server as formatted HTML on the static page and ends loading
 * afterwards.
 */
package app.ui.handlers;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.dravanex.model.server.responses.PolicyTermsResponse;
import com.dravanex.viewmodel.StaticPageVM;

import io.reactivex.functions.Consumer;

public final class StaticPagePolicyConsumer implements Consumer<PolicyTermsResponse> {
	
	public final StaticPageVM viewModel;
	
	public StaticPagePolicyConsumer(StaticPageVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(PolicyTermsResponse response) {
		if (response != null) {
			String data = response.getData();
			if (data != null) {
				// notifyChange makes observers react even if errorEvent already held this value.
				viewModel.errorEvent.set(33);
				viewModel.errorEvent.notifyChange();
				Spanned spanned;
				// API 24 and later take the mode flag, and the older one-argument call is used
				// below that.
				if (Build.VERSION.SDK_INT >= 24) {
					spanned = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY);
				} else {
					spanned = Html.fromHtml(data);
				}
				viewModel.content.set(spanned);
			}
		}
		// Also reached for a null response or null data, so loading ends in those cases too.
		viewModel.loading.set(false);
	}
}
