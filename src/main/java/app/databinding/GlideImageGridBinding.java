/*
 * Binds a layout of six image views and gives each one the aspect ratio 1.0. With no variables or
 * observable fields, the only dirty bit is 1, set by invalidateAll from the constructor. The first
 * executeBindings then sets the ratio on all six views, and later passes do nothing until
 * invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;

public class GlideImageGridBinding extends PhotoRulesImagesBinding {

    public final LinearLayout imageContainer;
    public final GlideImageView photo1;
    public final GlideImageView photo2;
    public final GlideImageView photo3;
    public final GlideImageView photo4;
    public final GlideImageView photo5;
    public final GlideImageView photo6;
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings checks.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public GlideImageGridBinding(DataBindingComponent dataBindingComponent, View view) {
        // Zero observable slots; mapBindings finds 7 views: the container at 0 and photo1 to
        // photo6 at 1 to 6.
        super(dataBindingComponent, view, 0);
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null);
        this.imageContainer = (LinearLayout) mapBindings[0];
        this.imageContainer.setTag(null);
        this.photo1 = (GlideImageView) mapBindings[1];
        this.photo1.setTag(null);
        this.photo2 = (GlideImageView) mapBindings[2];
        this.photo2.setTag(null);
        this.photo3 = (GlideImageView) mapBindings[3];
        this.photo3.setTag(null);
        this.photo4 = (GlideImageView) mapBindings[4];
        this.photo4.setTag(null);
        this.photo5 = (GlideImageView) mapBindings[5];
        this.photo5.setTag(null);
        this.photo6 = (GlideImageView) mapBindings[6];
        this.photo6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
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
        // Applied only when bit 1 is set, i.e. after invalidateAll.
        if ((j & 1) != 0) {
            this.photo1.setAspectRatio(1.0f);
            this.photo2.setAspectRatio(1.0f);
            this.photo3.setAspectRatio(1.0f);
            this.photo4.setAspectRatio(1.0f);
            this.photo5.setAspectRatio(1.0f);
            this.photo6.setAspectRatio(1.0f);
        }
    }
}
