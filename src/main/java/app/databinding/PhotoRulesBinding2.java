/*
 * Binds a photo-rules dialog with a dimmer view, an image and an included images layout to a
 * PhotoRulesVM. The included layout has its own binding, which this binding adopts as a contained
 * binding. hasPendingBindings and invalidateAll are forwarded to that child, and executeBindings
 * runs the child after its own work. Clicks on the dimmer and on the image come through
 * PositionClickListener into onItemClick, and both dismiss the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.PhotoRulesVM;

import app.ui.click.PositionClickListener;

public class PhotoRulesBinding2 extends PhotoRulesBinding implements PositionClickListener.Callback {

    /**
     * Describes the include: the view at index 3 holds the layout named here, and its binding is
     * placed at index 4 of the five mapped bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(3, 
            new String[] {"photo_rules_images_layout"},
            new int[] {4},
            new int[] {R.layout.photo_rules_images_layout});
    }

    /**
     * Dirty bits: 0x1 new view model, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final View dimmerView;
    public final AppCompatImageView imageView;
    public final PhotoRulesImagesBinding photoRulesImagesBinding;
    public final LinearLayout imagesLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public PhotoRulesBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dimmerView = (View) bindings[1];
        this.dimmerView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.imagesLayout = (LinearLayout) bindings[3];
        this.imagesLayout.setTag(null);
        this.photoRulesImagesBinding = (PhotoRulesImagesBinding) bindings[4];
        // Marks the child binding as contained in this one, so its rebinds are driven from here.
        setContainedBinding(this.photoRulesImagesBinding);
        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new app.ui.click.PositionClickListener(this, 1);
        this.secondClickListener = new app.ui.click.PositionClickListener(this, 2);
        PhotoRulesBinding2.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. The view model is read at click time
        // instead of here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dimmerView.setOnClickListener(this.firstClickListener);
            this.imageView.setOnClickListener(this.secondClickListener);
        }
        // runs the bindings of the included images layout
        executeBindingsOn(this.photoRulesImagesBinding);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        BaseDialogVM viewModel = mViewModel;

        // Positions 1 (dimmer) and 2 (image) take the same action, and nothing happens when no
        // view model is set.
        switch(callbackArg_0) {
            case 1: {
                if ((viewModel != null)) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                if ((viewModel != null)) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers see pending bindings even
        // when this binding's own bits are clear.
        if (photoRulesImagesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds both layouts.
        photoRulesImagesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted and cast to PhotoRulesVM. onItemClick later uses it only through
        // its BaseDialogVM type.
        if (23 == variableId) {
            this.mViewModel = (PhotoRulesVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
