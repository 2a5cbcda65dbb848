package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.ui.adapter.DirectoryAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.PreviewGalleryVM;

import java.util.Objects;

/**
 * Binds a back icon and a RecyclerView showing the view model's directoriesAdapter. No fields are
 * observed, so p() always returns false.
 */
public class PreviewGalleryBinding extends PreviewGalleryBindingBase implements PositionClickListener.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The all-bits start value is replaced
     * when the constructor calls l().
     */
    public long mDirtyFlags = -1L;

    public PreviewGalleryBinding(i.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    private PreviewGalleryBinding(i.l.e_2 bindingComponent, View root, Object[] includes) {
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
        l();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreviewGalleryVM viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        DirectoryAdapter viewModelDirectoriesAdapter = null;

        if (viewModelFlags != 0L && viewModel != null) {
            viewModelDirectoriesAdapter = viewModel.directoriesAdapter;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback3);
            // A null item animator turns off RecyclerView change animations. It is set only on the
            // full refresh.
            this.vRecycler.setItemAnimator(null);
        }
        if (viewModelFlags != 0L) {
            // Also runs for a new view model. A null view model sets a null adapter.
            this.vRecycler.setAdapter(viewModelDirectoriesAdapter);
        }
    }

    /**
     * Only callback id 1 exists, so the position is not checked. A click with no view model set is
     * ignored.
     */
    @Override
    public final void onItemClick(int positionCallback, View view) {
        PreviewGalleryVM viewModel = mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            FragmentNavigator.Companion.back();
        }
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean v(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.mViewModel = (PreviewGalleryVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            e(23);
            s();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
