/*
 * Binds six plain values (an enabled flag, a count and four strings) to a row made of an avatar
 * and three texts. Each setter sets its own bit from 0x1 to 0x20. invalidateAll uses bit 0x40,
 * which every mask in executeBindings includes, so a full rebind refreshes every view.
 * executeBindings turns the flag into visibilities and routes each string to a view whose name
 * differs from the variable's: title loads the avatar image, subtitle and count both write
 * titleText, errorText writes subtitleText, and hint writes dateText. No observables are
 * registered, so only setVariable and invalidateAll cause updates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;

public class ChatMessageBinding extends ProfileFieldsBinding2 {

    public long dirtyFlags;
    public final LinearLayout container;
    public final GlideImageView avatarImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ChatMessageBinding(final DataBindingComponent dbComponent, final View v) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(dbComponent, v, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(dbComponent, v, 5, null, null);
        (this.container = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.avatarImage = (GlideImageView) bindings[1]).setTag((Object) null);
        (this.titleText = (AppCompatTextView) bindings[2]).setTag((Object) null);
        (this.subtitleText = (AppCompatTextView) bindings[3]).setTag((Object) null);
        (this.dateText = (AppCompatTextView) bindings[4]).setTag((Object) null);
        v.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object title) {
        boolean handled = true;
        // Each branch stores the value, sets one bit, notifies property listeners and schedules a
        // rebind. A value of the wrong type throws ClassCastException at the cast, while null is
        // accepted and stored.
        if (11 == variableId) {
            this.isEnabled = (Boolean) title;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else if (18 == variableId) {
            this.count = (Integer) title;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
        } else if (21 == variableId) {
            this.title = (String) title;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(21);
            this.requestRebind();
        } else if (1 == variableId) {
            this.errorText = (String) title;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else if (17 == variableId) {
            this.hint = (String) title;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(17);
            this.requestRebind();
        } else if (16 == variableId) {
            this.subtitle = (String) title;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The six fields are read once, so the rest of the pass works from these locals even if a
        // setter runs again before the next rebind.
        final Boolean mEnabled = this.isEnabled;
        final Integer mCount = this.count;
        final String mTitle = this.title;
        final String mErrorText = this.errorText;
        final String mHint = this.hint;
        final String mSubtitle = this.subtitle;
        // Mask 0x41 is the enabled bit plus the full-rebind bit; for example, after invalidateAll,
        // 0x40 & 0x41 = 0x40, so both visibilities are recomputed.
        final long enabledFlags = dirtyFlags & 0x41L;
        int dateVisibility;
        int avatarVisibility;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves both the avatar
            // and the date visible.
            final boolean enabled = ViewDataBinding.safeUnbox((Boolean) mEnabled);
            if (enabledFlags != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            // 8 = GONE, 4 = INVISIBLE
            dateVisibility = enabled ? 8 : 0;
            avatarVisibility = enabled ? 4 : 0;
        } else {
            // When neither bit is set these zeros are never applied, because the visibility writes
            // below use the same mask.
            avatarVisibility = 0;
            dateVisibility = 0;
        }
        final long countFlags = dirtyFlags & 0x42L;
        int count = 0;
        if (countFlags != 0L) {
            // A null count unboxes to 0.
            count = ViewDataBinding.safeUnbox((Integer) mCount);
        }
        final long titleFlags = dirtyFlags & 0x44L;
        final long errorTextFlags = dirtyFlags & 0x48L;
        final long hintFlags = dirtyFlags & 0x50L;
        final long subtitleFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x41L) != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.dateText.setVisibility(dateVisibility);
        }
        if (titleFlags != 0L) {
            // The title value is used as the avatar's image source, not as text.
            GlideImageView.loadImage(this.avatarImage, mTitle, false, true);
        }
        // The subtitle is written before the counter. When both bits are set in one pass, as after
        // invalidateAll, setCounterText is the last call on titleText.
        if (subtitleFlags != 0L) {
            BindingAdapters.setText(this.titleText, mSubtitle);
        }
        if (countFlags != 0L) {
            BindingAdapters.setCounterText(this.titleText, count);
        }
        if (errorTextFlags != 0L) {
            BindingAdapters.setText(this.subtitleText, mErrorText);
        }
        if (hintFlags != 0L) {
            BindingAdapters.setText(this.dateText, mHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so a single rebind rewrites every view from the current
            // values.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
