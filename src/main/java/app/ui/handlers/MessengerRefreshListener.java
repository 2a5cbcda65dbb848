/*
 * Reloads the messenger data when the user pulls to refresh, passing true to loadData.
 */
package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravanex.viewmodel.MessengerVM;

public final class MessengerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	
	public final MessengerVM viewModel;
	
	public MessengerRefreshListener(MessengerVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void onRefresh() {
		viewModel.loadData(true);
	}
}
