// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks the activity through its ActivityResultRegistry.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is (or gets) granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        // An empty permissions array skips this loop and yields Observable.just(true) in this
        // stub, unlike RxPermissions, which throws IllegalArgumentException when no permission is
        // given.
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return Observable.create(emitter -> {
                    AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                    launcher.set(activity.getActivityResultRegistry().register("RxPermissions" + nextKey.incrementAndGet(),
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher.get().unregister();
                                emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                                emitter.onComplete();
                            }));
                    launcher.get().launch(permissions);
                });
            }
        }
        return Observable.just(true);
    }
}
