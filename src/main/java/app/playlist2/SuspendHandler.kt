/*
 * Runs one of twenty-eight small suspend bodies, chosen by an integer case, that either react to a
 * failed flow operation or merge two flow values into view-model state. A configured instance is
 * called through invoke with three values. invoke copies its target and argument into a new
 * instance bound to the continuation in the third value, stores an incoming value in result, and
 * runs invokeSuspend at once. Most cases treat the second value as a Throwable and report it by
 * logging, applying reducers and showing a failure message. Cases 9 and 26 take two list-like
 * values and apply them to a view model. No case body contains a suspension point, so each runs to
 * completion inside the one invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist2

import app.action.StateReducer
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.prinolin.PrinoLinViewModel
import app.prinolin.StateReducer as PrinoLinStateReducer
import app.bookauthor.BookAuthorViewModel
import app.bookmarks.BookmarksViewModel
import app.episode.MediaActionViewModel
import app.episode.ShowPriraRa
import app.episode.flow.EpisodeCrewViewModel
import app.episode.flow.ResetStateUpdater
import app.episode.flow.StateReducer as EpisodeStateReducer
import app.flow.UserActivityProfileViewModel
import app.home.model2.BookAuthor
import app.home.model2.CrewMember
import app.home.model2.Episode
import app.home.model2.LitePrinoLin
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.request.AvailabilityState
import app.home.request.FeatureLockedException
import app.interests.ui.StateUpdater as InterestsStateUpdater
import app.itemstore.ManualMigrationsRunner
import app.itemstore.Migration
import app.lambda.MultiLambda
import app.logging.LogHelper
import app.main.ValueStateReducer
import app.notifications5.NotificationsViewModel
import app.player.ui2.UpdateStateDispatcher
import app.player3.ContentState
import app.player3.MediaType
import app.playback2.FullPlayerUIState
import app.playback2.FullPlayerViewModel
import app.playback2.MediaTypeStateUpdater
import app.playback2.StateUpdater
import app.podcast.ui2.MarkCompletedAction
import app.podcast.ui2.PlayerAction
import app.imagefullscreen.ExploreUsersViewModel as QuerySearchViewModel
import app.reducer.TextStateReducer
import app.followers.UserFollowersViewModel as ReplacementsSearchViewModel
import app.rssfeed.StateReducer as RssStateReducer
import app.search.EventReducer
import app.playback2.emitEvent
import app.bookmarks.logService
import app.search.SearchReducer
import app.services.AppServices
import app.settings.AudioGlobalSettingsViewModel
import app.settings.AudioStateTransform
import app.settings.ui.NotificationsSubscriptionsViewModel
import app.settings.ui.SubscriptionNotificationsState
import app.startup.Initializable
import app.startup.RunnerStatus
import app.startup.InitializablesRunner
import app.ui.compose4.LambdaDispatcher
import app.ui.compose4.LambdaReducer
import app.timeline2.CommentInteractionsViewModel as UserLookupViewModel
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend body shared by several flow error handlers and flow combiners; [caseId] selects the one that runs.
 */
internal class SuspendHandler : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Value a case reads first: the Throwable, which is the second invoke value, for the error
     * cases, or the first combined value for cases 9 and 26. invoke sets it on the new instance
     * before invokeSuspend runs, so it stays null only on the configured instance that invoke is
     * called on.
     */
    public final var result: Any? = null

    /**
     * Value captured when the instance is configured, such as the toggled item, query text or
     * earlier state to reapply. Cases 9 and 26 keep the view model here instead, because they need
     * target for the second combined value.
     */
    val argument: Any?
    val caseId: Int
    /**
     * Receiver whose methods a case calls (view model, initializer runner or preferences store)
     * for most cases. Cases 9 and 26 instead put the second combined value here inside invoke. It
     * is a var so that invoke can fill it after the two-argument constructor.
     */
    var target: Any? = null

    /**
     * Used for cases 9 and 26, where target is filled in later by invoke. The 3 passed to the
     * superclass is the lambda arity and matches the three invoke parameters.
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, caseData: Int) : super(3, continuation) {
        this.caseId = caseData
        this.argument = argument
    }

    /**
     * Used for the error cases, carrying both the receiver and the captured value into each new
     * instance that invoke builds.
     */
    constructor(target: Any?, argument: Any?, continuation: Continuation<Any?>?, caseData: Int) : super(3, continuation) {
        this.caseId = caseData
        this.target = target
        this.argument = argument
    }

    /**
     * Entry point called with three values, the third being the caller's continuation. Each case
     * builds a fresh handler, so the configured instance's fields are not changed and it can be
     * invoked again. The error cases ignore p1. Every case returns Unit except 9, which returns
     * what invokeSuspend produced. Any caseId outside 0 to 26 reaches the else branch and is
     * rebuilt as case 27, which invokeSuspend also routes to its else branch.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseId) {
            0 -> {
                // The cast expects a Continuation as the last value. Passing Result.success(Unit)
                // below means getOrThrow in invokeSuspend returns normally.
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 0)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 1)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 2)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 3)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 4)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 5)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 6)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 7)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 8)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> {
                val cont = p3 as Continuation<Any?>
                // Combiner shape: p1 and p2 are the two incoming values, stored in result and
                // target, and the view model travels in argument. Returning invokeSuspend's value
                // hands the reviews list back to the caller instead of Unit.
                val handler = SuspendHandler(argument as BookAuthorViewModel, cont, 9)
                handler.result = p1
                handler.target = p2 as List<Any?>
                return handler.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 10)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 11)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 12)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            13 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 13)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            14 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 14)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            15 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 15)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            16 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 16)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            17 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 17)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            18 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 18)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            19 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 19)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            20 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 20)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            21 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 21)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            22 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 22)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            23 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 23)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            24 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 24)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            25 -> {
                val cont = p3 as Continuation<Any?>
                val handler = SuspendHandler(target, argument, cont, 25)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            26 -> {
                val cont = p3 as Continuation<Any?>
                // Same combiner shape as case 9, except that invokeSuspend's value is discarded
                // and Unit is returned. Both values must be lists, or the casts throw
                // ClassCastException before the handler runs.
                val handler = SuspendHandler(argument as BookmarksViewModel, cont, 26)
                handler.result = p1 as List<Any?>
                handler.target = p2 as List<Any?>
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                val cont = p3 as Continuation<Any?>
                // Example: a caseId of 40 lands here and becomes 27, so it runs the preferences
                // logging body in invokeSuspend.
                val handler = SuspendHandler(target, argument, cont, 27)
                handler.result = p2
                handler.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Runs the body for caseId using the fields that invoke filled. Each case first calls
     * getOrThrow, so a failure passed as the resume value is rethrown before any state is touched.
     * Error cases cast result to Throwable. Depending on the case, they log it, turn it into a
     * user message through the view model, and apply a reducer built from the captured argument.
     */
    public override fun invokeSuspend(launchEpisodes: Result<Any?>): Any? {
        when (this.caseId) {
            0 -> {
                launchEpisodes.getOrThrow()
                // The message reducer is applied quietly before onSubscribeToggled runs with the
                // captured String, so the failure text is in state before that call.
                val err = this.result as Throwable
                val viewModel = this.target as PlaylistFansViewModel
                val failureMsg = viewModel.actionFailureMessage(err)
                viewModel.updateStateQuietly(ValueStateReducer(failureMsg, 3))
                viewModel.onSubscribeToggled(this.argument as String)
                return Unit
            }
            1 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as UserActivityProfileViewModel
                val msg = viewModel.actionFailureMessage(err)
                val podcast = this.argument as Podcast
                // updateWithDelayedReset receives two reducers: an EventReducer holding the
                // podcast and message, and a SearchReducer variant 10. The leading true is passed
                // through as given.
                viewModel.updateWithDelayedReset(true, EventReducer(podcast, msg, 1), SearchReducer(10))
                return Unit
            }
            2 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val runner = this.target as InitializablesRunner
                val initializable = this.argument as Initializable
                // The log line names the failing initializable by its id; for an id of db it reads
                // failing db: followed by the error's text.
                logger.error("RunInitializables", "failing ${initializable.id()}: $err")
                val status = RunnerStatus.Failed
                // The Failed status is stored in the statuses map before the pair is emitted.
                // Anything reacting to the emitted pair and then reading the map already finds
                // Failed there.
                runner.statuses.put(initializable.id(), status)
                val statusUpdates = runner.result
                val id = initializable.id()
                // tryEmit is called without suspending, and its return value is not used.
                statusUpdates.tryEmit(Pair(id, status))
                return Unit
            }
            3 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                // Migration failures are only logged, under the same tag as initializables. target
                // is not read and no status is recorded.
                val migration = this.argument as Migration
                logger.error("RunInitializables", "failing ${migration.id()}: $err")
                return Unit
            }
            4 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as EpisodeCrewViewModel
                val msg = viewModel.actionFailureMessage(err)
                val crew = this.argument as CrewMember
                // ResetStateUpdater carries the message and crew member. Apart from the view model
                // and the second reducer, variant 0 here versus variant 1 in case 7 is the only
                // difference between the two bodies.
                viewModel.updateWithDelayedReset(true, ResetStateUpdater(msg, crew, 0), RssStateReducer(22))
                return Unit
            }
            5 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                // Cases 5, 6, 8, 10, 11, 12, 17 and the else branch share this body. It logs the
                // captured item and the error under the store's TAG and changes no state.
                val tag = (this.target as NonSafeComplexPreferences).TAG
                // The argument goes through a string template, so a null item is logged as
                // saveItem: null.
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            6 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            7 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as PrinoLinViewModel
                val msg = viewModel.actionFailureMessage(err)
                val crew = this.argument as CrewMember
                // Same flow as case 4 but on the PrinoLin view model, with ResetStateUpdater
                // variant 1 and an EpisodeStateReducer variant 11.
                viewModel.updateWithDelayedReset(true, ResetStateUpdater(msg, crew, 1), EpisodeStateReducer(11))
                return Unit
            }
            8 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            9 -> {
                launchEpisodes.getOrThrow()
                // Here result is the loaded BookAuthor and target is the second value, not a
                // receiver. Both go into one MultiLambda, so the author and the list land in a
                // single quiet update.
                val loaded = this.result as BookAuthor
                val reviews = this.target as List<Any?>
                val reducer = MultiLambda(17, loaded, reviews)
                (this.argument as BookAuthorViewModel).updateStateQuietly(reducer)
                // The list becomes this case's return value and is passed back out through invoke.
                return reviews
            }
            10 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            11 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            12 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            13 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as QuerySearchViewModel
                val query = this.argument as String
                // The query text reducer is applied first; the failure message then goes through
                // updateWithDelayedReset with its own pair of reducers.
                viewModel.updateStateQuietly(TextStateReducer(query, 3))
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateWithDelayedReset(true, PrinoLinStateReducer(msg, 23), InterestsStateUpdater(20))
                return Unit
            }
            14 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as NotificationsSubscriptionsViewModel
                // The cast to SubscriptionNotificationsState throws if the current state is of
                // another type. A null subscriptions list skips the MultiLambda update, but the
                // message and the log still happen.
                val subscriptions = (viewModel.currentState() as SubscriptionNotificationsState).subscriptions
                if (subscriptions != null) {
                    val series = this.argument as LitePrinoLin
                    viewModel.updateStateQuietly(MultiLambda(23, subscriptions, series))
                }
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateStateQuietly(PrinoLinStateReducer(msg, 27))
                AppServices.logger().errorWithThrowable(viewModel.name, "syncToggledPrinoLin: ", err)
                return Unit
            }
            15 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val playlist = this.argument as Playlist
                val viewModel = this.target as NotificationsSubscriptionsViewModel
                // Unlike case 14, no state is read first. The MultiLambda takes the view model and
                // the playlist, and the message and log follow in the same order as case 14.
                viewModel.updateStateQuietly(MultiLambda(24, viewModel, playlist))
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateStateQuietly(PrinoLinStateReducer(msg, 27))
                AppServices.logger().errorWithThrowable(viewModel.name, "syncToggledPlaylist: ", err)
                return Unit
            }
            16 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val podcast = this.argument as Podcast
                val viewModel = this.target as NotificationsSubscriptionsViewModel
                // Mirrors case 15 for a podcast, with MultiLambda variant 25 and its own log
                // label.
                viewModel.updateStateQuietly(MultiLambda(25, viewModel, podcast))
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateStateQuietly(PrinoLinStateReducer(msg, 27))
                AppServices.logger().errorWithThrowable(viewModel.name, "syncToggledPodcast: ", err)
                return Unit
            }
            17 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
            18 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                // Only a FeatureLockedException reports the locked SKIP_SILENCE state to
                // analytics. Any other error skips that step and goes straight to reapplying the
                // captured ContentState.
                val on = err is FeatureLockedException
                val viewModel = this.target as AudioGlobalSettingsViewModel
                if (on) {
                    viewModel.analytics.notifyLocked(AvailabilityState.SKIP_SILENCE)
                }
                val contentState = this.argument as ContentState
                viewModel.updateStateQuietly(AudioStateTransform(contentState, 1))
                val contentType = viewModel.commonFailureMessage(err)
                // The message is applied through updateStateInternal with false rather than
                // updateStateQuietly. Among the error cases, only this one does that.
                viewModel.updateStateInternal(false, StateReducer(contentType, 1))
                AppServices.logger().errorWithThrowable(viewModel.tag, "toggleSkipSilence: ", err)
                return Unit
            }
            19 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as ReplacementsSearchViewModel
                val query = this.argument as String
                // Same order as case 13: the query text is reapplied with TextStateReducer variant
                // 10, then the message is pushed with a delayed reset.
                viewModel.updateStateQuietly(TextStateReducer(query, 10))
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateWithDelayedReset(true, StateReducer(msg, 3), LambdaReducer(6))
                return Unit
            }
            20 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val previousType = this.argument as MediaType
                // The updater is built from the captured MediaType and applied quietly. No user
                // message is shown; the error only goes to LogHelper.
                val updater = MediaTypeStateUpdater(previousType, 2)
                (this.target as FullPlayerViewModel).updateStateQuietly(updater)
                LogHelper.logError("FullPlayerViewModel", "onMediaTypeSelected: ", err)
                return Unit
            }
            21 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val viewModel = this.target as FullPlayerViewModel
                // The error is logged twice: first as a warning with the throwable, then as a
                // debug line built from err.toString() and the episode.
                logger.warnWithThrowable("FullPlayerViewModel", "togglePriraRa: ", err)
                val debugLogger = AppServices.logger()
                val errText = err.toString()
                val episode = this.argument as Episode
                debugLogger.debug("FullPlayerViewModel", "onRequestProcessingFailed() called with: throwable = $errText, episode = $episode")
                val processedUrl = episode.audioLinkWithMusicRemoved
                // A non-blank musicFreeUrl takes the first branch. Null, empty or whitespace-only
                // values take the second branch, which also emits ShowPriraRa.
                if (processedUrl != null && !processedUrl.isBlank()) {
                    // Example: an audioLinkWithMusicRemoved of "a" is non-blank and takes this
                    // branch, with StateUpdater variants 8 and 9.
                    viewModel.updateWithDelayedReset(true, StateUpdater(8), StateUpdater(9))
                } else {
                    viewModel.updateWithDelayedReset(true, LambdaDispatcher(6, episode, err), StateUpdater(7))
                    // This branch requires the current state to be a FullPlayerUIState with a
                    // non-null playableMedia, read after the delayed-reset call. Otherwise the
                    // cast or !! throws before ShowPriraRa is emitted.
                    val playableMedia = (viewModel.currentState() as FullPlayerUIState).playableMedia!!
                    val contentId = playableMedia.id
                    viewModel.emitEvent(ShowPriraRa(contentId))
                }
                return Unit
            }
            22 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val on = err is FeatureLockedException
                val viewModel = this.target as FullPlayerViewModel
                if (on) {
                    // trySend does not suspend, and its result is not checked.
                    viewModel.availabilityChannel.trySend(AvailabilityState.SKIP_SILENCE)
                }
                val contentState = this.argument as ContentState
                // Unlike case 18, no failure message is shown. Only the captured ContentState is
                // reapplied, with variant 4, and the error is logged.
                viewModel.updateStateQuietly(AudioStateTransform(contentState, 4))
                LogHelper.logError("FullPlayerViewModel", "toggleSkipSilence: ", err)
                return Unit
            }
            23 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val query = this.argument as String
                val viewModel = this.target as NotificationsViewModel
                // removeFollower runs with the captured String before the failure message is
                // pushed.
                viewModel.removeFollower(query)
                val msg = viewModel.commonFailureMessage(err)
                viewModel.updateWithDelayedReset(true, StateReducer(msg, 14), UpdateStateDispatcher(21))
                return Unit
            }
            24 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val p1 = this.target as MediaActionViewModel<*>
                val action = this.argument as PlayerAction
                // A failed MarkCompletedAction is passed over: nothing is logged and
                // onIndexChanged is not called.
                if (action !is MarkCompletedAction) {
                    val logger = AppServices.logger()
                    val tag = p1.tag
                    logger.debug(tag, "onActionFailed() called with: action = $action, throwable = $err")
                    // onIndexChanged receives the message text that actionFailureMessage derives
                    // from the error.
                    p1.onIndexChanged(p1.actionFailureMessage(err))
                }
                return Unit
            }
            25 -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val viewModel = this.target as UserLookupViewModel
                val msg = viewModel.actionFailureMessage(err)
                viewModel.updateStateQuietly(StateReducer(msg, 25))
                // The message is applied before findUserById runs again with the captured String.
                viewModel.findUserById(this.argument as String)
                return Unit
            }
            26 -> {
                launchEpisodes.getOrThrow()
                val items = this.result as List<Any?>
                val bookmarkedIds = this.target as List<Any?>
                val size = items.size
                val viewModel = this.argument as BookmarksViewModel
                // Example: three items give bookmarks_count 3. The count comes from result, not
                // from the bookmarked ids list.
                val event = AnalyticsEvent("view_bookmarks", mapOf("bookmarks_count" to size))
                (viewModel.logService.tracker as AnalyticsTracker).track(event)
                // Both lists go into one LambdaDispatcher applied with updateStateInternal and
                // false, after the analytics event.
                viewModel.updateStateInternal(false, LambdaDispatcher(26, items, bookmarkedIds))
                return Unit
            }
            else -> {
                launchEpisodes.getOrThrow()
                val err = this.result as Throwable
                val logger = AppServices.logger()
                val tag = (this.target as NonSafeComplexPreferences).TAG
                // Case 27 and any unmapped caseId end here with the same saveItem logging as case
                // 5.
                logger.errorWithThrowable(tag, "saveItem: ${this.argument}", err)
                return Unit
            }
        }
    }
}
