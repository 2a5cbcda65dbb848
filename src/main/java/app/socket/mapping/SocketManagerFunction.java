/*
 * Holds a SocketManager captured at construction, typed as an RxJava Function3, the three-input
 * combiner used by operators such as zip.
 */
package app.socket.mapping;

import com.dravanex.model.sockets.SocketManager;

import io.reactivex.functions.Function3;

public final class SocketManagerFunction implements Function3 {
    public final SocketManager socketManager;

    public SocketManagerFunction(SocketManager socketManager) {
        this.socketManager = socketManager;
    }
}
