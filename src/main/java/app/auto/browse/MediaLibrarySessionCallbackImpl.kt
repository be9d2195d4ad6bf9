/*
 * Serves a media library session for car and notification controllers. It decides which commands
 * each connecting controller gets, builds a fixed browse tree in the shared MediaItemTree on the
 * first notification-controller connection, and turns requested media items into playable lists.
 * onConnect has to run first, because it creates the button handler that onMediaButtonEvent needs
 * and the tree that item lookups read. Requested items go through expandMediaItems,
 * MediaItemLoader on the executor, or resolvePlaylist, and the add and set paths also rebuild the
 * custom buttons from the interactor's speed and favourite state. Custom commands track analytics
 * and then drive the player. A NEXT key press skips on a short press and seeks forward when held
 * for 1.5 s.
 */
package app.auto.browse

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import analytics2.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import androidx.media3.session.M0_2
import androidx.media3.session.N0_2
import androidx.media3.session.P0_2
import androidx.media3.session.Q0_2
import androidx.media3.session.R0_2
import androidx.media3.session.V1_2
import androidx.media3.session.W1_2
import androidx.media3.session.Y1
import androidx.media3.session.a_2
import androidx.media3.session.s_2
import androidx.media3.session.v0_2
import app.home.model2.Episode
import app.main.AppLogger
import app.playback.PodcastInteractor
import checks.Checks
import collect.FixedList
import collect.FixedListBuilder
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import commands.CustomCommand
import commands.allCommandButtons
import commands.commandButtons
import flags.FlagSetBuilder
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.ListenableFuture
import futures.TaskExecutor
import java.util.concurrent.Callable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.media3.common.MediaItem
import media.PlayerCommands
import app.analytics2.clipType
import app.analytics2.exclusivityType
import app.analytics2.toAnalyticsParams
import app.auto.browse.MediaButtonHandler as DeviceRequestClient

/**
 * Callbacks read playback speed, the current episode, favourite toggling and the analytics tracker
 * from mediaServiceInterActor at the moment they are called, rather than keeping copies of them.
 */
class MediaLibrarySessionCallbackImpl(
    val context: Context,
    val mediaServiceInterActor: PodcastInteractor,
) : LibraryBrowseCallback() {
    /**
     * Every onConnect replaces this with a handler bound to the connecting session, including
     * controllers that are later given only default commands. It stays null until the first
     * connection, and while it is null onMediaButtonEvent returns false.
     */
    private var mediaButtonHandler: DeviceRequestClient? = null

    /**
     * Created on the first onSetMediaItems call, which submits its item loads here instead of
     * resolving them on the calling thread.
     */
    private val executorService: TaskExecutor by lazy { TaskExecutor.newSingleThreadExecutor() }

    /**
     * Built once in init. Every controller that reaches the accepted-result builder in onConnect
     * receives it.
     */
    private val sessionCommands: W1_2

    init {
        // Default library session commands plus the commands of the custom buttons
        val commands = HashSet(N0_2.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.commands)
        // A button whose sessionCommand is null adds nothing. Because the HashSet keeps one copy
        // of each command, a button command that equals a default command is stored only once.
        for (button in allCommandButtons) {
            val command = button.sessionCommand
            if (command != null) {
                commands.add(command)
            }
        }
        sessionCommands = androidx.media3.session.SessionCommands.Builder().addSessionCommands(commands).build()
    }

    /**
     * Rebuilds the buttons from the current speed and the favourite flag of the first requested
     * item, then resolves the items synchronously through expandMediaItems. An empty list gives
     * isFavourite false and a future holding an empty list.
     */
    override fun onAddMediaItems(
        mediaSession: R0_2,
        controller: P0_2,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<List<MediaItem>> {
        AppLogger.instance.debug(TAG, "onAddMediaItems()")
        val playbackSpeed = mediaServiceInterActor.playbackSpeed
        // FAVOURITE_KEY is read from the tree's copy of the item, not from the incoming item. A
        // missing tree item, metadata, extras or key all end in false.
        val isFavourite =
            mediaItems.firstOrNull()?.mediaId?.let { mediaId ->
                MediaItemTree.getItem(mediaId)?.mediaMetadata?.extras?.getBoolean("FAVOURITE_KEY")
            }
                ?: false
        // The layout is set for the notification controller's info, not for the controller that
        // made the request.
        mediaSession.setCustomLayout(
            mediaSession.mediaNotificationControllerInfo!!,
            commandButtons(playbackSpeed, isFavourite).toList(),
        )

        // Resolution is synchronous, so the returned future is already complete.
        return Futures.immediateFuture(expandMediaItems(mediaItems))
    }

    /**
     * Tracks two analytics events and refreshes the layout the same way onAddMediaItems does. It
     * then returns a pending future from the executor instead of resolving the items on the
     * caller's thread.
     */
    override fun onSetMediaItems(
        mediaSession: R0_2,
        browser: P0_2,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<Q0_2> {
        AppLogger.instance.debug(TAG, "onSetMediaItems()")
        // Used only in the debug log below. A first item whose tag is not an Episode gives null.
        val episode = mediaItems.firstOrNull()?.localConfiguration?.tag as? Episode
        // The parameters come from the interactor's currentEpisode, not from the requested items.
        // With no current episode, only device_type is sent.
        val episodeParams = mediaServiceInterActor.currentEpisode?.toAnalyticsParams() ?: emptyMap()
        val pageOpenEvent =
            AnalyticsEvent(
                "episode_page_open",
                mutableMapOf("device_type" to "carplay") + episodeParams,
            )
        val mediaRepository = mediaServiceInterActor.mediaRepository
        mediaRepository.analyticsTracker.track(pageOpenEvent)
        val openPlayerEvent = AnalyticsEvent("open_player", mutableMapOf("device_type" to "carplay"))
        mediaRepository.analyticsTracker.track(openPlayerEvent)
        AppLogger.instance.debug(TAG, "onSetMediaItems() episodeId:${episode?.id}")
        val playbackSpeed = mediaServiceInterActor.playbackSpeed
        val isFavourite =
            mediaItems.firstOrNull()?.mediaId?.let { mediaId ->
                MediaItemTree.getItem(mediaId)?.mediaMetadata?.extras?.getBoolean("FAVOURITE_KEY")
            }
                ?: false

        mediaSession.setCustomLayout(
            mediaSession.mediaNotificationControllerInfo!!,
            commandButtons(playbackSpeed, isFavourite).toList(),
        )
        return executorService.submit(
            Callable<Q0_2> {
                // MediaItemLoader receives this callback along with the original start index and
                // position. The !! makes a null result throw inside the submitted task.
                MediaItemLoader(ImmutableList.copyOf(mediaItems), this, startIndex, startPositionMs).call()!!
            },
        )
    }

    /**
     * Creates the button handler and chooses the command set for each controller. On the first
     * notification-controller connection it builds the browse tree. It then accepts the controller
     * with the custom session commands, a trimmed set of player commands and the current buttons.
     */
    override fun onConnect(
        session: R0_2,
        controller: P0_2,
    ): N0_2 {
        mediaButtonHandler = DeviceRequestClient(session)
        // Auto companion controllers skip this filter entirely and are treated like car and
        // notification controllers.
        if (!session.isAutoCompanionController(controller)) {
            // A controller counts as a car host only when its version is 0 and its package is one
            // of the two listed packages. Either test on its own is not enough.
            val isCarController =
                controller.controllerVersion == 0 &&
                    (
                        controller.packageName == "com.android.car.media" ||
                            controller.packageName == "com.android.car.carlauncher"
                    )
            // Other controllers that are not the notification controller get the default commands.
            if (!isCarController && !session.isMediaNotificationController(controller)) {
                // v0_2 sessions also get the library commands; other sessions get session commands
                // only. Controllers returned here receive neither the custom buttons nor
                // sessionCommands.
                val defaultSessionCommands = if (session is v0_2) N0_2.DEFAULT_SESSION_AND_LIBRARY_COMMANDS else N0_2.DEFAULT_SESSION_COMMANDS
                return N0_2.accept(defaultSessionCommands, N0_2.DEFAULT_PLAYER_COMMANDS)
            }
        }

        val isMediaNotificationController = session.isMediaNotificationController(controller)
        if (isMediaNotificationController) {
            // Build the browsable tree once
            AppLogger.instance.debug(
                "MediaItemTree",
                "initialize() called -> isInitialized: ${MediaItemTree.isInitialized}",
            )
            // The flag is set before the nodes are wired and the content is loaded, so a later
            // notification connection does not rebuild the nodes.
            if (!MediaItemTree.isInitialized) {
                MediaItemTree.isInitialized = true
                AppLogger.instance.debug(
                    "MediaItemTree",
                    "initialize() called -> scope: ${MediaItemTree.scope}",
                )
                // The scope is created once and then reused. It installs
                // MediaItemTree.exceptionHandler for the coroutines launched here and the ones
                // launched in onCustomCommand.
                if (MediaItemTree.scope == null) {
                    MediaItemTree.scope = CoroutineScope(Dispatchers.IO + MediaItemTree.exceptionHandler)
                }
                val treeNodes = MediaItemTree.treeNodes
                val rootItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952119), "[ROOT_ID]", false, true, 20)
                treeNodes["[ROOT_ID]"] = MediaItemNode(rootItem)
                val homeItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952114), "[HOME_ID]", false, true, 20)
                treeNodes["[HOME_ID]"] = MediaItemNode(homeItem)
                val queueItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952118), "[QUEUE_ID]", false, true, 27)
                treeNodes["[QUEUE_ID]"] = MediaItemNode(queueItem)
                val podcastItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952117), "[PODCAST_ID]", false, true, 27)
                treeNodes["[PODCAST_ID]"] = MediaItemNode(podcastItem)
                val newEpisodesItem =
                    MediaItemTree.buildMediaItem(
                        context.getString(2131952115),
                        "[NEW_EPISODES_ID]",
                        false,
                        true,
                        27,
                    )
                treeNodes["[NEW_EPISODES_ID]"] = MediaItemNode(newEpisodesItem)
                val playlistItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952116), "[PLAYLIST_ID]", false, true, 24)
                treeNodes["[PLAYLIST_ID]"] = MediaItemNode(playlistItem)
                val subscriptionItem =
                    MediaItemTree.buildMediaItem(
                        context.getString(2131952120),
                        "[SUBSCRIPTION_ID]",
                        false,
                        true,
                        24,
                    )
                treeNodes["[SUBSCRIPTION_ID]"] = MediaItemNode(subscriptionItem)
                val timelineItem =
                    MediaItemTree.buildMediaItem(context.getString(2131952121), "[TIMELINE_ID]", false, true, 24)
                treeNodes["[TIMELINE_ID]"] = MediaItemNode(timelineItem)
                // The resulting tree has ROOT holding QUEUE, NEW_EPISODES, SUBSCRIPTION and
                // TIMELINE, and SUBSCRIPTION holding PODCAST and PLAYLIST. HOME is registered in
                // treeNodes but is given no parent here.
                treeNodes["[SUBSCRIPTION_ID]"]?.addChild("[PODCAST_ID]")
                treeNodes["[SUBSCRIPTION_ID]"]?.addChild("[PLAYLIST_ID]")
                treeNodes["[ROOT_ID]"]?.addChild("[QUEUE_ID]")
                treeNodes["[ROOT_ID]"]?.addChild("[NEW_EPISODES_ID]")
                treeNodes["[ROOT_ID]"]?.addChild("[SUBSCRIPTION_ID]")
                treeNodes["[ROOT_ID]"]?.addChild("[TIMELINE_ID]")
                // Content loads on the IO scope, and onConnect returns without waiting for it to
                // finish.
                MediaItemTree.scope?.launch {
                    MediaItemTree.loadContent(mediaServiceInterActor, context)
                }
            }
        }
        AppLogger.instance.debug(
            "MediaPlaybackService",
            "onConnect() id:${session.player.currentMediaItem?.mediaId}",
        )

        // Unlike onAddMediaItems, the favourite flag here comes from the interactor's current
        // episode rather than from tree metadata.
        val isFavourite = mediaServiceInterActor.currentEpisode?.isFavourite ?: false
        val playbackSpeed = mediaServiceInterActor.playbackSpeed
        val layoutBuilder = FixedListBuilder<a_2>()
        layoutBuilder.addAll(commandButtons(playbackSpeed, isFavourite))
        val customLayout = layoutBuilder.build()

        val availableCommands = session.player.availableCommands
        // Copies the player's available flags, removes 9, 8, 7 and 6, then adds 5. Each checkState
        // asserts that the builder has not been built before the next edit.
        val commandsBuilder = FlagSetBuilder(5)
        commandsBuilder.addAll(availableCommands.flags)
        Checks.checkState(!commandsBuilder.isBuilt)
        val flags = commandsBuilder.flags
        flags.delete(9)
        Checks.checkState(!commandsBuilder.isBuilt)
        flags.delete(8)
        Checks.checkState(!commandsBuilder.isBuilt)
        flags.delete(7)
        Checks.checkState(!commandsBuilder.isBuilt)
        flags.delete(6)
        commandsBuilder.add(5)
        val playerCommands = PlayerCommands(commandsBuilder.build())

        // Car, companion and notification controllers all receive the init-built sessionCommands,
        // the trimmed player commands and a copy of the current buttons as the custom layout.
        return androidx.media3.session.MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(sessionCommands).setAvailablePlayerCommands(playerCommands).setCustomLayout(FixedList.copyOf(customLayout.elements())).build()
    }

    override fun onDisconnected(
        session: R0_2,
        controller: P0_2,
    ) {
        // Drops any pending long-press callback from onMediaButtonEvent so it cannot seek after
        // the controller leaves. The handler stays assigned for the next connection to replace.
        mediaButtonHandler?.handler?.removeCallbacksAndMessages(null)
    }

    /**
     * A browsable item is replaced by its own children, keeping startIndex. Any other item
     * without a search query is replaced by its siblings under the parent found from ROOT, with
     * the index moved to its position. Anything else, or an empty result, yields null.
     */
    /**
     * resolvePlaylist for the car's lowered coroutines: runs it under [continuation] and returns
     * the resolved items, or COROUTINE_SUSPENDED when the result comes later through it. A null
     * [mediaItem] resolves to null.
     */
    fun resolveItemAndSiblings(mediaItem: MediaItem?, startIndex: Int, startPositionMs: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { mediaItem?.let { resolvePlaylist(it, startIndex, startPositionMs) } as Any? })
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * For example, choosing the third of five episodes listed under its parent returns those five
     * items with index 2, and only that episode's metadata is refreshed. The incoming startIndex
     * is ignored in this case.
     */
    private suspend fun resolvePlaylist(
        mediaItem: MediaItem,
        startIndex: Int,
        startPositionMs: Long,
    ): Q0_2? {
        var mediaItems: List<MediaItem> = emptyList()
        var index = startIndex
        val item = MediaItemTree.getItem(mediaItem.mediaId)
        if (item != null) {
            // isBrowsable is nullable, so the == true test treats missing metadata as not
            // browsable.
            if (item.mediaMetadata.isBrowsable == true) {
                mediaItems = MediaItemTree.getChildren2(item.mediaId, mediaServiceInterActor, context)
            } else if (item.requestMetadata.searchQuery == null) {
                // The parent is searched for starting from ROOT. An item that cannot be reached
                // from there gets no parent and resolves to null.
                val parentId = MediaItemTree.findParentId(item.mediaId, "[ROOT_ID]")
                if (parentId != null) {
                    mediaItems =
                        MediaItemTree.getChildren2(parentId, mediaServiceInterActor, context).map { segment ->
                            if (segment.mediaId == item.mediaId) {
                                // The !! throws if withUpdatedMetadata returns null for the
                                // selected entry.
                                MediaItemTree.withUpdatedMetadata(segment)!!
                            } else {
                                segment
                            }
                        }
                    // Falls back to the first item when the selected one is not among the children
                    index = 0
                    for ((position, child) in mediaItems.withIndex()) {
                        if (child.mediaId == item.mediaId) {
                            index = position
                            break
                        }
                    }
                }
            }
        }
        // A browsable item with no children also yields null.
        return if (mediaItems.isNotEmpty()) {
            Q0_2(mediaItems, index, startPositionMs)
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "MediaLibrarySessionCallbackImpl"

        /**
         * Each item with an id becomes its refreshed tree copy, or is dropped when
         * withUpdatedMetadata returns null. An item with no id but a search query becomes all its
         * search hits, and any other item is dropped. For example, an id item A, a query item q
         * and an empty item become A's copy followed by q's hits.
         */
        fun expandMediaItems(mediaItems: MutableList<MediaItem>): ArrayList<MediaItem> =
            mediaItems.fold(ArrayList<MediaItem>()) { expandedList, mediaItem ->
                when {
                    // The id test comes first, so an item that has both an id and a search query
                    // is looked up by id and its query is ignored.
                    mediaItem.mediaId.isNotEmpty() -> {
                        expandedList.apply {
                            MediaItemTree.withUpdatedMetadata(mediaItem)?.let { add(it) }
                        }
                    }

                    mediaItem.requestMetadata.searchQuery != null -> {
                        expandedList.apply {
                            addAll(MediaItemTree.search(mediaItem.requestMetadata.searchQuery!!))
                        }
                    }

                    else -> {
                        expandedList
                    }
                }
            }
    }

    /**
     * Looks only in MediaItemTree. An unknown id gives a completed future holding s_2.ofError(-3,
     * null) rather than a failed future.
     */
    override fun onGetItem(
        session: v0_2,
        browser: P0_2,
        mediaId: String,
    ): ListenableFuture<s_2> {
        val item = MediaItemTree.getItem(mediaId)
        if (item != null) {
            s_2.ofItem(item, null)
            return Futures.immediateFuture(s_2.ofItem(item, null))
        }
        return Futures.immediateFuture(s_2.ofError(-3, null))
    }

    /**
     * Tracks an analytics event for the five known actions, then performs the action and rebuilds
     * the buttons where their look changes. Unknown actions are neither tracked nor acted on, but
     * still complete with Y1(0).
     */
    override fun onCustomCommand(
        session: R0_2,
        controller: P0_2,
        customCommand: V1_2,
        args: Bundle,
    ): ListenableFuture<Y1> {
        val customAction = customCommand.customAction
        AppLogger.instance.debug(TAG, "onCustomCommand() action:$customAction")

        val currentEpisode = mediaServiceInterActor.currentEpisode
        // toString() on a null value produces the text "null", so with no current episode each
        // clip field is sent as "null".
        val params =
            mutableMapOf(
                "clip_title" to currentEpisode?.name.toString(),
                "show_name" to currentEpisode?.showName.toString(),
                "device_type" to "carplay",
                "clip_exclusivity_type" to currentEpisode?.exclusivityType().toString(),
                "clip_type" to currentEpisode?.clipType().toString(),
            )
        when (customAction) {
            CustomCommand.FORWARD.action -> AnalyticsEvent("fast_forward", params)
            CustomCommand.REWIND.action -> AnalyticsEvent("fast_backwards", params)
            CustomCommand.Favourite.action -> AnalyticsEvent("add_to_favorites", params)
            CustomCommand.UnFavourite.action -> AnalyticsEvent("remove_from_favorites", params)
            // choice holds the speed from before the change, because changePlaybackSpeed runs only
            // in the second when block.
            CustomCommand.ChangeSpeed.action ->
                AnalyticsEvent("play_speed", params + ("choice" to mediaServiceInterActor.playbackSpeed))

            else -> null
        }?.let { event ->
            mediaServiceInterActor.mediaRepository.analyticsTracker.track(event)
        }

        when (customAction) {
            CustomCommand.FORWARD.action -> {
                session.player.seekForward()
            }

            CustomCommand.REWIND.action -> {
                session.player.seekBack()
            }

            // Favourite and UnFavourite share one path that toggles, so either action flips the
            // current state no matter which one was sent.
            CustomCommand.Favourite.action,
            CustomCommand.UnFavourite.action,
            -> {
                val playbackSpeed = mediaServiceInterActor.playbackSpeed
                val episode = session.player.currentMediaItem?.localConfiguration?.tag as? Episode
                // An episode that is present but not accessible, or that fails the g0 check, stops
                // here with Y1(-4). No toggle or layout change happens, although the analytics
                // event above has already been tracked.
                if (episode != null && (!episode.isAccessible || !app.episode.PlayableMediaChecks.g0(episode))) {
                    return Futures.immediateFuture(Y1(-4))
                }
                val episodeId = episode?.id
                AppLogger.instance.debug(TAG, "onCustomCommand() episodeId:$episodeId")
                AppLogger.instance.debug(
                    TAG,
                    "onCustomCommand() fav:${mediaServiceInterActor.currentEpisode?.isFavourite ?: false}",
                )
                // The toggle is launched without waiting for it. If no tree scope exists yet, the
                // toggle is skipped.
                if (episodeId != null) {
                    MediaItemTree.scope?.launch {
                        mediaServiceInterActor.toggleFavourite(episodeId)
                    }
                }
                // The buttons show the inverse of the flag read now, because the launched toggle
                // may not have finished. For example, a current favourite of true produces the
                // not-favourite buttons.
                session.setCustomLayout(
                    commandButtons(
                        playbackSpeed,
                        !(mediaServiceInterActor.currentEpisode?.isFavourite ?: false),
                    ).toList(),
                )
            }

            CustomCommand.ChangeSpeed.action -> {
                // Blocks the calling thread until the interactor returns the new speed, so the
                // player and the buttons receive the same value.
                val speed =
                    runBlocking(EmptyCoroutineContext) {
                        mediaServiceInterActor.changePlaybackSpeed()
                    }
                session.player.setPlaybackSpeed(speed)
                session.setCustomLayout(
                    commandButtons(
                        speed,
                        mediaServiceInterActor.currentEpisode?.isFavourite ?: false,
                    ).toList(),
                )
            }

            else -> Unit
        }

        return Futures.immediateFuture(Y1(0))
    }

    /**
     * Returns true for the four handled key codes. It returns false when no handler exists yet,
     * when the intent has no KeyEvent, or when the key code is any other value.
     */
    override fun onMediaButtonEvent(
        session: R0_2,
        controller: P0_2,
        intent: Intent,
    ): Boolean {
        val buttonHandler = mediaButtonHandler
        if (buttonHandler != null) {
            val extras = intent.extras
            val keyEvent: KeyEvent? =
                if (extras != null) {
                    // The typed getParcelable overload is used from API 33 on. Older versions use
                    // the deprecated untyped form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getParcelable("android.intent.extra.KEY_EVENT", KeyEvent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<KeyEvent>("android.intent.extra.KEY_EVENT")
                    }
                } else {
                    null
                }
            AppLogger.instance.debug("MediaButtonHandler", "handleMediaButtonEvent: keyEvent: $keyEvent")

            if (keyEvent != null) {
                // Acts on the session stored in the handler at connect time, not on the session
                // passed to this call.
                val handlerSession = buttonHandler.session
                when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        // A press held for 1.5 s counts as a long press, otherwise skip to the next item on release
                        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0) {
                            buttonHandler.pressedAt = System.currentTimeMillis()
                            buttonHandler.longPressHandled = false
                            buttonHandler.handler.postDelayed(
                                {
                                    buttonHandler.longPressHandled = true
                                    handlerSession.player.seekForward()
                                },
                                1500L,
                            )
                            return true
                        }
                        // On release or cancel the timer is removed, and if it has already fired
                        // no skip follows. Held for 2 s, the key seeks forward at 1.5 s and the
                        // release then does nothing more. Held for 0.5 s, the release calls
                        // seekToNext.
                        if (keyEvent.action == KeyEvent.ACTION_UP || keyEvent.isCanceled) {
                            buttonHandler.handler.removeCallbacksAndMessages(null)
                            if (!buttonHandler.longPressHandled) {
                                handlerSession.player.seekToNext()
                            }
                            buttonHandler.pressedAt = 0L
                            buttonHandler.longPressHandled = false
                        }
                        return true
                    }

                    // Unlike NEXT, this key code and the two numeric ones below are not checked
                    // for action, so every event with these codes seeks once, on DOWN and on UP
                    // alike.
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        handlerSession.player.seekBack()
                        return true
                    }

                    274 -> {
                        handlerSession.player.seekForward()
                        return true
                    }

                    275 -> {
                        handlerSession.player.seekBack()
                        return true
                    }
                }
            }
        }
        return false
    }
}
