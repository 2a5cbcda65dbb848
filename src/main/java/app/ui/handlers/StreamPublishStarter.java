/*
 * Publishes the local stream once a session is emitted. It builds stream options named after the
 * call's stream, with default audio constraints and video at 640 by 360. It creates the stream
 * from the session and stores it in CallVM.localStream. A PublishingStatusListener is attached
 * before publish is called.
 */
package app.ui.handlers;

import com.norvanix.fpwcsapi.constraints.AudioConstraints;
import com.norvanix.fpwcsapi.constraints.Constraints;
import com.norvanix.fpwcsapi.constraints.VideoConstraints;
import com.norvanix.fpwcsapi.session.Session;
import com.norvanix.fpwcsapi.session.Stream;
import com.norvanix.fpwcsapi.session.StreamOptions;
import com.dravanex.model.server.model.call.CallInfo;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class StreamPublishStarter implements Consumer {
	public final CallInfo callInfo;
	public final CallVM viewModel;

	public StreamPublishStarter(final CallInfo callInfo, final CallVM viewModel) {
		this.callInfo = callInfo;
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Session session = (Session)o;
		final StreamOptions options = new StreamOptions(this.callInfo.getStream().getName());
		final AudioConstraints audioConstraints = new AudioConstraints();
		final VideoConstraints videoConstraints = new VideoConstraints();
		videoConstraints.setResolution(640, 360);
		options.setConstraints(new Constraints(audioConstraints, videoConstraints));
		Stream stream;
		// A null session stores null in localStream, replacing any earlier stream, and nothing
		// is published.
		if (session == null) {
			stream = null;
		}
		else {
			stream = session.createStream(options);
		}
		this.viewModel.localStream = stream;
		if (stream != null) {
			stream.on(new PublishingStatusListener(this.viewModel, this.callInfo, session));
		}
		// Reads localStream back after the assignment above, so the stream published here is the
		// one just created.
		final Stream publishStream = this.viewModel.localStream;
		if (publishStream != null) {
			publishStream.publish();
		}
	}
}
