/*
 * Loads two image URLs into two GlideImageView widgets held in a LinearLayout root. setVariable
 * stores one of two strings, sets dirty bit 1 for the first or 2 for the second, and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them under the lock, and loads
 * only the images whose bit or the full-refresh bit 4 is set. The constructor resolves the three
 * views from the mapped array, clears their tags and calls invalidateAll, so the first pass loads
 * both images.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;

public class AvatarPairBinding extends DialogTextBinding {

    // views
    public final LinearLayout mboundView0;
    public final GlideImageView mboundView1;
    public final GlideImageView mboundView2;
    // internal fields
    public long mDirtyFlags = -1L;

    public AvatarPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AvatarPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (GlideImageView) bindings[1];
        mboundView2 = (GlideImageView) bindings[2];

        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit. Both mask 5 (1|4) and mask 6 (2|4) include it, so the
            // next pass reloads both images.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 21 selects the first image's text and id 13 the second. A value that is not a
            // String throws ClassCastException at the cast.
            if (21 == variableId) {
                this.mFirstText = (String) variable;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(21);
                requestRebind();
            }
            else if (13 == variableId) {
                this.mSecondText = (String) variable;
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(13);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = mFirstText;
        String secondText = mSecondText;

        // Mask 5 is the first-text bit 1 plus the full-refresh bit 4. For example, flags equal to
        // 2 (only the second text set) skip this load.
        if ((dirtyFlags & 5L) != 0) {

            GlideImageView.loadImage(this.mboundView1, firstText, false, true);
        }
        if ((dirtyFlags & 6L) != 0) {

            GlideImageView.loadImage(this.mboundView2, secondText, false, true);
        }
    }
}
