/*
 * Connects a gallery screen layout to PreviewGalleryVM. The back icon calls
 * FragmentNavigator.resetStack() through a PositionClickListener, and the RecyclerView takes its
 * adapter from the view model. setVariable() and invalidateAll() set dirty bits under the object
 * lock and request a rebind; executeBindings() takes and clears those bits, then applies only the
 * steps they select.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.ui.adapter.DirectoryAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.PreviewGalleryVM;

import java.util.Objects;

/**
 * Binds a back icon and a RecyclerView showing the view model's directoriesAdapter. No fields are
 * observed, so onFieldChange() always returns false.
 */
public class PreviewGalleryBinding extends PreviewGalleryBindingBase implements PositionClickListener.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The all-bits start value is replaced
     * when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public PreviewGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PreviewGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] includes) {
        // Zero local fields are observed. The RecyclerView at includes[2] goes to the base
        // constructor, and this class then refers to it as vRecycler.
        super(bindingComponent, root, 0
                , (RecyclerView) includes[2]
        );
        this.mboundView0 = (LinearLayout) includes[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) includes[1];
        this.mboundView1.setTag(null);

        this.vRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreviewGalleryVM viewModel = mViewModel;
        // Mask 0x3 covers both bits, so the adapter is reread on a new view model and on a full
        // refresh. With a null view model the adapter stays null, and the RecyclerView is given no
        // adapter.
        long viewModelFlags = dirtyFlags & 0x3L;
        DirectoryAdapter viewModelDirectoriesAdapter = null;

        if (viewModelFlags != 0L && viewModel != null) {
            viewModelDirectoriesAdapter = viewModel.directoriesAdapter;
        }

        // Only invalidateAll() sets 0x2, so the click listener and the removal of the item
        // animator happen once per full refresh, not on each view model change.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.vRecycler.setItemAnimator(null);
        }
        if (viewModelFlags != 0L) {
            this.vRecycler.setAdapter(viewModelDirectoriesAdapter);
        }
    }

    @Override
    public final void onItemClick(int positionCallback, View view) {
        // positionCallback is not checked, since the back icon is the only view wired to this
        // callback. Nothing happens while no view model is set.
        PreviewGalleryVM viewModel = mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            FragmentNavigator.INSTANCE.resetStack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.mViewModel = (PreviewGalleryVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending 0x1, but the adapter is still reread because mask 0x3
            // includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
