/*
 * Reacts to socket call status responses for a private call. A response without data is ignored.
 * DECLINED and CANCELED both reset the navigation stack and then may show a dialog. Any other
 * status leaves the screen as it is.
 */
package app.ui.handlers;

import android.app.Activity;

import com.dravanex.R;
import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.model.sockets.SocketDirectCallResponse;
import com.dravanex.viewmodel.PrivateCallVM;

import app.chat.CallManager;
import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import io.reactivex.functions.Consumer;

public final class PrivateCallStatusHandler implements Consumer {
    public final PrivateCallVM viewModel;

    public PrivateCallStatusHandler(PrivateCallVM privateCallVM) {
        this.viewModel = privateCallVM;
    }

    @Override
    public final void accept(Object obj) {
        PrivateCallVM viewModel = this.viewModel;
        SocketDirectCallResponse response = (SocketDirectCallResponse) obj;
        DirectCallResponse data = response.getData();
        if (data != null) {
            if (data.getStatus() == CallManager.CallStatus.DECLINED) {
                FragmentNavigator.INSTANCE.resetStack();
                DialogManager dialogManager = DialogManager.INSTANCE;
                // The decline text is resolved through the current activity; with no activity the
                // stack is still reset, but no dialog appears.
                Activity activity = DialogManager.currentActivity;
                if (activity != null) {
                    String string = activity.getString(R.string.private_call_decline_dialog_description);
                    dialogManager.showSimpleDialog("", string, false, null, null, null);
                }
            } else if (data.getStatus() == CallManager.CallStatus.CANCELED) {
                FragmentNavigator.INSTANCE.resetStack();
                // On cancel only the incoming side shows the call-canceled dialog. The calling side
                // just navigates back.
                if (viewModel.isDeclined.get()) {
                    // isDeclined is read at the moment this status is handled.
                    DialogManager.INSTANCE.showCallCanceledDialog();
                }
            }
        }
    }
}
