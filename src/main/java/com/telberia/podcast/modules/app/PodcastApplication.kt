/*
 * Sets up process-wide services when the application starts: onCreate records the instance,
 * registers the activity lifecycle handler and a fragment injection callback, installs an uncaught
 * exception handler, then configures Coil, the install referrer connection and Adjust in that
 * order. appContext prefers the handler's current activity and otherwise builds a context carrying
 * the app locale. Other code sees the crash reporting service only after setupAdjust assigns it at
 * the end.
 */
package com.telberia.podcast.modules.app

import app.main.PodcastActivityLifecycleCallbacks as AppLifecycleHandler
import app.main.BaseApplication as BasePodcastApplication
import app.main.UserAgentInterceptor as HeaderInterceptor
import app.main.ImageLoaderProvider as ImageCacheFactory
import app.main.AppComponent as SingletonComponentImpl

import app.core.AppContext
import app.net.AppHeaders
import com.telberia.podcast.modules.app.ReferrerStateListener
import app.entry.AnalyticsEntryPoint
import app.analytics.CrashBackend as CrashReportingService
import app.ui4.UiUtils

import android.content.Context
import android.content.res.Configuration
import android.util.Log

import coil.Coil
import coil.ComponentRegistry

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient

import app.ui4.AppEntryPoints

import app.lifecycle.AppExceptionHandler

import analytics.AttributionListener
import analytics.ServiceLocator as CrashReporting

/**
 * The main application class.
 * Sets up the activity lifecycle handler, the crash handler, image loading,
 * install referrer tracking, Adjust and crash reporting.
 */
class PodcastApplication : BasePodcastApplication() {
    companion object {
        /**
         * The instance of the application.
         */
        var instance: PodcastApplication? = null
    }

    /**
     * Assigned in onCreate; reading appContext or appLifecycleHandlerInitialized before then
     * throws.
     */
    lateinit var appLifecycleHandler: AppLifecycleHandler

    /**
     * Returns the application lifecycle handler.
     *
     * @return The application lifecycle handler.
     */
    val appLifecycleHandlerInitialized
        get() = appLifecycleHandler

    /**
     * Returns the current activity, or an application context configured with the app locale.
     *
     * @return The app context.
     */
    val appContext: Context
        get() = appLifecycleHandler.currentActivity ?: run {
            // Copies the configuration so setting the locale does not change the shared resources'
            // configuration; each read without a current activity builds a new context.
            val configuration = Configuration(AppContext.get().resources.configuration)
            configuration.setLocale(UiUtils.appLocale())
            val context = AppContext.get().createConfigurationContext(configuration)
            context
        }
    /**
     * Called when the application is created.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        appLifecycleHandler = AppLifecycleHandler()
        registerActivityLifecycleCallbacks(appLifecycleHandler)
        registerActivityLifecycleCallbacks(app.di.FragmentFieldInjector.activityCallbacks())
        // Only one default handler exists per process, so this replaces any default handler set
        // earlier.
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler(1))
        setupCoil()
        setupInstallReferrer()
        setupAdjust()
    }

    private fun setupCoil() {
        val userAgent = AppHeaders.userAgent
        // Starts from the current default loader's settings, adds the user-agent interceptor, and
        // takes the memory and disk caches from factories; setImageLoader then makes it the
        // process-wide loader.
        val imageLoader = Coil.imageLoader(this).newBuilder()
            .components(ComponentRegistry.Builder().add(HeaderInterceptor(userAgent)).build())
            .memoryCache(ImageCacheFactory(this, 0) as () -> coil.memory.MemoryCache?)
            .diskCache(ImageCacheFactory(this, 1) as () -> coil.disk.DiskCache?)
            .build()
        Coil.setImageLoader(imageLoader)
    }

    private fun setupInstallReferrer() {
        val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(this).build()
        // The connection is asynchronous; its outcome arrives later through the listener.
        referrerClient.startConnection(ReferrerStateListener(2))
    }

    private fun setupAdjust() {
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        Log.d("PodcastApplication", "setupAdjust() called")

        // Set on the config before Adjust.onCreate so attribution changes reach the listener from
        // the start.
        config.setOnAttributionChangedListener(
            (AppEntryPoints.fromApplication(this, AnalyticsEntryPoint::class.java) as SingletonComponentImpl)
                .attributionListenerProvider.get() as AttributionListener
        )
        Adjust.onCreate(config)
        ((AppEntryPoints.fromApplication(this, AnalyticsEntryPoint::class.java) as SingletonComponentImpl)
            .crashReportingServiceProvider.get() as CrashReportingService).also {
            // Until this assignment CrashReporting.instance is null and recorded exceptions are
            // dropped.
            CrashReporting.instance = it
        }
    }
}
