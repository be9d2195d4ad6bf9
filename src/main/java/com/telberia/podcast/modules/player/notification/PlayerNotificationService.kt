/*
 * Android service that links the media player to its player notification and media session.
 * onCreate injects dependencies from the generated component and registers the service with the
 * ServiceHolder. onPlayerInitialized builds an R0_2 session for the player, passes the player and
 * session token to the lazily created PlayerNotificationManager, and starts the initializables
 * flow in a scope that it reuses while that scope is active. onDestroy and onTaskRemoved both call
 * releaseServices, which cancels both scopes, unregisters the service and releases the player, so
 * the release steps can run twice.
 */
package com.telberia.podcast.modules.player.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.session.R0_2
import auth.AuthRepository
import collections.PlaylistInfo
import components.ItemFlow
import concurrent.AppDispatchers
import concurrency.CoroutineLauncher
import datasource.AuthDataSource
import app.common.flow.FlowUtils
import app.common.flow.TransformFlow
import serialization.hash.HashUtils
import initialization.InitializablesSuspendLambda
import injection.InjectableService
import app.main.LazyDelegates
import app.media.MediaAdapter
import notifier.NotificationProvider
import notifier.PlayerCallback
import notifier.PlayerNotificationManager
import player.PlaybackServiceImpl
import scopes.Key
import service.GeneratedComponent
import service.ServiceHolder
import app.services.AppServices
import session.SessionCallback
import app.startup.InitializablesRunner
import util.ReloadSession

class PlayerNotificationService : Service(), GeneratedComponent, PlayerCallback, InjectableService {

    private lateinit var scope: Key
    /**
     * Lazy, so the manager is created only on first use; onPlayerReleased creates it too if no
     * player was ever initialized.
     */
    private val notificationManagerLazy: Lazy<PlayerNotificationManager> = lazy {
        PlayerNotificationManager(this)
    }

    private val TAG = "PlayerNotificationServ"

    /**
     * Volatile, so a thread that reads it outside the lock sees a fully created instance.
     */
    @Volatile
    private var componentManager: ItemFlow? = null

    private val lock = Any()

    // Creates the component manager once, guarded by double-checked locking.
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(lock) {
                if (this.componentManager == null) {
                    val viewComponentManager = ItemFlow(this)
                    this.componentManager = viewComponentManager
                    return viewComponentManager.component()
                }
            }
        }
        return this.componentManager!!.component()
    }

    override fun onPlayerInitialized(player: PlaybackServiceImpl) {
        AppServices.logger().debug(TAG, "onPlayerInitialized() called with: player = $player")

        val applicationContext = applicationContext
        val callback = SessionCallback(19)
        mediaSession = R0_2(
            applicationContext,
            "ASWAT_MS_ID",
            player,
            null,
            PlaylistInfo.DEFAULT,
            callback,
            AuthRepository(AuthDataSource(applicationContext)),
        )

        with(notificationManagerLazy.value) {
            setPlayer(player)
            // Hand the session token to the notification manager and refresh it when it changed.
            val currentToken = sessionToken
            // The cast throws ClassCastException if this value is not a MediaSessionCompat.Token.
            val newToken = mediaSession.a.h.k.a.c as MediaSessionCompat.Token
            if (!ReloadSession.areEqual(currentToken, newToken)) {
                sessionToken = newToken
                if (isStarted) {
                    // A message that is still pending is not sent again, so several token changes
                    // in a row lead to one update.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0)
                    }
                }
            }
        }

        // Repeated calls still set the player and session, but the initializables are launched
        // only once per active scope.
        if (this::scope.isInitialized && CoroutineLauncher.isActive(scope)) {
            return
        }

        // After releaseServices cancels the scope it is no longer active, so the next
        // initialization creates a new one here.
        scope = CoroutineLauncher.createScope(AppDispatchers.DEFAULT)

        FlowUtils.launchIn(
            TransformFlow(runInitializables.run(), InitializablesSuspendLambda(this@PlayerNotificationService, null), 1),
            scope,
        )
    }

    protected lateinit var mediaSession: R0_2

    var isReleased: Boolean = false

    override fun onPlayerReleased() {
        AppServices.logger().debug(TAG, "onReleased() called")
        notificationManagerLazy.value.setPlayer(null)
        // Only a session created in onPlayerInitialized is passed to e().
        if (this::mediaSession.isInitialized) {
            mediaSession.e()
        }
    }

    fun releaseServices() {
        // runInitializables is lateinit and set in injectDependencies, so releaseServices requires
        // onCreate to have run.
        CoroutineLauncher.cancel(runInitializables.scope, null)
        if (this::scope.isInitialized) {
            CoroutineLauncher.cancel(scope, null)
        }
        holder.services.remove(this)
        onPlayerReleased()
        // runCatching keeps a failure in releaseResources from stopping onDestroy before
        // super.onDestroy().
        runCatching { playerManager.releaseResources() }
    }

    private lateinit var playerManager: MediaAdapter

    private lateinit var holder: ServiceHolder

    private lateinit var notificationProvider: NotificationProvider

    private lateinit var runInitializables: InitializablesRunner

    /**
     * The isInitialized flag makes injection happen only once, but super.onCreate() runs on every
     * call; onCreate relies on this, because it does not call super itself.
     */
    fun injectDependencies() {
        if (!isInitialized) {
            isInitialized = true
            // The service-level component is LazyDelegates, and owner is the component that
            // supplies the application-wide dependencies.
            val componentManager = generatedComponent() as LazyDelegates
            val applicationComponentManager = componentManager.owner
            playerManager = applicationComponentManager.createCacheStore()
            holder = applicationComponentManager.serviceHolderProvider.get()
            notificationProvider = componentManager.notificationBuilder.get()
            runInitializables = applicationComponentManager.initializablesRunnerProvider.get()
        }
        super.onCreate()
    }

    private var isInitialized = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        AppServices.logger().debug(TAG, "onCreate() called")
        injectDependencies()
        HashUtils.v(TAG, "initializeService() called")
        // Undone by holder.services.remove(this) in releaseServices.
        holder.add(this)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        AppServices.logger().debug(TAG, "onDestroy() called")
        releaseServices()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        AppServices.logger().debug(TAG, "onTaskRemoved() called with: rootIntent = $rootIntent")
        // Swiping the app away releases everything at once; onDestroy calls releaseServices again
        // later.
        releaseServices()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
