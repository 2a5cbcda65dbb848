/*
 * Writes each permission result Boolean into the view model's microphonePermission flag,
 * overwriting the previous value on both grant and denial.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.PermissionsVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;

public final class PermissionsResultConsumer implements Consumer {
    public final PermissionsVM viewModel;

    public PermissionsResultConsumer(PermissionsVM permissionsVM) {
        this.viewModel = permissionsVM;
    }

    @Override
    public final void accept(Object obj) {
        PermissionsVM this$0 = this.viewModel;
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ObservableBoolean observableBoolean = this$0.microphonePermission;
        // A null result throws here, before the flag is written.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        observableBoolean.set(result);
    }
}
