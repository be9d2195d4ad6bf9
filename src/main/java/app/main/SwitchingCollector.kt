/*
 * Adapts one FlowCollector class to many different collection jobs, choosing the job by the
 * integer mode given at construction. Most modes cast the incoming value, combine it with the
 * object in _fcInstance (a repository, view model, scope or cached record) and forward a result to
 * the downstream collector held in _fcTarget. Others end in side effects instead: they update
 * Compose interaction, ripple or thumb state, fill a Ref holder, or stop collection with
 * AbortFlowException. Each instance keeps only its three constructor values, so any mutable state
 * lives in the objects passed in, and a mode breaks with ClassCastException if those objects do
 * not match it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.main

import android.net.Uri
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.actions.FlowProvider
import app.article.PrinoLinWithArticles
import app.dalbevik.follow.PrinoLinRepository
import app.prinolin.PrinoLinViewModel
import messaging.UserTokenUpdater
import messaging.dispatcher
import app.chat.TimelineFlowProvider
import h7.EmptyState2
import app.config2.ForceUpdateConfigResponse
import app.config2.RemoteConfigSource
import app.config2.VersionChecker
import app.feature.DateExtensions
import app.history.fetch
import app.deeplink.ShareLinkHandler2
import app.deeplink.resolve
import app.device.UserProfileRepository
import app.home.envelope.DownloadedMedia
import app.home.model2.Article
import app.home.model2.Episode
import app.home.model2.Playlist
import app.home.model2.PodcastWithEpisodes
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.json.UserProfile
import app.locale.AppLocale
import app.logging.Logger as Logger2
import app.logging.LoggerProvider
import app.playback.tracking.RepositoryDispatcher
import app.playlist.FlowStepAction
import app.podcast.api.PodcastRepository
import app.episode.flow.PodcastViewModel
import app.rating.LatestAppRating
import app.search.SearchViewModel
import app.startup.RunnerStatus
import app.startup.SplashInitializable
import app.startup.StartupInitializer
import app.state.EpisodesReducer
import app.sync.RepositoryAction
import app.timeline.TimelineFlowBlock
import app.timeline.TimelineRepository
import app.token.TokenRepository
import app.update.UpdateAvailability
import app.update.UpdateInfo
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.jvm.internal.Ref
import android.support.v4.media.session.V
import n0.e
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/**
 * Flow collector whose behaviour is selected by [_fcMode]; [_fcTarget] and
 * [_fcInstance] hold the objects each mode works on.
 */
class SwitchingCollector(
    val _fcMode: Int,
    val _fcTarget: Any?,
    val _fcInstance: Any?
) : FlowCollector<Any?> {

    /**
     * Widens the collector to Any? so it can be passed to the primary constructor; mode and
     * instance are forwarded unchanged.
     */
    constructor(mode: Int, collector: FlowCollector<*>, instance: Any?) :
        this(mode, collector as Any?, instance)

    // Emits values while the predicate holds, then aborts the flow
    constructor(predicate: suspend (Any?) -> Boolean, collector: FlowCollector<Any?>) :
        this(21, collector as Any?, predicate)

    // Stores the first value matching the predicate, then aborts the flow
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) :
        this(23, predicate, result)

    /**
     * Dispatches on _fcMode for every value; any mode not listed below, including negatives and
     * values above 28, falls through to the press-counting branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (_fcMode) {
            // Resolves the incoming Uri with the share-link handler and forwards whatever resolve
            // returns.
            0 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val inst = _fcInstance as ShareLinkHandler2
                t.emit(inst.resolve(value as Uri))
            }
            // Replaces the playlist's episode list with the emitted list and keeps every other
            // playlist field.
            1 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val pl = _fcInstance as Playlist
                t.emit(pl.copy(episodes = value as List<Episode>))
            }
            // Merges a freshly emitted profile with the cached one before forwarding it.
            2 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val profile = value as UserProfile
                var subscription = profile.subscriptionInfo

                val repo = _fcInstance as UserProfileRepository
                val cached = repo.loadCachedProfile()
                val cachedSubscription = cached?.subscriptionInfo
                // Prefer a cached premium plan that has not been synced yet
                if (subscription !is PremiumPlan && cachedSubscription is PremiumPlan && !cachedSubscription.isSynced) {
                    // For example, if the server reports FreePlan but the cache holds an unsynced
                    // PremiumPlan, the cached plan wins, so a purchase not yet synced is not lost.
                    subscription = cachedSubscription
                }

                // A null subscription or a FreePlan gives false, and any other plan type gives
                // true; the result is written into isSubscribed so it stays consistent with
                // subscriptionInfo.
                val hasPremium = subscription != null && subscription !is FreePlan

                val updated = profile.copy(
                    subscriptionInfo = subscription,
                    isSubscribed = hasPremium
                )
                t.emit(updated)
            }
            // Decides whether to show the rating prompt and always emits a Boolean, false unless
            // one of the two date checks below passes.
            3 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val rating = value as LatestAppRating
                val provider = _fcInstance as FlowProvider
                var showRating = false
                // The dialog was already shown: prompt again only when no rating was given and the
                // stored createdAt parses to a time more than one month ago.
                if (rating.isRatingDialogShown) {
                    if (rating.rating == null) {
                        val locale = AppLocale.current()
                        val parsed = DateExtensions.parseDate(rating.createdAt, locale = locale)
                        if (parsed != null) {
                            val cal1 = Calendar.getInstance()
                            cal1.time = parsed
                            val cal2 = Calendar.getInstance()
                            cal2.add(Calendar.MONTH, -1)
                            // cal2 is now minus one calendar month, so a createdAt 40 days old is
                            // before it and gives true, while one 10 days old gives false.
                            showRating = cal1.before(cal2)
                        }
                    }
                } else {
                    // The dialog was never shown: read the latest entries from the repository on
                    // its dispatcher, waiting for only the first emitted list.
                    val repo = provider.dispatcher as RepositoryDispatcher
                    val latest = repo.repository.fetch().flowOn(repo.dispatcher).first()
                    // An empty list becomes null, so get(0) is never reached on an empty result
                    // and showRating stays false.
                    val episodes = latest.takeIf { it.isNotEmpty() }
                    val pd = episodes?.get(0)?.createdAt
                    if (pd != null) {
                        val d = DateExtensions.parseDate(pd)
                        if (d != null) {
                            val calendar = Calendar.getInstance()
                            val now = calendar.time
                            calendar.add(Calendar.DAY_OF_YEAR, -7)
                            val wa = calendar.time
                            // Both bounds are inclusive: a first entry created exactly seven days
                            // ago or exactly now counts, and one dated in the future does not.
                            if (!d.before(wa) && !d.after(now)) {
                                showRating = true
                            }
                        }
                    }
                }
                t.emit(showRating)
            }
            // The emitted value is ignored; each value triggers one timeline load whose first
            // result must arrive before Unit is forwarded.
            4 -> {
                val holder = _fcInstance as TimelineFlowProvider
                val repo = holder.repo as TimelineRepository
                // flowOn moves only the stages above it onto repo.dispatcher, so the
                // RepositoryAction step runs there while the FlowStepAction step runs in the
                // collector's own context.
                flow(TimelineFlowBlock(repo, null))
                    .onEach(RepositoryAction(repo, null, 7))
                    .flowOn(repo.dispatcher)
                    .onEach(FlowStepAction(holder, null, 11))
                    .first()
                val t = _fcTarget as FlowCollector<Any?>
                t.emit(Unit)
            }
            5 -> {
                // Tracks active interactions and publishes them as focus/hover/press flags
                val interaction = value as Interaction
                // The list must persist across emissions because an end event removes the start
                // event it refers to, so the current state depends on every earlier value.
                val interactions = _fcTarget as MutableObjectList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press ->
                        interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }

                // Bit 1 means focused, bit 2 hovered and bit 4 pressed; for example a hovered and
                // pressed link gives 2 or 4, which is 6.
                var flags = 0
                interactions.forEach { item ->
                    when (item) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }

                val holder = _fcInstance as androidx.compose.foundation.text.LinkStateInteractionSourceObserver
                holder.interactionState.intValue = flags
            }
            // Appends the new page of episodes after the cached ones; for example 3 cached and 2
            // new episodes give 5, and duplicates are not removed.
            6 -> {
                val newData = value as PodcastWithEpisodes
                val repo = _fcInstance as PodcastRepository
                val cached = repo.cache
                // Without a cache the new data is forwarded unchanged.
                val merged = if (cached != null) {
                    newData.copy(episodes = cached.episodes.plus(newData.episodes))
                } else { newData }

                val t = _fcTarget as FlowCollector<Any?>
                t.emit(merged)
            }
            // The emitted value is ignored; each value logs a verbose message and forwards Unit.
            7 -> {
                Logger2.v("NotificationController", "start() called")
                val t = _fcTarget as FlowCollector<Any?>
                t.emit(Unit)
            }
            8 -> {
                // Filter: skip recent downloads
                val download = value as DownloadedMedia
                val updated = download.timeUpdated

                // expiry is the update time plus 30 days, rolling over month ends through
                // Calendar.
                val expiry = Calendar.getInstance()
                expiry.time = updated
                expiry.add(Calendar.DAY_OF_MONTH, 30)

                val current = Calendar.getInstance()
                val now = current.time
                // If now > updated + 30 days, then it's expired
                if (now.after(expiry.time)) {
                    _fcTarget as FlowCollector<Any?>
                    _fcTarget.emit(value)
                }
            }
            // Ignores the emitted value and reports this initializer's id as Finished each time.
            9 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val init = _fcInstance as SplashInitializable
                t.emit(Pair(init.id(), RunnerStatus.Finished))
            }
            // Registers the emitted token and forwards Unit only after registration produced its
            // first value.
            10 -> {
                val token = value as String

                // A blank token throws and ends collection with an exception, so nothing is
                // emitted downstream for it.
                if (token.isBlank()) {
                     throw IllegalStateException("FCM token is blank")
                } else {
                     val init = _fcInstance as StartupInitializer
                     val tokenRepository = init.tokenRepository as TokenRepository
                     val tokenUpdater = UserTokenUpdater(tokenRepository, token, null)
                     // The token update flow runs on the token repository's dispatcher, and first
                     // suspends until it emits once, so the Unit below follows the update.
                     flow(tokenUpdater).flowOn(tokenRepository.dispatcher).first()
                }

                _fcTarget as FlowCollector<Any?>
                _fcTarget.emit(Unit)
            }
            // Chooses between an animated move and an immediate jump for the packed target value.
            11 -> {
                val target = (value as n0.b_2).packedValue
                val animatable = _fcTarget as u.d_2<n0.b_2, androidx.compose.animation.core.AnimationVector2D>
                // The animation path needs both the current and target values to pass e_2.V and to
                // differ in n0.b_2.e; otherwise the animatable is set directly.
                if (android.support.v4.media.session.e_2.V(animatable.value.packedValue)
                    && android.support.v4.media.session.e_2.V(target)
                    && n0.b_2.e(animatable.value.packedValue) != n0.b_2.e(target)
                ) {
                    (_fcInstance as CoroutineScope).launch(block = L.C_2(animatable, target, null))
                } else {
                    animatable.snapTo(n0.b_2(target))
                }
            }
            // Appends the new articles after those already held by the repository; with no current
            // series the emitted one is forwarded as is.
            12 -> {
                val series = value as PrinoLinWithArticles
                val repo = _fcInstance as PrinoLinRepository
                val current = repo.current
                val updated = if (current != null) {
                    series.copy(articles = current.articles.plus(series.articles))
                } else { series }
                val t = _fcTarget as FlowCollector<Any?>
                t.emit(updated)
            }
            // Replaces the podcast's episode list with the emitted list and keeps the other
            // fields.
            13 -> {
                val eps = value as List<Episode>
                val t = _fcTarget as FlowCollector<Any?>
                val podcast = _fcInstance as PodcastWithEpisodes
                val updated = podcast.copy(episodes = eps)
                t.emit(updated)
            }
            // Applies the episode list to the view model's state through the reducer and forwards
            // the state that updateAndReturn returns.
            14 -> {
                val eps = value as List<Episode>
                val vm = _fcInstance as PodcastViewModel
                val state = vm.updateAndReturn(EpisodesReducer(eps, 1))
                _fcTarget as FlowCollector<Any?>
                _fcTarget.emit(state)
            }
            // Ignores the emitted value and reads the force-update JSON from remote config under
            // the source's version key each time.
            15 -> {
                val source = _fcInstance as RemoteConfigSource
                val json = source.remoteConfig.getString(source.versionKey)
                val logger = LoggerProvider.get()
                logger.debug("FirebaseRemoteConfigDat", "getForceUpdate() called with $json")
                // A string that does not fit ForceUpdateConfigResponse makes decodeFromString
                // throw, which ends collection with that exception.
                val parsed = source.json.decodeFromString(ForceUpdateConfigResponse.serializer(), json)
                val t = _fcTarget as FlowCollector<Any?>
                t.emit(parsed)
            }
            // map builds a new list with the same elements, so the series receives its own list
            // instead of the one that was emitted.
            16 -> {
                val eps = (value as List<Article>).map { it }
                val series = _fcInstance as PrinoLinWithArticles

                val updated = series.copy(articles = eps)
                _fcTarget as FlowCollector<Any?>
                _fcTarget.emit(updated)
            }
            // Same as the podcast branch but on the other view model, with 2 passed to the reducer
            // instead of 1.
            17 -> {
                val eps = value as List<Episode>
                val vm = _fcInstance as PrinoLinViewModel
                val state = vm.updateAndReturn(EpisodesReducer(eps, 2))
                _fcTarget as FlowCollector<Any?>
                _fcTarget.emit(state)
            }
            // Runs the supplied function with the downstream collector as receiver, so it may emit
            // zero, one or many values per input.
            18 -> {
                val fn = _fcInstance as suspend FlowCollector<Any?>.(Any?) -> Unit
                fn(_fcTarget as FlowCollector<Any?>, value)
            }
            // Records any exception thrown downstream in the shared holder before rethrowing it,
            // so the code that created this collector can tell a downstream failure apart from an
            // upstream one.
            19 -> {
                try {
                    _fcTarget as FlowCollector<Any?>
                    _fcTarget.emit(value)
                } catch (e: Throwable) {
                    val ref = _fcInstance as Ref.ObjectRef<Throwable?>
                    ref.element = e
                    throw e
                }
            }
            // The counter is shared across emissions: the first value only raises it from 0 to 1
            // and is dropped, and every later value is forwarded.
            20 -> {
                val ref = _fcInstance as Ref.IntRef

                if (ref.element < 1) {
                    ref.element++
                } else {
                    _fcTarget as FlowCollector<Any?>
                    _fcTarget.emit(value)
                }
            }
            21 -> {
                val predicate = _fcInstance as suspend (Any?) -> Boolean

                if (predicate(value)) {
                    _fcTarget as FlowCollector<Any?>
                    _fcTarget.emit(value)
                } else {
                    // Predicate failed - stop collection
                    throw AbortFlowException(this)
                }
            }
            // Forwards the transformed value; an exception from fn propagates and ends collection.
            22 -> {
                val fn = _fcInstance as suspend (Any?) -> Any?
                _fcTarget as FlowCollector<Any?>
                _fcTarget.emit(fn(value))
            }
            // Nothing is forwarded here; the caller reads the match from the holder after catching
            // the abort.
            23 -> {
                val predicate = _fcTarget as suspend (Any?) -> Boolean

                if (predicate(value)) {
                    val holder = _fcInstance as Ref.ObjectRef<Any?>
                    holder.element = value
                    throw AbortFlowException(this)
                }
            }
            // The state is read again for each value, so forwarding resumes as soon as the action
            // leaves the empty state.
            24 -> {
                val vm = _fcInstance as SearchViewModel
                // Values are dropped while the search shows its empty state
                if (vm.currentState().action !is EmptyState2) {
                    val t = _fcTarget as FlowCollector<Any?>
                    t.emit(value)
                }
            }
            // Pairs the user with the token string, which can be null when the result carries no
            // token.
            25 -> {
                val t = _fcTarget as FlowCollector<Any?>
                val tokenResult = value as GetTokenResult
                val token = tokenResult.token
                val user = _fcInstance as FirebaseUser
                t.emit(Pair(user, token))
            }
            // Presses draw a ripple in a host view; other interactions go to the state layer.
            26 -> {
                val event = value as Interaction
                val node = _fcTarget as androidx.compose.material.ripple.AndroidRippleIndicationInstance

                when (event) {
                    is PressInteraction.Press -> {
                        // The ripple container is created and attached once, then reused for later
                        // presses.
                        var container = node.rippleContainer
                        if (container == null) {
                            container = androidx.compose.material.ripple.createAndAttachRippleContainerIfNeeded(node.view)
                            node.rippleContainer = container
                        }
                        val hostView = with(container!!) { node.getRippleHostView() }
                        val v = node.rippleSize
                        val w = node.rippleRadius
                        val size = node.color.value
                        val alpha = node.rippleAlpha.value.pressedAlpha
                        val onInvalidate = node.onInvalidateRipple
                        hostView.addRipple(event, (node as androidx.compose.material.ripple.RippleIndicationInstance).bounded, v, w, size, alpha, onInvalidate)
                        // The host view is stored so a later Release or Cancel can remove this
                        // ripple.
                        node.rippleHostView = hostView
                    }
                    is PressInteraction.Release -> node.rippleHostView?.removeRipple()
                    is PressInteraction.Cancel -> node.rippleHostView?.removeRipple()
                    else -> node.updateStateLayer(event, _fcInstance as CoroutineScope)
                }
            }
            // Press interactions that arrive before the node has a valid size are queued in
            // pendingInteractions instead of being handled at once.
            27 -> {
                val event = value as Interaction
                val node = _fcTarget as androidx.compose.material.ripple.RippleNode

                if (event is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(event)
                    } else {
                        node.pendingInteractions.add(event)
                    }
                } else {
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested so the new layer gets drawn.
                    var layer = node.stateLayer
                    if (layer == null) {
                        layer = androidx.compose.material.ripple.StateLayer(node.bounded, node.rippleAlpha)
                        node.invalidateDraw()
                        node.stateLayer = layer
                    }
                    layer.handleInteraction(event, _fcInstance as CoroutineScope)
                }
            }
            // Compares the installed version code with the latest version from the update info.
            28 -> {
                val info = value as UpdateInfo
                val provider = _fcInstance as FlowProvider
                val checker = provider.repository as VersionChecker
                val installed = checker.getVersionCode2()
                val required = info.latestVersion

                val update = UpdateAvailability(
                    updateInfo = info,
                    shouldUpdate = installed < required
                )

                val t = _fcTarget as FlowCollector<Any?>
                t.emit(update)
            }
            else -> {
                // Counts active presses and updates the pressed flag when it changes
                val event = value as Interaction
                // The counter holds the number of presses not yet released or cancelled; other
                // interaction types leave it unchanged.
                val tracker = _fcTarget as Ref.IntRef

                when (event) {
                    is PressInteraction.Press -> { tracker.element++ }
                    is PressInteraction.Release -> { tracker.element-- }
                    is PressInteraction.Cancel -> { tracker.element-- }
                }

                // For example two presses and one release leave 1, so the thumb stays pressed and
                // nothing is invalidated.
                val isActive = tracker.element > 0
                val state = _fcInstance as androidx.compose.material3.ThumbNode
                // Measurement is invalidated only when the flag actually flips, so repeated
                // presses while already pressed cause no relayout.
                if (state.isPressed != isActive) {
                    state.isPressed = isActive
                    state.invalidateMeasurement()
                }
            }
        }
    }
}
