package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;

import com.norvanix.fpwcsapi.bean.StreamStatus;
import com.norvanix.fpwcsapi.session.Stream;
import com.norvanix.fpwcsapi.session.StreamStatusEvent;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallStreamStatusListener implements StreamStatusEvent {

    public final CallVM callVM;

    private Disposable timerDisposable;

    public CallStreamStatusListener(CallVM callVM) {
        this.callVM = callVM;
    }

    @Override
    public void onStreamStatus(Stream stream, StreamStatus status) {
        // The PLAYING status starts the call timer. Every other status only stops it.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (status == StreamStatus.PLAYING) {
            // Ticks once a second, starting immediately, to drive the call timer, at most until the
            // view model is cleared.
            timerDisposable = callVM.bindObservableUntilClear(Observable.interval(0L, 1L, TimeUnit.SECONDS))
                    .subscribe(new CallTimerConsumer2(callVM));
            Function0<Unit> cbk = callVM.onHangupCallback;
            if (cbk != null) {
                cbk.invoke();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new CallHideRunnable(callVM), 500L);
        }
    }
}
