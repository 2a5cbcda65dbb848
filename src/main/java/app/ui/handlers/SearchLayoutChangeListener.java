/*
 * On each layout change of a text view, stores its last-baseline-to-bottom height in the search
 * view model's clickEvent field.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravanex.viewmodel.SearchVM;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLayoutChangeListener implements View.OnLayoutChangeListener {
    public final SearchVM viewModel;

    public SearchLayoutChangeListener(SearchVM searchVM) {
        this.viewModel = searchVM;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SearchVM this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Views that are not AppCompatTextView are ignored, and the eight bound arguments go
        // unused.
        if (view instanceof AppCompatTextView) {
            this$0.clickEvent.set(((AppCompatTextView) view).getLastBaselineToBottomHeight());
        }
    }
}
