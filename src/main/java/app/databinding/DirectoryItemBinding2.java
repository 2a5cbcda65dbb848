/*
 * Binds one media-directory row (a preview image, the folder name and the media count), all read
 * from a Directory. setDirectory stores the item and marks bit 1 dirty, and invalidateAll marks
 * bit 2. Either bit makes executeBindings read the directory and push all three values to the
 * views. The action image view is mapped through a static id table and passed to the base class
 * with no binding of its own.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.media.Directory;
import com.dravanex.view.views.GlideImageView;

public class DirectoryItemBinding2 extends DirectoryItemBinding {

    public DirectoryItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped, and the id table puts the view with id actionIV into slot 4,
        // which goes to the base constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sparseActionIds));
    }

    // Receives the views mapped once by the public constructor.
    private DirectoryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[4]);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.previewImage = (GlideImageView) bindings[1];
        this.previewImage.setTag(null);
        this.folderNameText = (AppCompatTextView) bindings[2];
        this.folderNameText.setTag(null);
        this.mediaCountText = (AppCompatTextView) bindings[3];
        this.mediaCountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        int count;
        long flags;
        Uri uri;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Directory directory = this.directory;
        // Mask 3 covers a new directory (bit 1) and a full invalidation (bit 2).
        if ((flags & 3) != 0) {
            if (directory != null) {
                int mediaCount = directory.getMediaCount();
                uri = directory.getPreviewUri();
                str = directory.getFolderName();
                count = mediaCount;
            } else {
                uri = null;
                str = null;
                count = 0;
            }
            // For example, a directory holding 12 items shows "12", and a null directory shows
            // "0".
            str2 = Integer.toString(count);
        } else {
            uri = null;
            str = null;
            str2 = null;
        }
        if ((flags & 3) != 0) {
            this.previewImage.setImageURI(uri);
            TextViewBindingAdapter.setText(this.folderNameText, str);
            TextViewBindingAdapter.setText(this.mediaCountText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1. Because mask 3 includes bit 2, the first pass
            // binds whatever directory is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 2 is the only one this layout accepts; any other id returns false.
        if (2 != i) {
            return false;
        }
        setDirectory((Directory) obj);
        return true;
    }

    @Override
    public void setDirectory(Directory directory) {
        this.directory = directory;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Maps view ids to binding slots for views that have no binding expression. The static block
     * fills it once, before any instance is built.
     */
    public static final SparseIntArray sparseActionIds = new SparseIntArray();

    static {
        sparseActionIds.put(R.id.actionIV, 4);
    }

    public long dirtyFlags = -1;
    public final LinearLayout layout;
    public final GlideImageView previewImage;
    public final AppCompatTextView folderNameText;
    public final AppCompatTextView mediaCountText;
}
