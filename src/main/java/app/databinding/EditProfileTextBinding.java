/*
 * Binds a title and a subtitle to two text views: the title goes to mTextView and the subtitle to
 * nameText. setTitle and setSubtitle store the string, set dirty bit 4 or 2 and request a rebind.
 * executeBindings then writes only the text whose bit, or the initial bit 8, is set. No observable
 * fields are registered, so a rebind happens only after a setter or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.EditProfileVM;

public class EditProfileTextBinding extends TitleSubtitleBinding {

    public long dirtyFlags = -1L;
    public final RelativeLayout containerLayout;
    public final AppCompatTextView nameText;

    public EditProfileTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private EditProfileTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Zero observable slots; index 1 becomes the superclass's mTextView, 0 is the root layout
        // and 2 is nameText.
        super(dataBindingComponent, view, 0, (AppCompatTextView) mapBindings[1]);
        this.mTextView.setTag(null);
        this.containerLayout = (RelativeLayout) mapBindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (AppCompatTextView) mapBindings[2];
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str3 = this.mSubtitle;
        String str4 = this.mTitle;
        // 12 = title (4) or initial (8); 10 = subtitle (2) or initial (8). After setSubtitle
        // alone, j = 2, so only nameText is rewritten.
        if ((j & 12) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, str4);
        }
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies both masks, so the first pass writes both texts, null if none has
            // been set.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so no field change applies here.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (23 == i) {
            EditProfileVM editProfileVM = (EditProfileVM) obj;
        } else if (22 == i) {
            setSubtitle((String) obj);
        } else if (16 != i) {
            return false;
        } else {
            setTitle((String) obj);
        }
        return true;
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
