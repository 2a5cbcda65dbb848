package app.chat;

import com.dravanex.model.data.dictionaries.FilterGender;
import com.dravanex.model.data.dictionaries.FilterLocation;
import com.dravanex.model.server.model.InitData;
import com.dravanex.model.server.model.SearchFilter;

import app.dialog.UpdateAppDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Applies the init payload: syncs the server clock offset, stores connection settings and the call
 * price, and seeds the search filter if it is still empty.
 */
public final class InitDataConsumer implements Consumer {
    public final UserManager viewModel;

    public InitDataConsumer(UserManager userManager) {
        this.viewModel = userManager;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        UserManager userManager = this.viewModel;
        // Example: a device UTC time of 1,000 s and a server time of 990 s give an offset of +10.
        InitData data = (InitData) obj;
        // offset between the device's UTC clock and the server time, in seconds
        userManager.getRequestManager().updateServerTimeOffset(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000 - data.getServerTime(), true);
        if (data.getUpdateAvailable()) {
            DialogManager.INSTANCE.enqueue(new UpdateAppDialog());
        }
        AppPrefs prefs = AppPrefs.INSTANCE;
        String wcsUrl = data.getWcsUrl();
        Objects.requireNonNull(prefs);
        Intrinsics.checkNotNullParameter(wcsUrl, "<set-?>");
        ReadWriteProperty wcsUrlPref = AppPrefs.wcsUrl;
        KProperty<Object>[] properties = AppPrefs.delegatedProperties;
        wcsUrlPref.setValue(prefs, properties[6], wcsUrl);
        String wcsAppKey = data.getWcsAppKey();
        Intrinsics.checkNotNullParameter(wcsAppKey, "<set-?>");
        AppPrefs.wcsAppKey.setValue(prefs, properties[7], wcsAppKey);
        SaveInitDataTask task = new SaveInitDataTask(data);
        Intrinsics.checkNotNullParameter(task, "action");
        // The save runs on the io scheduler, and its completion or error is handled on the main
        // thread.
        Completable.fromAction(new BackgroundAction(task)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(BackgroundCompleteAction.INSTANCE, BackgroundErrorConsumer.INSTANCE);
        // an untouched search filter gets the first location and gender offered by the server
        if (Intrinsics.areEqual(prefs.getSearchFilter(), SearchFilter.Companion.getEMPTY_FILTER())) {
            // The first location and gender are used, so both server lists must be non-empty. The
            // prefs written above are already stored by then.
            SearchFilter filter = prefs.getSearchFilter()
                    .copy(((FilterLocation) data.getFilters().getLocations().get(0)).getValue(),
                    ((FilterGender) data.getFilters().getGenders().get(0)).getValue(), CollectionsKt.emptyList());
            Intrinsics.checkNotNullParameter(filter, "<set-?>");
            AppPrefs.searchFilter.setValue(prefs, properties[8], filter);
        }
        // Overwritten on every init.
        int directCallPrice = data.getDirectCallPrice();
        AppPrefs.directCallPrice.setValue(prefs, properties[16], directCallPrice);
    }
}
