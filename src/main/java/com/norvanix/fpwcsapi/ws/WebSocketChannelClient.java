/*
 * Wraps a java_websocket client so that connecting, sending, disconnecting and socket events all
 * run as tasks on one LooperExecutor, which keeps the state field consistent without locks.
 * connect builds a WebSocketConnection for the session URL and gives it a TLS socket for wss URLs.
 * The library calls onOpen, onMessage, onClose and onError on its own thread, and each re-posts
 * its work to the executor before it touches state or the WebSocketChannelEvents listener.
 * Outgoing messages are wrapped in WSMessage and serialised with Gson, and they are sent only
 * while CONNECTED. The closeEvent flag, guarded by closeEventLock, is shared across threads so
 * that disconnect can wait briefly until the library reports the close.
 */
package com.norvanix.fpwcsapi.ws;

import android.util.Log;

import com.norvanix.fpwcsapi.session.SessionOptions;
import com.norvanix.fpwcsapi.util.LooperExecutor;
import com.google.gson.Gson;

import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket client implementation.
 *
 * <p>All work is done on the looper executor passed in a constructor.
 * All events are dispatched on the same thread.
 */
public class WebSocketChannelClient {
    private static final String TAG = "WebSocketChannelClient";
    /**
     * Milliseconds passed to Object.wait in disconnect, so a blocking disconnect waits about one
     * second at most per wait.
     */
    private static final int CLOSE_TIMEOUT = 1000;
    private final WebSocketChannelEvents events;
    private final LooperExecutor executor;
    private WebSocketConnection ws;
    private String wsServerUrl;
    /**
     * Apart from the constructor, written only inside tasks posted to the executor.
     */
    private WebSocketConnectionState state;
    private final Object closeEventLock = new Object();
    /**
     * Cleared by connect's task and set when the library reports a close or error; read in
     * disconnect while holding closeEventLock.
     */
    private boolean closeEvent;
    /**
     * This map object itself is handed to WebSocketConnection when connect's task runs.
     */
    private Map<String, String> customHeaders = new HashMap<>();

    /**
     * Possible WebSocket connection states.
     */
    public enum WebSocketConnectionState {
        /**
         * Nothing returns the state to NEW, so once a client has reached CLOSED or ERROR, connect
         * only logs and does nothing.
         */
        NEW, CONNECTED, CLOSED, ERROR
    }

    /*
     * Get trust manager.
     * In case of trustAllCertificates true we return trust manager which allow any certificate.
     * This may be used for self signed certificates.
     * In case of trustAllCertificates false we return null which actually
     * means use default trust manager.
     */
    private TrustManager[] getTrustManagers(boolean trustAllCertificates) {
        if (trustAllCertificates) {
            return new TrustManager[]{new TrustAllX509TrustManager()};
        } else {
            return null;
        }
    }

    /*
     * Implementation of trust manager which always allow any certificates.
     */
    public class TrustAllX509TrustManager implements X509TrustManager {
        private TrustAllX509TrustManager() {
        }

        public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
        }

        public void checkServerTrusted(X509Certificate[] arg0, String arg1) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public WebSocketChannelClient(WebSocketChannelEvents events, LooperExecutor executor) {
        this.executor = executor;
        this.events = events;
        state = WebSocketConnectionState.NEW;
    }

    // Report error to event callback.
    private void reportError(final String errorMessage) {
        Log.e(TAG, errorMessage);
        // Only the first error reaches the listener; later calls just log until the state leaves
        // ERROR, which never happens in this class.
        if (state != WebSocketConnectionState.ERROR) {
            state = WebSocketConnectionState.ERROR;
            events.onWebSocketError(errorMessage);
        }
    }

    /**
     * Adds one (or more) HTTP headers to be used on WebSocket connection
     */
    public void addCustomHeader(Map<String, String> values) {
        // Values for a header name that is already present replace the earlier ones.
        this.customHeaders.putAll(values);
    }

    // Connect to server using given options.
    public void connect(SessionOptions sessionOptions) {
        final String wsUrl = sessionOptions.getUrlWsServer();
        final boolean trustAllCertificates = sessionOptions.isTrustAllCertificates();
        executor.requestStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (state != WebSocketConnectionState.NEW) {
                    Log.e(TAG, "WebSocket is already connected.");
                    return;
                }
                wsServerUrl = wsUrl;
                // Reset so that a later blocking disconnect waits for this connection's close and
                // not an earlier one.
                closeEvent = false;

                Log.d(TAG, "Connecting WebSocket to: " + wsUrl + ".");
                try {
                    ws = new WebSocketConnection(new URI(wsServerUrl), customHeaders);
                    // For wss URLs, the socket comes from a fresh TLS SSLContext before
                    // connecting; other URLs keep the library's own socket.
                    if (wsServerUrl.startsWith("wss://")) {
                        final SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, getTrustManagers(trustAllCertificates), new SecureRandom());
                        SSLSocketFactory factory = sslContext.getSocketFactory();
                        ws.setSocket(factory.createSocket());
                    }
                    // WebSocketClient.connect starts the library's thread and returns; the outcome
                    // arrives later through the callbacks below.
                    ws.connect();
                } catch (Exception e) {
                    // Any exception from URI parsing, TLS setup or starting the connection moves
                    // the client to ERROR through reportError.
                    reportError("URI error: " + e.getMessage());
                }
            }
        });
    }

    // Disconnect from server.
    public void disconnect(final boolean waitForComplete) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Disconnect WebSocket. State: " + state);
                // Acts when CONNECTED, in ERROR, or still NEW with a socket that has not opened
                // yet; CLOSED, or NEW before connect's task ran, only logs.
                if (state == WebSocketConnectionState.CONNECTED
                        || state == WebSocketConnectionState.ERROR
                        || (state == WebSocketConnectionState.NEW && ws != null)) {
                    if (ws != null) {
                        ws.close();
                    }
                    // Set before the library confirms the close, so execute drops messages from
                    // now on and a late onOpen closes its socket.
                    state = WebSocketConnectionState.CLOSED;

                    // Wait for disconnection complete
                    if (waitForComplete) {
                        // This blocks the executor thread, so onClose notifies directly on the
                        // library thread; onError's notify runs in a task that can only start
                        // after this wait ends.
                        synchronized (closeEventLock) {
                            while (!closeEvent) {
                                try {
                                    closeEventLock.wait(CLOSE_TIMEOUT);
                                    // The loop ends after one wait, whether notified or timed out,
                                    // and repeats only after an interrupt.
                                    break;
                                } catch (InterruptedException e) {
                                    Log.e(TAG, "Wait error: " + e.toString());
                                }
                            }
                        }
                    }
                }
                Log.d(TAG, "Disconnecting WebSocket done.");
            }
        });
    }

    // Send WS message.
    public void execute(String message) {
        execute(message, null);
    }

    public void execute(final String message, final Object data) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Built even when nothing is sent, so the log lines can show it.
                WSMessage msgObj = new WSMessage(message, data);
                switch (state) {
                    case NEW:
                        Log.d(TAG, "WS NOT CONNECTED: " + msgObj);
                        break;
                    case CONNECTED:
                        Gson msgJson = new Gson();
                        // The logged text is built by hand and may differ from the Gson payload
                        // sent below.
                        Log.d(TAG, "WSS<-C: {\"message\":\"" + message+"\",\"data\":\""+data+"\"}");
                        ws.send(msgJson.toJson(msgObj));
                        break;
                    case ERROR:
                        Log.e(TAG, "WebSocket send() in error or closed state : " + msgObj);
                        break;
                    case CLOSED:
                        Log.d(TAG, "WebSocket send() in closed state : " + msgObj);
                        break;
                }
            }
        });
    }

    /**
     * Returns the field directly on the caller's thread rather than through the executor.
     */
    public WebSocketConnectionState getState() {
        return state;
    }

    public class WebSocketConnection extends WebSocketClient {

        public WebSocketConnection(URI serverUri, Map<String, String> httpHeaders) {
            // Fixes the protocol draft to Draft_17 and sends the custom headers with the
            // handshake.
            super(serverUri, new Draft_17(), httpHeaders, 0);
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            Log.d(TAG, "WebSocket connection opened to: " + wsServerUrl);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (state != WebSocketConnectionState.NEW) {
                        // Disconnected before it opened: the socket that opened late is closed.
                        WebSocketConnection.this.close();
                        return;
                    }
                    // The only place the state becomes CONNECTED, so messages are accepted only
                    // after a successful open on a client that is still NEW.
                    state = WebSocketConnectionState.CONNECTED;
                    events.onWebSocketOpen();
                }
            });
        }

        @Override
        public void onMessage(final String message) {
            Log.d(TAG, "WSS->C: " + message);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Messages that arrive after the state leaves CONNECTED are dropped without
                    // parsing.
                    if (state == WebSocketConnectionState.CONNECTED) {
                        Gson msgJson = new Gson();
                        WSMessage msgObj = msgJson.fromJson(message, WSMessage.class);
                        events.onWebSocketMessage(msgObj);
                    }
                }
            });
        }

        @Override
        public void onClose(final int code, final String reason, final boolean remote) {
            Log.d(TAG, "WebSocket connection closed. Code: " + code
                    + ". Reason: " + reason + ". State: "
                    + state);
            // Runs on the library thread, without going through the executor, so that it can wake
            // a disconnect that is blocking the executor thread.
            synchronized (closeEventLock) {
                closeEvent = true;
                closeEventLock.notify();
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs even when disconnect has already set CLOSED, so the listener also gets
                    // onWebSocketClose for a local disconnect.
                    state = WebSocketConnectionState.CLOSED;
                    events.onWebSocketClose(code);
                }
            });
        }

        @Override
        public void onError(final Exception ex) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if ("ssl == null".equals(ex.getMessage())) {
                        // This error is ignored without closing the connection
                        return;
                    }
                    Log.d(TAG, "WebSocket connection closed. Exception: " + ex + ". State: " + state, ex);
                    synchronized (closeEventLock) {
                        closeEvent = true;
                        closeEventLock.notify();
                    }
                    state = WebSocketConnectionState.CLOSED;
                    // -1 stands in for a close code, because an error-driven close has no code
                    // from the server.
                    events.onWebSocketClose(-1);
                }
            });
        }
    }
}
