/*
 * Binds a friend menu dialog layout whose three text views act as buttons; no view-model data is
 * shown, so executeBindings only attaches the click listeners once, after invalidateAll. Each
 * listener carries a position that onItemClick switches on, reading mViewModel and its friendName
 * at click time. Position 1 (titleText) asks the user to confirm removal, 2 (primaryText) blocks
 * the friend and 3 (secondaryText) reports the friend. Every action first calls dismiss on the
 * view model and does nothing when the view model or the friend name is null.
 */
package app.databinding;

import android.app.Activity;

import com.dravanex.R;

import app.chat.DialogManager;
import app.chat.ThunkActionC;
import app.chat.UserManager;
import app.core.handlers.FriendMenuBlockAction;
import app.ui.handlers.FriendMenuOpenAction;
import app.core.handlers.FriendMenuReportAction;

public class FriendMenuDialogBinding extends FriendMenuDialogBindingBase implements app.ui.click.PositionClickListener.Callback {

    // views
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener primaryClickListener;
    public final android.view.View.OnClickListener secondaryClickListener;

    public FriendMenuDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // Maps the 4 slots first, so the private constructor can hand slot 1 to the base class as
        // titleText inside the super call.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private FriendMenuDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);

        this.primaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        this.secondaryClickListener = new app.ui.click.PositionClickListener(this, 3);
        this.removeClickListener = new app.ui.click.PositionClickListener(this, 1);
        this.primaryClickListener = new app.ui.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the view model and 0x2 is the one-time setup, per the mapping at the end of the
     * class.
     */
    public long mDirtyFlags = -1L;

    public final android.view.View.OnClickListener removeClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // BR.viewModel
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.FriendMenuDialogVM) variable;
            synchronized(this) {
                // executeBindings never tests 0x1; clicks read mViewModel directly, so a new view
                // model takes effect without any change to the views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(this.primaryClickListener);
            this.secondaryText.setOnClickListener(this.secondaryClickListener);
            this.titleText.setOnClickListener(this.removeClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Read once, so that all the checks in a case use the same view model.
        com.dravanex.viewmodel.FriendMenuDialogVM viewModel = mViewModel;
        java.lang.String viewModelFriendName = null;
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.friendName
                    viewModelFriendName = viewModel.friendName;
                    // A null friend name makes the click do nothing and leaves the menu open.
                    if (viewModelFriendName != null) {
                        // The menu closes before the confirmation is built, so when there is no
                        // current activity the menu closes and no dialog appears.
                        viewModel.dismiss();
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        FriendMenuOpenAction removeAction = new FriendMenuOpenAction(viewModelFriendName, viewModel);
                        Activity activity = DialogManager.currentActivity;
                        if (activity != null) {
                            String description = activity.getString(R.string.all_friends_list_screen_dialog_remove_description);
                            // The confirmation has an empty title and the yes label; its action
                            // wraps FriendMenuOpenAction, built from the friend name and view
                            // model, in ThunkActionC.
                            dialogManager.showSimpleDialog("", description, true,
                                    activity.getString(R.string.all_friends_list_screen_dialog_yes_i_do), null,
                                    new ThunkActionC(removeAction));
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.friendName
                    viewModelFriendName = viewModel.friendName;
                    if (viewModelFriendName != null) {
                        viewModel.dismiss();
                        // Blocking is left to UserManager, and FriendMenuBlockAction is given the
                        // view model and the name.
                        UserManager.INSTANCE.blockUser(viewModelFriendName, new FriendMenuBlockAction(viewModel, viewModelFriendName));
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.friendName
                    viewModelFriendName = viewModel.friendName;
                    if (viewModelFriendName != null) {
                        viewModel.dismiss();
                        // Follows the same pattern as blocking, but through reportUser and
                        // FriendMenuReportAction.
                        UserManager.INSTANCE.reportUser(viewModelFriendName, new FriendMenuReportAction(viewModel, viewModelFriendName));
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
