/*
 * Runs once at process start to set up app-wide state. It forces Defaults to load, switches
 * TestConfig off, registers a connectivity receiver and sends the current network state on
 * NetworkReceiver.networkSubject. It then attaches each holder to the application context and
 * stores the database from AppDB. Finally it registers an ActionReceiver for every ActionType
 * value.
 */
package com.dravanex.model

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.dravanex.model.db.AppDB

import app.resources.Defaults

import app.chat.AuthManager
import app.chat.CallManager
import app.chat.ChatRepository
import app.chat.AppDatabaseHolder
import app.chat.PreferencesStore
import app.chat.UserManager
import app.chat.PhotoCapture
import app.chat.InAppNotifications
import app.chat.AppsFlyerTracker
import app.chat.BillingManager2

import app.receiver.ActionReceiver

import app.notifications.swipe.NetworkReceiver
import app.notifications.swipe.TestConfig

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // Reading the field triggers initialization of Defaults
        Defaults.DEFAULT_VALUE

        // Set before any holder attaches, so every holder sees test mode off.
        TestConfig.testMode = false
        // Check internet connection and notify subscribers
        val networkReceiver = NetworkReceiver()
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val initNetworkState =
            if (networkReceiver.isNetwork(this)) NetworkReceiver.NetworkState.CONNECTED
            else NetworkReceiver.NetworkState.DISCONNECTED
        // Sends the state measured at startup rather than waiting for the first connectivity
        // broadcast.
        NetworkReceiver.networkSubject.onNext(initNetworkState)
        // Initiate holders
        PreferencesStore.attach(this)
        PhotoCapture.attach(this)
        AuthManager.attach(this)
        AppDatabaseHolder.database = AppDB.getAppDB(this)

        // In App Notifications
        InAppNotifications.attach(this)
        val appActionReceiver = ActionReceiver()
        val filter = IntentFilter()
        // Adds one action per ActionType constant, so a new constant is registered here without
        // editing this filter.
        ActionReceiver.ActionType.values().forEach { type -> filter.addAction(type.value) }
        registerReceiver(appActionReceiver, filter)

        // User Manager
        UserManager.attach(this)

        // Chat Manager
        ChatRepository.attach(this)

        // BillingManager
        BillingManager2.attach(this)

        // CallManager
        CallManager.attach(this)

        // AppsFlyer
        AppsFlyerTracker.attach(this)
    }
}
