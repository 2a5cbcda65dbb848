// Stand-in for the video SDK's listener interface session.SessionEvent.
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.Connection;
import com.norvanix.fpwcsapi.bean.Data;

public interface SessionEvent {
    void onAppData(Data data);

    void onConnected(Connection connection);

    void onDisconnection(Connection connection);

    void onRegistered(Connection connection);
}
