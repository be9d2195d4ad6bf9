/*
 * Bundles about thirty small suspending callbacks into one class, most of which take a throwable
 * caught from a flow and either log it or push a failure state into a view model, service or
 * repository. The number in caseIndex picks the behaviour. invoke is the entry point: it casts the
 * three arguments for that case, builds a fresh instance with the same case number, puts the
 * object to act on into target and, in most cases, the throwable into savedValue, then runs
 * invokeSuspend at once. invokeSuspend reads those two fields back and acts. Cases 8 and 22
 * instead merge two values and return the result, and cases 21 and 25 throw, so for them the
 * failure goes on past the handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.playlist2

import accountsettings.ProfileViewModel
import analytics.CrashlyticsService
import app.prinolin.StateReducer
import app.auth.AuthRepository
import app.bookmarks.BookmarksViewModel
import app.bookmarks.ValueStateUpdate
import app.chat.TimelineFlowProvider
import app.collector.CapabilityRetryPolicy
import app.connectivity.NoConnectionException
import app.downloads.AllHistoryViewModel
import app.downloads.ContinueListeningHistoryViewModel
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.LibraryAudioBooksViewModel
import app.downloads.EvraLioEpisodeViewModel
import app.episodes.listing.EpisodeListingViewModel
import app.fetch.IdentityHandler
import app.guest.GuestUserViewModel
import app.home.sections2.HomeSection
import app.home.screen.HomeStateReducer
import app.home.screen.RandomEpisodeViewModel
import app.home.sections2.SortedHomeSections
import app.json.UserProfile
import app.lambda.MultiLambda
import app.main.AppLogger
import app.main.ValueStateReducer
import app.network.mapThrowable
import app.rssfeed.RssFeedViewModel
import app.search.SearchDiscoverViewModel
import app.search.SearchReducer
import app.services.AppServices
import app.sleeptimer.SleepMoodTimerHolder
import splash.SplashScreenViewModel
import app.startup.Initializable
import app.startup.RunnerStatus
import app.startup.InitializablesRunner
import app.startup.StartupInitializer
import app.sync2.ImportSubscriptionsViewModel
import app.sync3.SleepMoodNone
import com.google.android.play.core.review.ReviewException
import com.telberia.podcast.modules.notifications.AswatFCMService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import user.profile.data.UserProfileResponse
import app.rssfeed.StateReducer as RssStateReducer
import app.rssfeed.SubscribedPlaylistsViewModel as RssSubscribedPlaylistsViewModel

/**
 * Shared body for several suspend lambdas (mostly flow error handlers); [caseIndex] selects which one runs.
 */
class ErrorHandlingContinuation : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction and never changed; each branch of invoke passes its own number on to
     * the instance it creates, so the same branch of invokeSuspend runs.
     */
    val caseIndex: Int
    /**
     * The object the case acts on, such as a view model, service, runner item, response, section
     * or callback; its cast type depends on caseIndex, and a cast to the wrong type fails with
     * ClassCastException.
     */
    var target: Any? = null
    /**
     * Usually the caught throwable, but case 8 keeps a UserProfile here, case 15 the
     * InitializablesRunner, and case 22 the SortedHomeSections.
     */
    var savedValue: Any? = null

    /**
     * Used by cases 8 and 22, where both target and savedValue are assigned after construction;
     * the arity passed to super is 3 in every shown call.
     */
    constructor(arity: Int, caseIndex: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Only for case 15: the runner goes into savedValue and the initializable into target, the
     * reverse of the usual layout, so invokeSuspend case 15 casts them that way round.
     */
    constructor(runner: InitializablesRunner, initializable: Initializable, completion: Continuation<Any?>?) :
        super(3, completion) {
        this.caseIndex = 15
        this.savedValue = runner
        this.target = initializable
    }

    /**
     * Arity is fixed at 3 to match the three invoke parameters; savedValue starts null and must be
     * set before invokeSuspend runs, or its cast to Throwable fails.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * p1 is a FlowCollector, p2 the Throwable and p3 the continuation, except in cases 8 and 22,
     * where p1 and p2 are the two values to merge. A new instance is built on every call, so the
     * fields of this instance are never changed and it can be reused across calls. The handler
     * runs synchronously, and invokeSuspend's result is discarded except in cases 8 and 22.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                // The target is cast here as well as in invokeSuspend, so a wrong target type
                // fails at the first call rather than later.
                val result = ErrorHandlingContinuation(target as PlaylistViewModel, arg3, 0)
                result.savedValue = arg2
                // The Result passed in is never read by invokeSuspend; Result.success(Unit) only
                // meets the signature.
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            1 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as AllHistoryViewModel, arg3, 1)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            2 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as ContinueListeningHistoryViewModel, arg3, 2)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            3 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as LibraryPrinoLinViewModel, arg3, 3)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            4 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as LibraryAudioBooksViewModel, arg3, 4)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            5 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as EvraLioEpisodeViewModel, arg3, 5)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            6 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as app.downloads.SubscribedPlaylistsViewModel, arg3, 6)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            7 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as GuestUserViewModel, arg3, 7)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> {
                val profile = p1 as UserProfile
                val response = p2 as UserProfileResponse
                // Unlike the error cases, the value built by invokeSuspend (the merged profile) is
                // what let, and therefore invoke, returns.
                ErrorHandlingContinuation(3, 8, p3 as Continuation<Any?>).let {
                    it.savedValue = profile
                    it.target = response
                    it.invokeSuspend(Result.success(Unit))
                }
            }
            9 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as BookmarksViewModel, arg3, 9)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            10 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as SearchDiscoverViewModel, arg3, 10)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            11 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as TimelineFlowProvider, arg3, 11)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as IdentityHandler, arg3, 12)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            13 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as SearchReducer, arg3, 13)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            14 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as SplashScreenViewModel, arg3, 14)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            15 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                // Only the runner and the initializable are carried over; the throwable in arg2 is
                // not stored, so this case reacts to any failure the same way.
                val result = ErrorHandlingContinuation(savedValue as InitializablesRunner, target as Initializable, arg3)
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as StartupInitializer, arg3, 16)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            17 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as RssFeedViewModel, arg3, 17)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            18 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as RssSubscribedPlaylistsViewModel, arg3, 18)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            19 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as ImportSubscriptionsViewModel, arg3, 19)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            20 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as AswatFCMService, arg3, 20)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            21 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as AuthRepository, arg3, 21)
                result.savedValue = arg2
                // invokeSuspend case 21 always rethrows the throwable after logging, so the throw
                // on the next line is not reached through that path.
                result.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            22 -> {
                val sections = p1 as SortedHomeSections
                val section = p2 as HomeSection
                ErrorHandlingContinuation(3, 22, p3 as Continuation<Any?>).let {
                    it.savedValue = sections
                    it.target = section
                    it.invokeSuspend(Result.success(Unit))
                }
            }
            23 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as RandomEpisodeViewModel, arg3, 23)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            24 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as ProfileViewModel, arg3, 24)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            25 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                // invokeSuspend case 25 always throws, so the caught error comes out of the
                // handler as a mapped exception rather than being absorbed.
                val result = ErrorHandlingContinuation(target as List<*>, arg3, 25)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            26 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as EpisodeListingViewModel, arg3, 26)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            27 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as CapabilityRetryPolicy, arg3, 27)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            28 -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                val result = ErrorHandlingContinuation(target as SleepMoodTimerHolder, arg3, 28)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                val arg1 = p1 as FlowCollector<*>
                val arg2 = p2 as Throwable
                val arg3 = p3 as Continuation<Any?>
                // Any caseIndex above 28, or a negative one, lands here and becomes 29 in the new
                // instance, which invokeSuspend handles through its else branch as an optional
                // callback.
                val result = ErrorHandlingContinuation(target as Function1<*, *>?, arg3, 29)
                result.savedValue = arg2
                result.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Cases are independent and share no state apart from the two fields. It returns Unit unless
     * the case returns a merged value (8, 22) or throws (21, 25). The result parameter is never
     * read.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val throwable = savedValue as Throwable
                // Turns the throwable into a message with the view model's own
                // commonFailureMessage, then passes the update as a ValueStateReducer with a fixed
                // selector number; the same pattern with other numbers repeats in cases 2, 5, 6,
                // 17 and 18.
                val viewModel = target as PlaylistViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateReducer(message, 4))
            }
            1 -> {
                val throwable = savedValue as Throwable
                // Cancellation of the collecting coroutine also arrives as a
                // CancellationException, so this check keeps a cancelled load from being shown as
                // a failure; only cases 1 and 26 make this check.
                if (throwable !is CancellationException) {
                    val viewModel = target as AllHistoryViewModel
                    val message = viewModel.commonFailureMessage(throwable)
                    viewModel.updateStateInternal(false, ValueStateReducer(message, 13))
                }
            }
            2 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as ContinueListeningHistoryViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateReducer(message, 15))
            }
            3 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as LibraryPrinoLinViewModel
                val message = viewModel.commonFailureMessage(throwable)
                // Cases 3, 4, 9 and 10 go through updateStateQuietly, which takes just the update
                // and no boolean flag.
                viewModel.updateStateQuietly(ValueStateReducer(message, 18))
            }
            4 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as LibraryAudioBooksViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateQuietly(ValueStateReducer(message, 19))
            }
            5 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as EvraLioEpisodeViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateReducer(message, 22))
            }
            6 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as app.downloads.SubscribedPlaylistsViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateReducer(message, 24))
            }
            7 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as GuestUserViewModel
                AppServices.appLogger()
                // The log tag comes from the view model, and only the throwable is reported; state
                // is left unchanged.
                AppLogger.errorWithThrowable(viewModel.tag, "observeGuestUserRegistration: ", throwable)
            }
            8 -> {
                val profile = savedValue as UserProfile
                val response = target as UserProfileResponse
                val responseId = response.id
                // Fills id and email from the response and keeps every other profile field.
                // Example: response id null, email null gives empty id and email with isGuestUser
                // true; id "   " keeps "   " as the id (orEmpty only replaces null) but still
                // marks a guest, since isBlank is true; id "42" gives isGuestUser false.
                return profile.copy(
                    id = responseId.orEmpty(),
                    email = response.email.orEmpty(),
                    isGuestUser = responseId == null || responseId.isBlank()
                )
            }
            9 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as BookmarksViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateQuietly(ValueStateUpdate(message, 0))
            }
            10 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as SearchDiscoverViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateQuietly(ValueStateUpdate(message, 2))
            }
            11 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                val viewModel = target as TimelineFlowProvider
                // The target is cast but not used; the fixed tag and message are the only context
                // in the log entry.
                AppLogger.errorWithThrowable("DeleteUserAccount", "invoke: ", throwable)
            }
            12 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                val viewModel = target as IdentityHandler
                AppLogger.errorWithThrowable("IdentifyUserInCrashlytics", "error: ", throwable)
            }
            13 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as SearchReducer
                // A ReviewException is swapped for a new plain Throwable whose message holds only
                // its errorCode, so the reducer never sees the original exception or its stack;
                // any other throwable is passed through unchanged.
                if (throwable is ReviewException) {
                    viewModel.invoke(Throwable("reviewErrorCode: ${throwable.errorCode}"))
                } else {
                    viewModel.invoke(throwable)
                }
            }
            14 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as SplashScreenViewModel
                AppServices.appLogger()
                AppLogger.errorWithThrowable(viewModel.tag, "checkNavigationState: ", throwable)
            }
            15 -> {
                val initializable = target as Initializable
                val runner = savedValue as InitializablesRunner
                // The status map is written before the emission so that anything reacting to the
                // emitted pair finds Finished already stored under the same id.
                runner.statuses[initializable.id()] = RunnerStatus.Finished
                // tryEmit does not suspend; if the flow cannot take the value at once it returns
                // false, and that result is not checked here.
                runner.result.tryEmit(Pair(initializable.id(), RunnerStatus.Finished))
            }
            16 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                val initializer = target as StartupInitializer
                AppLogger.error("RunSplashInitializables", throwable.toString())
            }
            17 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as RssFeedViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateUpdate(message, 14))
            }
            18 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as RssSubscribedPlaylistsViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateStateInternal(false, ValueStateUpdate(message, 15))
            }
            19 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as ImportSubscriptionsViewModel
                // A NoConnectionException gets a fixed message value instead of going through
                // commonFailureMessage; every other throwable takes the common path.
                val message = if (throwable is NoConnectionException) {
                    2131951827
                } else {
                    viewModel.commonFailureMessage(throwable)
                }
                // Applies the failure update first and passes a second reducer for
                // updateWithDelayedReset to apply later; case 23 uses the same call with true as
                // the flag.
                viewModel.updateWithDelayedReset(false, ValueStateUpdate(message, 16), RssStateReducer(5))
            }
            20 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                val service = target as AswatFCMService
                AppLogger.errorWithThrowable(service.TAG, "onNewToken: ", throwable)
            }
            21 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                val repository = target as AuthRepository
                AppLogger.errorWithThrowable("AuthenticationRepo", "invoke: error", throwable)
                // Rethrows the same throwable after logging, so the failure still reaches whoever
                // collects downstream; invoke's throw after this call is never reached.
                throw throwable
            }
            22 -> {
                val sections = savedValue as SortedHomeSections
                val section = target as HomeSection
                // Replaces every section whose id equals the new one and keeps order, list size
                // and hasMoreSections. Example: [A(id 1), B(id 2)] with B' (id 2) gives [A, B'];
                // if no id matches, the same sections come back in a new list; two entries with id
                // 2 would both become B'.
                return SortedHomeSections(
                    sections.sections.map {
                        if (it.id == section.id) section else it
                    },
                    sections.hasMoreSections
                )
            }
            23 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as RandomEpisodeViewModel
                val message = viewModel.commonFailureMessage(throwable)
                viewModel.updateWithDelayedReset(true, StateReducer(message, 7), HomeStateReducer(21))
            }
            24 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as ProfileViewModel
                // The failure is handed over as a MultiLambda that captures both the view model
                // and the throwable, so how the state is derived lies inside that lambda rather
                // than here.
                viewModel.updateStateInternal(false, MultiLambda(9, viewModel, throwable))
            }
            25 -> {
                val throwable = savedValue as Throwable
                val playlistContent = target as List<*>
                // Casts target to a list of HTTP error codes and throws whatever mapThrowable
                // returns, so this handler always ends with an exception.
                throw throwable.mapThrowable(playlistContent as List<app.network.Http.httpErrorCode>)
            }
            26 -> {
                val throwable = savedValue as Throwable
                val viewModel = target as EpisodeListingViewModel
                AppServices.appLogger()
                // Logs at debug level for every throwable, including cancellation, before the
                // cancellation filter below decides whether to change state.
                AppLogger.debug("EpisodeListingViewModel", throwable.toString())
                if (throwable !is CancellationException) {
                    val message = viewModel.commonFailureMessage(throwable)
                    viewModel.updateStateInternal(false, StateReducer(message, 22))
                }
            }
            27 -> {
                val throwable = savedValue as Throwable
                AppServices.appLogger()
                // No target is read in this case; only the throwable's string form is logged,
                // without its stack trace.
                AppLogger.error("ObserveInternetReconnection", "error: $throwable")
            }
            28 -> {
                val throwable = savedValue as Throwable
                val holder = target as SleepMoodTimerHolder
                val crashlytics = holder.crashlytics as CrashlyticsService
                val stateFlow = holder.stateFlow as MutableStateFlow<Any?>
                // The current state value is read into the log message before the reset below, so
                // the log records which state was active when the failure happened; swapping these
                // steps would always log SleepMoodNone.
                crashlytics.log2(
                    "SleepMoodTimer failed while handling ${stateFlow.value}"
                )
                (holder.crashlytics as CrashlyticsService).recordException2(throwable)
                // Resets the timer state after logging and recording, so observers see it leave
                // whatever state failed.
                stateFlow.value = SleepMoodNone
            }
            else -> {
                val throwable = savedValue as Throwable
                // Target may be null; in that case the throwable is dropped without any log or
                // state change.
                val callback = target as Function1<Throwable, Any?>?
                callback?.invoke(throwable)
            }
        }
        return Unit
    }
}
