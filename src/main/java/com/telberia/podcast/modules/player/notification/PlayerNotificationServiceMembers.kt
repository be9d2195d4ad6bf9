package com.telberia.podcast.modules.player.notification

import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.session.MediaSession
import app.auth5.SyncJob
import app.history.HistoryRepository
import app.main.AppComponent
import app.main.LazyDelegates
import app.player.PlaybackStateProvider
import app.player.PlayerLifecycleListener
import app.player.ServiceHolder
import app.player2.PlayerStore
import app.startup.Initializable
import app.startup.InitializablesRunner
import com.google.common.collect.ImmutableSet
import concurrent.AppDispatchers
import dagger.internal.Provider
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import notification.NotificationBuilder
import y3.C_2
import y3.f
import y3.r

/*
 * Members PlayerNotificationService reads under the names of its lowered code.
 */

/** The playback notification's builder (service binding 0, LazyDelegates.third), typed. */
internal val LazyDelegates.notificationBuilder: Provider<NotificationBuilder>
    get() = Provider { third.get() as NotificationBuilder }

private val serviceHolders: MutableMap<AppComponent, ServiceHolder> = Collections.synchronizedMap(WeakHashMap())
private val serviceRunners: MutableMap<AppComponent, InitializablesRunner> = Collections.synchronizedMap(WeakHashMap())

/** The services registered with the app's player: one holder per singleton component, over its PlayerStore. */
internal val AppComponent.serviceHolderProvider: Provider<ServiceHolder>
    get() = Provider {
        synchronized(serviceHolders) {
            serviceHolders.getOrPut(this) { ServiceHolder(playerStoreProvider.get() as PlayerStore) }
        }
    }

/**
 * The initializables runner the service drives once the player is up: one per singleton component, on
 * the default dispatcher, over the player's jobs: the playing-time log (SyncJob kind 2, over the player
 * store's state and the listening history, on the IO dispatcher).
 */
internal val AppComponent.initializablesRunnerProvider: Provider<InitializablesRunner>
    get() = Provider {
        synchronized(serviceRunners) {
            serviceRunners.getOrPut(this) {
                val store = playerStoreProvider.get() as PlayerStore
                val history = historyRepositoryProvider.get() as HistoryRepository
                val jobs = ImmutableSet.of<Initializable>(SyncJob(PlaybackStateProvider(store), store, history, Dispatchers.IO))
                InitializablesRunner(jobs, AppDispatchers.DEFAULT)
            }
        }
    }

/** ServiceHolder.add: registers the service (the player is created if needed and handed to it). */
internal fun ServiceHolder.add(listener: PlayerLifecycleListener) = register(listener)

/** ServiceHolder.services: the registered services. */
internal val ServiceHolder.services: MutableSet<PlayerLifecycleListener> get() = registered

/** MediaSession.e(): release(). */
internal fun MediaSession.e() = release()

/**
 * The session's legacy (compat) token, which the lowered code reaches through the session's impl,
 * its legacy stub, the compat session and the compat session's impl (a.h.k.a.c); each step here is
 * the same view of [session].
 */
internal class SessionTokenPath(private val session: MediaSession) {
    val h: SessionTokenPath get() = this
    val k: SessionTokenPath get() = this
    val a: SessionTokenPath get() = this
    val c: MediaSessionCompat.Token get() = session.sessionCompatToken
}

/** MediaSession.a: the first step towards the compat token ([SessionTokenPath]). */
internal val MediaSession.a: SessionTokenPath get() = SessionTokenPath(this)

private val sessionTokens: MutableMap<C_2, MediaSessionCompat.Token?> = Collections.synchronizedMap(WeakHashMap())

/**
 * The media session token the notification manager shows controls for (setMediaSessionToken; the
 * manager itself has a setter only, so the last token set is kept here).
 */
internal var C_2.sessionToken: MediaSessionCompat.Token?
    get() = sessionTokens[this]
    set(value) {
        sessionTokens[this] = value
        if (value != null) setMediaSessionToken(value)
    }

/** The notification is started (posted and not cancelled since). */
internal val C_2.isStarted: Boolean get() = r

/** The handler whose message 0 updates the notification. */
internal val C_2.handler: Handler get() = f
