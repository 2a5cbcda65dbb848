/*
 * Binds a message photo layout with two image views and a caption, fed from plain variables rather
 * than observables. setVariable stores each value, sets that value's dirty bit and requests a
 * rebind. executeBindings then updates only the views whose inputs changed. The hidePhoto flag
 * hides the first photo and the caption together, while the second photo is loaded from its own
 * URL whatever that flag holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;
import com.dravanex.view.views.GlideImageView;

public class MessagePhotoBinding extends ProfileFieldsBinding {

    public final LinearLayout containerLayout;
    public final GlideImageView photoView;
    public final GlideImageView secondPhotoView;
    public final AppCompatTextView captionText;
    /**
     * Bits: 1 hidePhoto, 4 photoUrl, 8 secondPhotoUrl, 16 caption, 32 full invalidation. Each
     * view's mask pairs its own bit with 32, giving 33, 36, 40 and 48.
     */
    public long dirtyFlags;

    public MessagePhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, null));
    }

    private MessagePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.containerLayout =  (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.photoView = (GlideImageView)bindings[1];
        this.photoView.setTag(null);
        this.secondPhotoView = (GlideImageView)bindings[2];
        this.secondPhotoView.setTag(null);
        this.captionText = (AppCompatTextView)bindings[3];
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.hidePhoto = (Boolean) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else if (9 == variableId) {
            // only type-checked; this layout does not bind the message
            Message message = (Message) value;
        } else if (21 == variableId) {
            this.photoUrl = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(21);
            this.requestRebind();
        } else if (8 == variableId) {
            this.secondPhotoUrl = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            // Any id other than 11, 9, 21, 8 and 17 returns false; id 17 stores the caption.
            if (17 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.caption = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(17);
            this.requestRebind();
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        boolean result;
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean hidePhoto = this.hidePhoto;
        String photoUrl = this.photoUrl;
        String secondPhotoUrl = this.secondPhotoUrl;
        String caption = this.caption;
        boolean hidden = false;
        int captionVisibility = 0;
        int photoVisibility = 0;
        if ((dirtyFlags & 33L) != 0L) {
            // safeUnbox turns a null hidePhoto into false, so the photo and caption stay visible
            // until the flag is set to true.
            hidden = ViewDataBinding.safeUnbox(hidePhoto);
            if ((dirtyFlags & 33L) != 0L) {
                if (hidden) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            captionVisibility = hidden ? View.GONE : View.VISIBLE;
            // When hidden, the photo becomes INVISIBLE and keeps its layout space, while the
            // caption becomes GONE; with false, both are VISIBLE.
            photoVisibility = hidden ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 33L) != 0L) {
            this.photoView.setVisibility(photoVisibility);
            this.captionText.setVisibility(captionVisibility);
        }

        if ((dirtyFlags & 36L) != 0L) {
            // Both photos get their stored URL even when it is null; the two loads differ only in
            // the last argument.
            GlideImageView.loadImage(this.photoView, photoUrl, false, true);
        }

        if ((dirtyFlags & 40L) != 0L) {
            GlideImageView.loadImage(this.secondPhotoView, secondPhotoUrl, false, false);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Runs for a new caption or a full invalidation, independent of hidePhoto.
            TextViewBindingAdapter.setText(this.captionText, caption);
        }

    }
}
