/*
 * Handles a permission result. On true it opens a gallery preview fragment and then closes the
 * add-photo dialog; on false it does nothing.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.AddPhotoDialogVM;
import com.dravanex.viewmodel.BaseDialogVM;

import app.chat.FragmentNavigator;
import app.notifications.swipe.FragmentAnimation;
import app.ui.fragments.PreviewGalleryFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoPermissionConsumer implements Consumer {
    public final AddPhotoDialogVM viewModel;

    public AddPhotoPermissionConsumer(AddPhotoDialogVM addPhotoDialogVM) {
        this.viewModel = addPhotoDialogVM;
    }

    @Override
    public final void accept(Object obj) {
        BaseDialogVM this$0 = this.viewModel;
        Boolean granted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result throws here, before the branch unboxes it.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted.booleanValue()) {
            // The fragment is shown before the dialog is dismissed, and the true argument goes to
            // the navigator unchanged.
            FragmentNavigator.INSTANCE.showFragment(new PreviewGalleryFragment(), true);
            this$0.dismiss();
        }
    }
}
