/*
 * Lets emitted items through only until the call view model's snapshotTaken flag is set. While the
 * flag is unset, each test also tells the renderer, when one is present, not to convert the image.
 */
package app.ui.handlers;

import com.dravanex.view.views.SnapShotSurfaceRenderer;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Predicate;

public final class SnapshotFrameFilter implements Predicate {
	public final CallVM viewModel;
	public final SnapShotSurfaceRenderer renderer;

	public SnapshotFrameFilter(final CallVM viewModel, final SnapShotSurfaceRenderer renderer) {
		this.viewModel = viewModel;
		this.renderer = renderer;
	}

	@Override
	public boolean test(final Object o) {
		if (!this.viewModel.snapshotTaken && this.renderer != null) {
			this.renderer.setNeedToConvertImage(false);
		}
		return !this.viewModel.snapshotTaken;
	}
}
