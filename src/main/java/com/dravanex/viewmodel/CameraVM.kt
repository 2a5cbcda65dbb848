/*
 * Holds the pre-call camera screen's state. One property callback combines the permission, network
 * and denial flags into canStartCall and the permission hint. Each resume re-reads permissions the
 * user was already asked for, requests the profile for CameraBalanceConsumer, and subscribes
 * balance and pairing-status streams with bindUntilPause. onPause then clears isResumed.
 */
package com.dravanex.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.chat.AppState
import app.chat.FragmentNavigator
import app.chat.UserManager
import app.ui.handlers.BalanceConsumer
import app.ui.handlers.CameraBalanceConsumer
import app.ui.handlers.PairingTimerConsumer
import com.dravanex.BuildConfig

@SuppressLint("CheckResult")
class CameraVM(app: Application) : BaseVM(app), LifecycleObserver {

    @JvmField val cameraPermission = ObservableBoolean(true)
    @JvmField val audioPermission = ObservableBoolean(true)
    @JvmField val isNetworkReady = ObservableBoolean(true)

    @JvmField var cameraPermissionRequested = false
    @JvmField var audioPermissionRequested = false

    /**
     * Derived by the init callback. Its initial true matches the initial inputs, which are all
     * granted and not denied.
     */
    @JvmField val canStartCall = ObservableBoolean(true)
    @JvmField val startState = ObservableBoolean(true)
    @JvmField var startRequested = false
    @JvmField val filtersEnabled = ObservableBoolean(true)
    @JvmField val filtersHintVisible = ObservableBoolean(false)

    @JvmField val isDenied = ObservableBoolean(false)

    @JvmField val errorMessage = ObservableField<String>()
    @JvmField val permanentlyForbidden = ObservableBoolean()
    @JvmField val onPermissionClick = ObservableInt()
    @JvmField val isSettingsShown = ObservableBoolean()
    @JvmField val titleMessage = ObservableField<String>()
    @JvmField val subtitleMessage = ObservableField<String>()
    var isResumed = ObservableBoolean(false)
    @JvmField var shouldCheckPermissions = false
    @JvmField val isPermissionHintVisible = ObservableBoolean(false)
    @JvmField val alpha = ObservableFloat(0f)
    val isPreviewVisible = ObservableBoolean(true)
    val isSettingsButtonVisible = ObservableBoolean(false)

    @JvmField var countdownTimer: CountDownTimer? = null

    /**
     * Opens this app's page in system settings through a package: URI built from the application
     * id. With no current activity, nothing is launched.
     */
    fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
        intent.data = uri
        AppState.currentActivity?.startActivity(intent)
    }

    fun stopVideoPreview() {
        // Skipped once access is denied. notifyChange makes bindings run even when the flag was
        // already false, since set alone would not notify.
        if (isDenied.get().not()) {
            isPreviewVisible.set(false)
            isPreviewVisible.notifyChange()
            FragmentNavigator.showSlideDownFilters()
        }
    }


    init {
        val listener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A change to any of the four watched flags recomputes both outputs from all of
                // them. canStartCall needs both permissions, the network and no denial; the hint
                // shows only when both camera and audio are missing. For example, camera granted
                // and audio not gives canStartCall false and no hint.
                canStartCall.set(
                    cameraPermission.get() && isNetworkReady.get() &&
                            audioPermission.get() && !isDenied.get()
                )
                isPermissionHintVisible.set(
                    cameraPermission.get().not() && audioPermission.get().not()
                )
            }
        }
        audioPermission.addOnPropertyChangedCallback(listener)
        cameraPermission.addOnPropertyChangedCallback(listener)
        isNetworkReady.addOnPropertyChangedCallback(listener)
        isDenied.addOnPropertyChangedCallback(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()

        isResumed.set(true)

        UserManager.getProfileSingle().subscribe(CameraBalanceConsumer(this))

        UserManager.balanceUpdates
            .bindUntilPause()
            .subscribe(BalanceConsumer(this))

        // Re-check permissions
        if (audioPermissionRequested) {
            // Permissions are re-read only after a request, so one granted in system settings
            // while away is picked up here. Unrequested ones keep their initial true.
            audioPermission.set(AppState.rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO))
        }
        if (cameraPermissionRequested) {
            cameraPermission.set(AppState.rxPermissions.isGranted(Manifest.permission.CAMERA))
        }

        // The settings button appears when checks are wanted and the settings screen is not
        // already flagged as shown.
        if (!isSettingsShown.get() && shouldCheckPermissions) {
            isSettingsButtonVisible.set(true)
        }

        UserManager.pairingStatusUpdates
            .bindUntilPause()
            .subscribe(PairingTimerConsumer(this))
    }

    override fun onPause() {
        super.onPause()
        isResumed.set(false)
    }
}
