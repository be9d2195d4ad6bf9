/*
 * Error handler block for SearchViewModel flows that takes three inputs but uses only the second,
 * a Throwable. caseIndex selects the operation named in the log line. Cases 0 and 1 only log under
 * the "SearchViewModel" tag, while cases 2 to 5 also push an EventReducer into the view model
 * state, naming the failing section and a message id from commonFailureMessage. invoke creates a
 * fresh instance with the same view model, stores the cause in error and runs it at once;
 * invokeSuspend then branches on the same caseIndex.
 */
package app.search;

import app.common.BaseViewModel;
import app.search.SearchSection;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SearchErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke before invokeSuspend runs. It is the only path by which the cause
     * reaches the log call and the reducer.
     */
    public Throwable error;
    public final SearchViewModel viewModel;
    public final int caseIndex;

    public SearchErrorLogger(int caseIndex, SearchViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable cause = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Cases 0 to 4 copy caseIndex into the new instance, and any other value becomes 5.
        // invokeSuspend's default branch handles both 5 and any larger value, so caseIndex 9, for
        // example, still logs onLoadMorePodcasts.
        switch (this.caseIndex) {
            case 0: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(0, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                // Unit is returned whatever invokeSuspend produced, so a caller never sees a
                // suspension marker from this handler.
                return Unit.INSTANCE;
            }
            case 1: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(1, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(2, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(3, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(4, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SearchErrorLogger errorLogger = new SearchErrorLogger(5, this.viewModel, continuation);
                errorLogger.error = cause;
                errorLogger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        BaseViewModel model = this.viewModel;
        // The branches map as follows: 0 is isGuestUser, 1 is observeSearchAction, 2 is
        // onLoadMoreArticles with ARTICLES, 3 is onLoadMoreAudioBooks with AUDIO_BOOKS, and 4 is
        // onLoadMoreEpisodes with EPISODES. 5 or any other value is onLoadMorePodcasts with
        // PODCASTS.
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                // This case only logs; the view model state is left unchanged for this failure.
                AppLogger.Companion.error("SearchViewModel", "isGuestUser: ", cause);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                // As in case 0, the cause is logged and no state update follows.
                AppLogger.Companion.error("SearchViewModel", "observeSearchAction: ", cause);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.error("SearchViewModel", "onLoadMoreArticles: ", cause);
                SearchSection section = SearchSection.ARTICLES;
                // The failure is turned into an int message id by the view model. The log line
                // above is always written before this call and before the state update.
                int errorMessage = model.commonFailureMessage(cause);
                // EventReducer receives the section, the message id and a trailing 0. Cases 3, 4
                // and the default repeat this shape with only the section and the log text
                // changed.
                model.updateStateQuietly(new EventReducer(section, errorMessage, 0));
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.error("SearchViewModel", "onLoadMoreAudioBooks: ", cause);
                SearchSection section = SearchSection.AUDIO_BOOKS;
                int errorMessage = model.commonFailureMessage(cause);
                // Same event shape as the articles case, but tagged AUDIO_BOOKS, so the update
                // applies to the audiobook section.
                model.updateStateQuietly(new EventReducer(section, errorMessage, 0));
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.error("SearchViewModel", "onLoadMoreEpisodes: ", cause);
                SearchSection section = SearchSection.EPISODES;
                int errorMessage = model.commonFailureMessage(cause);
                model.updateStateQuietly(new EventReducer(section, errorMessage, 0));
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(result);
                Throwable cause = this.error;
                Object logger = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getAppLogger();
                AppLogger.Companion.error("SearchViewModel", "onLoadMorePodcasts: ", cause);
                SearchSection section = SearchSection.PODCASTS;
                int errorMessage = model.commonFailureMessage(cause);
                // Default branch: any caseIndex outside 0 to 4 reports the failure against
                // PODCASTS.
                model.updateStateQuietly(new EventReducer(section, errorMessage, 0));
                return unit;
            }
        }
    }
}
