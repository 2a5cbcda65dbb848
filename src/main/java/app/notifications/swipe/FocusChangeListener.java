/*
 * Turns focus changes into data-binding inverse updates: each focus gain or loss calls the stored
 * InverseBindingListener's onChange, whichever view changed and in whichever direction.
 */
package app.notifications.swipe;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.InverseBindingListener;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final InverseBindingListener attrChange;

    public FocusChangeListener(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InverseBindingListener listener = this.attrChange;
        Intrinsics.checkNotNullParameter(listener, "$attrChange");
        listener.onChange();
    }
}
