// Stand-in for the video SDK's listener interface session.StreamStatusEvent.
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.StreamStatus;

public interface StreamStatusEvent {
    void onStreamStatus(Stream stream, StreamStatus streamStatus);
}
