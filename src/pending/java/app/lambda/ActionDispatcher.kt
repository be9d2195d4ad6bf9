/*
 * Runs one of twenty-nine numbered UI actions, or a fallback, chosen by kind, casting its two
 * untyped references to whatever that action expects so one class can stand in for many
 * no-argument callbacks. Most kinds hand an id or value from second to a callback in first, or
 * write a ValueState into a state holder; others unregister listeners, trigger haptic feedback or
 * work out a scroll direction. Kind 24 is the longest path: a feature flag and the subscription
 * status decide between sending a paywall event and pausing playback to start flows in the player
 * view model's scope.
 */
package app.lambda

import android.net.ConnectivityManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.audiobook.details2.AudioBookDetailsUiModel
import app.billing.PurchaseListener
import app.bookauthor.CallbackReference
import app.bookmarks.SearchFragmentCallbacks
import app.broadcast.BroadcastRegistry
import app.common.CoroutineLauncher
import app.common.flow.CatchingFlow
import app.common.flow.ChainedFlow
import app.common.flow.FlowUtils
import app.common.flow.TransformFlow
import app.lambda.ClickActionLambda
import episode.ui.EpisodeDetailMapper
import app.feature.AppContext
import app.feature.AudioBookScreenState
import app.feature.BroadcastListener
import featureflags.GrowthBookFeatureService
import app.featureflags.Feature
import app.functions.OneArgFunction
import app.functions.ZeroArgFunction
import app.home.bundle.PriraRaSync
import app.home.bundle.RequestPriraRaParams
import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.LiteOblaViaModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.model2.Episode
import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.home.screen.ReceiverCallback
import app.imagefullscreen.ErrorLoggingSuspendLambda
import app.interests.ui2.InterestItemUIModel
import app.main.FunctionAdapter
import app.network.NetworkStateCallback
import app.playback2.ActionReference
import app.playback2.ChapterObserver
import app.playback2.EpisodeStateLoader
import app.playback2.ErrorHandlerCollector
import app.playback2.FullPlayerUIState
import app.playback2.FullPlayerViewModel
import app.playback2.PlayerFunctionAdapter
import app.playback2.ProcessingFinishedHandler
import app.playback2.StateUpdater
import app.playlist2.SuspendHandler
import app.podcast.ui2.ChapterUIModel
import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.ParagraphUI
import app.podcast.ui2.PlayerAction
import app.podcast.ui2.WordUI
import app.bookmarks.ActionFunction
import accountsettings.StateMapper as StringStateUpdate
import app.settings.ui.UserSettingsViewModel
import app.subscription.SubscriptionRepository
import app.ui.compose4.TabClickScrollHandler
import app.ui.compose4.TabInfo
import app.ui.compose4.ValueState
import app.ui.haptics.HapticFeedbackScope
import app.scroll.ScrollDirection
import app.ui5.lazylist.LazyListScrollState
import app.layout.ListScrollState
import com.google.android.gms.tasks.Task
import player.speed.SpeedOptionMapper
import player.ui.FullPlayerUIModel
import player.ui.SpeedOption

/**
 * Each kind casts first and second to different types, so a caller must pair kind with matching
 * references; a mismatch fails only when invoke runs, with ClassCastException.
 */
class ActionDispatcher(
    val kind: Int, // 실행할 동작 종류
    val first: Any?, // 첫 번째 외부 참조 (Callback, State 등)
    val second: Any? // 두 번째 외부 참조 (Model, Action, Id 등)
) : ZeroArgFunction {

    /**
     * Fixes kind 2 and swaps the argument order, placing the state holder in first and the episode
     * in second as that branch casts them.
     */
    constructor(episode: EpisodeUIModel, moreOptionsRequest: V.W_2<*>) : this(2, moreOptionsRequest, episode)

    /**
     * Returns a ScrollDirection for kinds 21 and 22 and Unit for every other kind, so only those
     * two can be used where a direction result is read.
     */
    override operator fun invoke(): Any? {
        // Any kind outside 0 to 28 falls to the else branch, which expects a PlayerFunctionAdapter
        // and a MutableFloatState and passes the float's current value.
        when (this.kind) {
            0 -> {
                val ui = second as EpisodeUIModel
                (first as FunctionAdapter).invoke(ui.id)
            }
            1 -> {
                val ui = second as ClickActionLambda
                // Kind 1 runs the click action only while the player action is enabled; when it is
                // disabled, invoke does nothing.
                if ((first as PlayerAction).isEnabled) {
                    ui.invoke()
                }
            }
            2 -> {
                val ui = second as EpisodeUIModel
                val mutableStateOfValue = first as V.W_2<Any?>
                // Replaces the holder's value with the episode's summary paired with its available
                // actions, wrapped in ValueState.
                mutableStateOfValue.value = ValueState(
                    Pair(
                        ui.toSummary(),
                        ui.availableActions
                    )
                )
            }
            3 -> {
                val action = first as ActionReference
                val haptic = second as HapticFeedbackScope
                // The action runs before the haptic call, so if it throws no feedback is
                // performed; kind 4 keeps the same order.
                action.invoke()
                haptic.perform(0)
            }
            4 -> {
                val onTogglePlay = first as ZeroArgFunction
                val haptic = second as HapticFeedbackScope
                onTogglePlay.invoke()
                haptic.perform(0)
            }
            5 -> {
                val ui = second as PlaylistsSectionUIModel
                (first as OneArgFunction).invoke(ui.id)
            }
            6 -> {
                val ui = second as LiteOblaViaModel
                (first as SearchFragmentCallbacks).invoke(ui.id)
            }
            7 -> {
                val ui = second as LiteOblaViaModel
                (first as SearchFragmentCallbacks).invoke(ui.id)
            }
            // Unlike kinds 6 and 7, which do the same thing as each other, kind 8 tolerates a null
            // callback through the safe call and then does nothing.
            8 -> {
                val ui = second as LiteOblaViaModel
                (first as OneArgFunction?)?.invoke(ui.id)
            }
            9 -> {
                val ui = second as PodcastsSectionUIModel
                (first as OneArgFunction).invoke(ui.id)
            }
            10 -> {
                val ui = second as ArticleSectionUIModel
                (first as OneArgFunction).invoke(ui.id)
            }
            11 -> {
                val ui = second as BooksSectionUIModel
                (first as OneArgFunction).invoke(ui.id)
            }
            12 -> {
                (first as ConnectivityManager).unregisterNetworkCallback(second as NetworkStateCallback)
            }
            13 -> {
                val ui = first as AudioBookDetailsUiModel
                val mutableStateOfValue2 = second as V.W_2<Any?>
                val service = ui.service
                // Requires a non-null service: when it is null, valueState is null and the !!
                // below throws before the holder is written.
                var valueState = if (service != null) ValueState(EpisodeDetailMapper.toSummary(service)) else null
                mutableStateOfValue2.value = valueState!!
            }
            14 -> {
                val ui = second as InterestItemUIModel
                (first as ReceiverCallback).invoke(ui.id)
            }
            15 -> {
                // The purchase listener is cancelled only while the task is still incomplete; once
                // the task has completed, nothing happens.
                if (!(first as Task<*>).isComplete) {
                    CoroutineLauncher.cancelListener(
                        second as PurchaseListener,
                        null
                    )
                }
            }
            16 -> {
                BroadcastRegistry.getInstance((first as AppContext).context).unregister(second as BroadcastListener)
            }
            17 -> {
                (first as CallbackReference).invoke(second as String)
            }
            18 -> {
                (first as UserSettingsViewModel).updateStateQuietly(StringStateUpdate(second as String, 5))
            }
            19 -> {
                (first as OneArgFunction).invoke(SpeedOptionMapper.toValue(second as SpeedOption))
            }
            20 -> {
                (first as TabClickScrollHandler).invoke(second as TabInfo)
            }
            21 -> {
                val mutableIntState = first as ListScrollState
                val snapshotMutableIntState = second as MutableIntState
                // Compares the index stored at the last call with the current one: stored 4 and
                // current 4 gives IDLE. If they differ, BACKWARD wins whenever the list can scroll
                // backward at all, so moving from 4 to 7 mid-list also gives BACKWARD; FORWARD
                // comes only when it cannot scroll backward.
                val thisCollection2: ScrollDirection = when {
                    snapshotMutableIntState.intValue == mutableIntState.scrollPosition.index.intValue -> ScrollDirection.IDLE
                    mutableIntState.scrollableState.canScrollBackward() -> ScrollDirection.BACKWARD
                    mutableIntState.scrollableState.canScrollForward() -> ScrollDirection.FORWARD
                    else -> ScrollDirection.IDLE
                }
                // Saving the current index makes the next call compare against this position;
                // skipping it would keep comparing against an older index.
                snapshotMutableIntState.intValue = mutableIntState.scrollPosition.index.intValue
                return thisCollection2
            }
            22 -> {
                val lazyListState = first as LazyListScrollState
                val snapshotMutableIntState2 = second as MutableIntState
                // Same direction rule and index update as kind 21, applied to a
                // LazyListScrollState.
                val thisCollection3: ScrollDirection = when {
                    snapshotMutableIntState2.intValue == lazyListState.scrollPosition.index.intValue -> ScrollDirection.IDLE
                    lazyListState.scrollableState.canScrollBackward() -> ScrollDirection.BACKWARD
                    lazyListState.scrollableState.canScrollForward() -> ScrollDirection.FORWARD
                    else -> ScrollDirection.IDLE
                }
                snapshotMutableIntState2.intValue = lazyListState.scrollPosition.index.intValue
                return thisCollection3
            }
            23 -> {
                val lazyListScrollData = second as V.W_2<Any?>
                val ui = first as FullPlayerUIModel
                lazyListScrollData.value = ValueState(
                    Pair(
                        ui.episode.toSummary(),
                        ui.episode.availableActions
                    )
                )
            }
            24 -> {
                val playerViewModel = first as FullPlayerViewModel
                val column = second as Episode
                val value = AvailabilityState.MUSIC_REMOVAL
                val lastShownRemovalEventValue = Feature.IsRemoveMusicPremium

                // A missing feature service counts as the flag being off, which makes isPremium
                // true below and skips the subscription check.
                val shouldShowPaywall = GrowthBookFeatureService.instance?.register(lastShownRemovalEventValue) ?: false

                // 프리미엄 기능이면 구독 상태로 음악 제거 사용 가능 여부를 판단
                val isPremium = if (shouldShowPaywall) {
                    val status = SubscriptionRepository.currentStatus
                    // No status and FreePlan deny access; a PremiumPlan that is not yet synced
                    // allows it, and a synced one allows it only if its features list
                    // MUSIC_REMOVAL.
                    when (status) {
                        null -> false
                        is PremiumPlan -> if (status.isSynced) status.features.contains(value) else true
                        is FreePlan -> false
                        else -> false
                    }
                } else true

                // The paywall event is sent only when access is denied and the current state marks
                // music removal as premium; if either is false, the pause and processing below
                // run.
                if (!isPremium && (playerViewModel.currentState() as FullPlayerUIState).isRemoveMusicPremium) {
                    // trySend does not suspend, so if the channel cannot take the event right now
                    // it is not delivered.
                    playerViewModel.eventChannel.trySend(value)
                } else {
                    // Playback is paused before either branch, and stays paused even when the
                    // state holds no playable media.
                    playerViewModel.playbackManager.player.pause()
                    // A playable episode takes the reload path below; any other episode starts the
                    // MUSIC_REMOVAL availability flows.
                    if (column.isPlayable()) {
                        val fullPlayerUIState = playerViewModel.currentState() as FullPlayerUIState
                        val playableMedia = fullPlayerUIState.playableMedia
                        if (playableMedia != null) {
                            playerViewModel.updateStateQuietly(StateUpdater(0))
                            // Observes the episode by media id, maps each emission through
                            // EpisodeStateLoader, lets SuspendHandler catch errors, and collects
                            // in viewModelScope so collection stops when the view model is
                            // cleared.
                            val episodeFlow = playerViewModel.episodeRepository.observeEpisode(playableMedia.id)
                            val loadingFlow = FlowUtils.mapEach(EpisodeStateLoader(playerViewModel, playableMedia, null), episodeFlow)
                            val catchingFlow = CatchingFlow(loadingFlow, SuspendHandler(playerViewModel, playableMedia, null))
                            FlowUtils.collectIn(
                                TransformFlow(catchingFlow, ErrorHandlerCollector(1, playerViewModel, null)),
                                playerViewModel.viewModelScope
                            )
                        }
                    } else {
                        val fullPlayerUIState2 = playerViewModel.currentState() as FullPlayerUIState
                        val playableMedia = fullPlayerUIState2.playableMedia
                        if (playableMedia != null) {
                            playerViewModel.updateState(false, StateUpdater(2))
                            val params = RequestPriraRaParams(playableMedia.id)
                            val priraRaService = playerViewModel.priraRaService
                            // Observes availability for MUSIC_REMOVAL and maps each value through
                            // PriraRaSync with the media id params, passing the result to runOn
                            // with the service's dispatcher.
                            val availabilityFlow = priraRaService.availabilityRepository.observe(value)
                            val removalFlow = FlowUtils.runOn(
                                FlowUtils.mapEach(PriraRaSync(priraRaService, params, null), availabilityFlow),
                                priraRaService.dispatcher
                            )
                            val errorHandledFlow = TransformFlow(removalFlow, ErrorHandlerCollector(7, playerViewModel, null))
                            val chapterFlow = com.bumptech.glide.d_2.K(ChapterObserver(playerViewModel, playableMedia, null), errorHandledFlow)
                            // After the chapter stage, ProcessingFinishedHandler is chained on and
                            // errors go to ErrorLoggingSuspendLambda before collection in
                            // viewModelScope.
                            val finishedFlow = ChainedFlow(chapterFlow, ProcessingFinishedHandler(playerViewModel, playableMedia, null), 1)
                            FlowUtils.collectIn(
                                TransformFlow(finishedFlow, ErrorLoggingSuspendLambda(playerViewModel, playableMedia, null, 21)),
                                playerViewModel.viewModelScope
                            )
                        }
                    }
                }
            }
            25 -> {
                (first as PlayerFunctionAdapter).invoke(second as ChapterUIModel)
            }
            26 -> {
                // Kinds 26 and 27 both scale dataStart by 1000 and truncate toward zero, so 12.5
                // becomes 12500 before reaching the player adapter.
                val paragraph = second as ParagraphUI
                (first as PlayerFunctionAdapter).invoke((paragraph.dataStart * 1000).toLong())
            }
            27 -> {
                val word = second as WordUI
                (first as PlayerFunctionAdapter).invoke((word.dataStart * 1000).toLong())
            }
            // Kind 28 performs haptic feedback before running the action, the reverse of kinds 3
            // and 4.
            28 -> {
                (first as HapticFeedbackScope).perform(0)
                (second as ActionFunction).invoke()
            }
            else -> (first as PlayerFunctionAdapter).invoke((second as MutableFloatState).floatValue)
        }
        return Unit
    }
}
