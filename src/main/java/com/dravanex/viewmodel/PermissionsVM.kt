/*
 * Sets up the permissions screen with one click listener and one bindable granted flag each for
 * camera, microphone and coarse location. Constructing it records in PreferencesStore that the
 * screen was shown. The flags start from the current grant state in AppState.rxPermissions.
 */
package com.dravanex.viewmodel

import android.Manifest
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import app.chat.PreferencesStore
import app.chat.AppState
import app.ui.handlers.CameraPermissionClickListener
import app.ui.handlers.LocationPermissionClickListener
import app.ui.handlers.RecordAudioClickListener

class PermissionsVM(app: Application) : BaseVM(app) {
    var shouldRequest: Boolean
    @JvmField var closeOnNext = false

    @JvmField val cameraClickListener: View.OnClickListener
    @JvmField val microphoneClickListener: View.OnClickListener
    @JvmField val locationClickListener: View.OnClickListener

    @JvmField var cameraPermission: ObservableBoolean
    @JvmField val microphonePermission: ObservableBoolean
    @JvmField var locationPermission: ObservableBoolean

    init {
        PreferencesStore.permissionScreenShowed = true

        shouldRequest = true
        cameraPermission = ObservableBoolean()
        // Each listener receives this view model while init is still running.
        cameraClickListener = CameraPermissionClickListener(this)
        microphonePermission = ObservableBoolean()
        microphoneClickListener = RecordAudioClickListener(this)
        locationPermission = ObservableBoolean()
        locationClickListener = LocationPermissionClickListener(this)

        // These reads happen once, here. Later grant changes reach the flags only if other code
        // sets them. Only ACCESS_COARSE_LOCATION is checked for location.
        cameraPermission.set(AppState.rxPermissions.isGranted(Manifest.permission.CAMERA))
        microphonePermission.set(AppState.rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO))
        locationPermission.set(AppState.rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))

    }
}
