package app.ui.handlers;

import android.graphics.Bitmap;

import com.dravanex.model.App;
import com.dravanex.viewmodel.CallVM;

import app.notifications.swipe.DrawableTarget;

import java.util.List;

/**
 * Handles the avatar check result. An empty result on an idle call turns video on and builds a
 * blurred background. Anything else clears both.
 */
public final class CallAvatarSuccessListener implements j.f.b.e.n.f {
	public final CallVM viewModel;
	public final Bitmap bitmap;

	@Override
	public final void onSuccess(Object obj) {
		CallVM viewModel = this.viewModel;
		Bitmap bitmap = this.bitmap;
		List list = (List) obj;
		e.y.c.j_2.e(viewModel, "this$0");
		if (list.isEmpty() && viewModel.isIdle) {
			viewModel.isVideoOn.f(true);
			// An existing background is kept. It is only rebuilt after the branch below has reset
			// it to null.
			if ((viewModel.backgroundDrawable.n == null)) {
				App app = viewModel.app;
				CallAvatarUpdater listener = new CallAvatarUpdater(viewModel);
				e.y.c.j_2.e(bitmap, "bitmap");
				e.y.c.j_2.e(app, "context");
				e.y.c.j_2.e(listener, "listener");
				j.c.a.g_2 requestBuilder = j.c.a.b.d(app).i();
				requestBuilder.T = bitmap;
				requestBuilder.W = true;
				j.c.a.m.v.k_2 strategy = j.c.a.m.v.k_2.a_4;
				// blurred copy of the bitmap becomes the call background
				((j.c.a.g_2) ((j.c.a.g_2) requestBuilder.b(j.c.a.q.e_2.A(strategy)).f(strategy))
					.v(new m.a.a.a.b(20, 3), true)).C(new DrawableTarget(listener));
				return;
			}
			return;
		}
		// This runs for a non-empty list, or for a call that is not idle.
		viewModel.backgroundDrawable.f(null);
		viewModel.isVideoOn.f(false);
	}

	public CallAvatarSuccessListener(CallVM viewModel, Bitmap bitmap) {
		this.viewModel = viewModel;
		this.bitmap = bitmap;
	}
}
