package com.telberia.podcast

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Choreographer
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of the start that Robolectric leaves out: Android creates the content providers the manifest
 * declares (Firebase's init provider, App Startup's provider) when the process starts; Robolectric creates a provider
 * only when it is first queried. Called once before the first activity starts. It also pauses the Choreographer:
 * a frame then comes only when the caller advances the clock, where each vsync would otherwise advance it and a
 * running infinite animation (a loading indicator) would keep Robolectric's idle() from ever returning; the main
 * thread's Choreographer is made first, as on a device, where the screen's vsync exists before any player's
 * (Robolectric has one shared vsync, which went to ExoPlayer's frame-release thread when a page built the player
 * before the activity had a window, and the page was never laid out). And it
 * binds the services the SDKs bind to themselves (Robolectric hands a bindService caller no binder, where Android
 * starts the service and hands its onBind): Firebase's session lifecycle service. The machine's network is online:
 * Robolectric's default network has no capabilities, where Android reports a validated internet connection; and
 * the app's own reachability probe (a request to Google's generate_204) gets the answer a connected network gives.
 */
object HostProviders {
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true)
        Choreographer.getInstance()
        bindService(app, "com.google.firebase.sessions.SessionLifecycleService")
        validatedNetwork(app)
        answerReachabilityProbe()
        @Suppress("DEPRECATION")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(info.name) as Class<ContentProvider>, info.authority)
        }
    }

    private fun bindService(app: android.app.Application, className: String) {
        val intent = Intent().setComponent(ComponentName(app, className))
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(className) as Class<Service>, intent).create().get()
        val binder = service.onBind(intent)
        // The SDK's own intent: its action is the process id, its package the app's.
        val asked = Intent(intent).setAction(android.os.Process.myPid().toString()).setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(asked, intent.component, binder)
    }

    /**
     * Once per JVM (the URL handler factory can be set once, and each Robolectric sandbox has its own copy of this
     * object, so a system property marks it): generate_204 answers 204, other https URLs go out as usual.
     */
    private fun answerReachabilityProbe() {
        if (System.getProperty("podcast.test.probe") != null) return
        System.setProperty("podcast.test.probe", "answered")
        val plain = URL("https://localhost/")
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL) =
                    if (u.host == "clients3.google.com") object : HttpURLConnection(u) {
                        override fun connect() {}
                        override fun disconnect() {}
                        override fun usingProxy() = false
                        override fun getResponseCode() = HTTP_NO_CONTENT
                    } else URL(plain, u.toExternalForm()).openConnection()
            }
        }
    }

    private fun validatedNetwork(app: android.app.Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
