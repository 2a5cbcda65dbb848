/*
 * Fills the delete-reason screen from a server reason list. Each reason is wrapped in a list item
 * with its own selection flag, and the adapter is initialised with the result.
 */
package app.ui.handlers;

import androidx.databinding.ObservableBoolean;

import com.dravanex.model.data.RemoveReasonListItem;
import com.dravanex.model.server.model.RemoveReason;
import com.dravanex.model.server.model.RemoveReasonList;
import com.dravanex.viewmodel.DeleteReasonVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DeleteReasonListConsumer implements Consumer<RemoveReasonList> {
	
	public final DeleteReasonVM viewModel;
	
	public DeleteReasonListConsumer(DeleteReasonVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(RemoveReasonList removeReasonList) {
		Iterable<RemoveReason> reasons = removeReasonList.getReasons();
		// collectionSizeOrDefault uses the real size for a collection and 10 otherwise, and only
		// as the starting capacity.
		ArrayList<RemoveReasonListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
		for (RemoveReason removeReason : reasons) {
			// Every item starts unselected, and an empty reason list gives the adapter an empty
			// list.
			items.add(new RemoveReasonListItem(removeReason, new ObservableBoolean(false)));
		}
		viewModel.reasons = new ArrayList<>(items);
		viewModel.adapter.initItems(viewModel.reasons);
	}
}
