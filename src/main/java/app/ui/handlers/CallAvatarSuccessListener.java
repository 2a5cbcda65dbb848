/*
 * Chooses the call screen background after a list lookup succeeds. When the result list is empty
 * and the call view model is idle, video is marked on. In that case, and only if no background
 * drawable is set yet, Glide blurs the held bitmap and hands it to a CallAvatarUpdater through a
 * DrawableTarget. Any other combination clears the background drawable and marks video off.
 */
package app.ui.handlers;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravanex.model.App;
import com.dravanex.viewmodel.CallVM;
import com.google.android.gms.tasks.OnSuccessListener;

import app.notifications.swipe.DrawableTarget;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class CallAvatarSuccessListener implements OnSuccessListener {
	public final CallVM viewModel;
	public final Bitmap bitmap;

	@Override
	public final void onSuccess(Object obj) {
		CallVM viewModel = this.viewModel;
		Bitmap bitmap = this.bitmap;
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		if (list.isEmpty() && viewModel.isIdle) {
			viewModel.isVideoOn.set(true);
			if ((viewModel.backgroundDrawable.get() == null)) {
				App app = viewModel.app;
				CallAvatarUpdater listener = new CallAvatarUpdater(viewModel);
				Intrinsics.checkNotNullParameter(bitmap, "bitmap");
				Intrinsics.checkNotNullParameter(app, "context");
				Intrinsics.checkNotNullParameter(listener, "listener");
				// Disk caching is turned off, so each blur is computed from the in-memory bitmap.
				DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
				// blurred copy of the bitmap becomes the call background
				Glide.with(app).load(bitmap).diskCacheStrategy(strategy)
					.transform(new BlurTransformation(20, 3)).into(new DrawableTarget(listener));
				return;
			}
			return;
		}
		viewModel.backgroundDrawable.set(null);
		viewModel.isVideoOn.set(false);
	}

	public CallAvatarSuccessListener(CallVM viewModel, Bitmap bitmap) {
		this.viewModel = viewModel;
		this.bitmap = bitmap;
	}
}
