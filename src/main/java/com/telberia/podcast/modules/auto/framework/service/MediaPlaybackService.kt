/*
 * Hosts a Media3 library session around the app's ExoPlayer and keeps the session's custom buttons
 * in step with the current episode's favourite flag and playback speed. onCreate registers the
 * service with the holder, sets the notification provider and subscribes to player updates.
 * onInitialized then receives the player, builds the session on a CarPlayPlayer wrapper with the
 * injected callback, and runs the initializables on a Default-dispatcher scope. onGetSession gives
 * that session to a connecting controller after starting collections that feed the browse tree and
 * the buttons. onDestroy releases the session, player, scopes and tree.
 */
package com.telberia.podcast.modules.auto.framework.service

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.auto.browse.CarPlayPlayer
import app.auto.browse.EpisodePlayingLogger
import app.auto.browse.MediaItemTree
import app.auto.browse.MediaLibrarySessionCallbackImpl
import app.auto.browse.PlaybackSpeedUpdate
import app.home.model2.Episode
import app.main.AppLogger
import app.playback.PodcastInteractor
import app.player.PlayerLifecycleListener
import app.player2.PlayerStore
import app.player.ServiceHolder
import app.startup.InitializablesRunner
import com.telberia.podcast.modules.app.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

@AndroidEntryPoint
@UnstableApi
class MediaPlaybackService :
    Hilt_MediaPlaybackService(),
    PlayerLifecycleListener {
    /**
     * Every collection the service starts runs in this scope; onInitialized creates it and
     * onDestroy cancels it.
     */
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var holder: ServiceHolder

    @Inject
    lateinit var mediaLibrarySessionCallback: MediaLibrarySessionCallbackImpl

    @Inject
    lateinit var customMediaNotificationProvider: DefaultMediaNotificationProvider

    @Inject
    lateinit var mediaServiceInterActor: PodcastInteractor

    @Inject
    lateinit var playerManager: PlayerStore

    /** The interactor as the car player reads it. */
    val mediaServiceInteractor: PodcastInteractor get() = mediaServiceInterActor
    /**
     * This is null until onInitialized builds the session and again after onDestroy, so every use
     * goes through a safe call and updatePlaybackState does nothing while it is null.
     */
    var mediaSession: MediaLibrarySession? = null

    @Inject
    lateinit var runInitializables: InitializablesRunner

    override fun onInitialized(player: ExoPlayer) {
        AppLogger.logger.debug(TAG, "onInitialized() called")
        // The session is given this wrapper rather than the raw ExoPlayer, so controller commands
        // reach the player through CarPlayPlayer.
        val carPlayerComponent = CarPlayPlayer(player, this)
        val mediaLibrarySessionCallbackImpl = mediaLibrarySessionCallback
        val mediaLibrarySessionBuilder =
            MediaLibrarySession.Builder(this, carPlayerComponent, mediaLibrarySessionCallbackImpl)
                .setId("RADIO_8_ID")
        // Android 12 and later require a mutability flag on a PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses a matching intent that already exists.
        val sessionActivity =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        if (sessionActivity != null) {
            mediaLibrarySessionBuilder.setSessionActivity(sessionActivity)
        }
        this.mediaSession = mediaLibrarySessionBuilder.build()
        // The scope is rebuilt if it was never set or has been cancelled, so the launches below
        // always get a live scope.
        if (!::scope.isInitialized || !scope.isActive) {
            scope = CoroutineScope(Dispatchers.Default)
        }
        // The emitted values are ignored; collecting the flow is what makes the initializables
        // run, for as long as scope lives.
        runInitializables
            .run()
            .onEach { }
            .launchIn(scope)
    }

    override fun onReleased() {
        AppLogger.logger.debug(TAG, "onReleased() called")
        // Only the session is released here; the player is released in onDestroy.
        this.mediaSession?.release()
    }

    @UnstableApi
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? {
        AppLogger.logger.debug(TAG, "onGetSession() called")
        // Each list of recent items is handed to MediaItemTree for its continue-listening entries.
        // A failure is logged and ends only this collection.
        mediaServiceInterActor
            .getRecentlyPlayedItems()
            .onEach { items ->
                MediaItemTree
                    .setContinueListeningRecentPlayedItems(
                        context = this,
                        items = items
                    )
            }
            .catch { AppLogger.logger.error(TAG, "getRecentlyPlayedItems() failed ${it.message}", it) }
            .launchIn(scope)

        // Each emission is destructured into the favourite flag and the speed, then rebuilds the
        // buttons. For example, (true, 1.5f) lays out buttons for speed 1.5 in the favourited
        // state.
        mediaServiceInterActor
            .getCurrentEpisodeState()
            .onEach { (isCurrentEpisodeFavourite, playbackSpeed) ->
                updatePlaybackState(this, isCurrentEpisodeFavourite, playbackSpeed)
            }
            .catch { AppLogger.logger.error(TAG, "onGetSession() called ${it.message}", it) }
            .launchIn(scope)

        // If onInitialized has not run yet, this is null, and Media3 then refuses the controller's
        // connection.
        return mediaSession
    }

    private fun initializeService() {
        AppLogger.logger.debug(TAG, "initializeService() called")
        holder.register(this)
        val customMediaNotificationProvider = this.customMediaNotificationProvider
        setMediaNotificationProvider(customMediaNotificationProvider)
        // Each episode the player moves to sets the favourite button from that episode's flag.
        playerManager.playbackSource.stateHolder.playingMediaUpdates()
            .onEach(EpisodePlayingLogger(this, null) as suspend (Episode) -> Unit)
            .launchIn(scope)
        // Each speed the player takes (the full player's button too) is the interactor's and the speed button's, as the
        // first commit's PlaybackSpeedUpdate (built by nothing) pushes it; the favourite button stays as it is shown.
        playerManager.player.addListener(object : Player.Listener {
            override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
                mediaServiceInterActor.playbackSpeed = parameters.speed
                // The favourite state is read back from the current layout: it counts as favourite
                // when any button carries the UnFavourite action. With no session the layout is
                // empty and the state is false.
                val favourite = mediaSession?.customLayout.orEmpty()
                    .any { it.sessionCommand?.customAction == commands.CustomCommand.UnFavourite.action }
                updatePlaybackState(this@MediaPlaybackService, favourite, parameters.speed)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.logger.debug(TAG, "onCreate() called")
        initializeService()
    }

    override fun onDestroy() {
        AppLogger.logger.debug(TAG, "onDestroy() called")
        // The player is released before its session, and the field is cleared so that onReleased
        // and updatePlaybackState later find null.
        mediaSession
            ?.run {
                player.release()
                release()
                mediaSession = null
            }
        AppLogger.logger.debug(TAG, "clear() called")
        // Cancelling both scopes stops the initializables and every collection started by this
        // service.
        runInitializables.scope.cancel()
        scope.cancel()

        // This undoes the holder.register call in initializeService.
        holder.registered.remove(this)

        onReleased()
        // The failure is swallowed so that MediaItemTree.release and super.onDestroy still run.
        runCatching { playerManager.release() }
        MediaItemTree
            .release()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        AppLogger.logger.debug(TAG, "onTaskRemoved() called")
        val player = mediaSession?.player
        // The service stops if playback is paused or the queue is empty. With no session the
        // player is null, both tests are false, and the service keeps running.
        if (player?.playWhenReady == false || player != null && player.mediaItemCount == 0) {
            stopSelf()
            AppLogger.logger.debug(TAG, "onTaskRemoved() called -> stopSelf()")
        }
    }

    companion object {
        private const val TAG = "MediaPlaybackService"

        /**
         * Replaces the session's whole custom layout with buttons built from the given speed and
         * favourite flag.
         */
        @JvmStatic
        fun updatePlaybackState(
            service: MediaPlaybackService,
            isCurrentEpisodeFavourite: Boolean,
            playbackSpeed: Float
        ) {
            AppLogger.logger.debug(TAG, "isCurrentEpisodeFavourite: $isCurrentEpisodeFavourite")
            AppLogger.logger.debug(TAG, "playback speed: $playbackSpeed")
            service.mediaSession?.setCustomLayout(
                commands
                    .commandButtons(playbackSpeed, isCurrentEpisodeFavourite)
                    .toList()
            )
        }
    }
}
