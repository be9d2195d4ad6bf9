/*
 * Handles errors raised by the recommended-shows flows. caseIndex chooses between two branches
 * that differ only in their log text: 0 logs a fetch failure, and any other value logs a
 * subscribe-click failure. invoke receives a collector, the throwable and a continuation, builds a
 * new handler holding the throwable, and runs invokeSuspend at once. invokeSuspend logs under the
 * "RecommendedShowsViewModel" tag, asks the view model for commonFailureMessage of the error, and
 * applies a StateReducer that carries that int. The collector argument is not used.
 */
package app.home.screen;

import app.prinolin.StateReducer;
import app.main.AppLogger;
import app.services.AppServices;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class RecommendedShowsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * 0 picks the fetch-error branch. invoke gives the copy 1 for every non-zero index, so all
     * non-zero values behave alike.
     */
    public final int caseIndex;

    /**
     * Set by invoke on the fresh copy. An instance built only through the constructor keeps null
     * here.
     */
    public Throwable error;

    public final RecommendedShowsViewModel viewModel;

    public RecommendedShowsErrorHandler(RecommendedShowsViewModel viewModel, Continuation continuation,
                                 int i) {
        super(3, continuation);

        caseIndex = i;

        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int i = caseIndex;
        FlowCollector collector = (FlowCollector) object;
        Throwable throwable = (Throwable) object2;
        Continuation continuation = (Continuation) object3;
        Unit unit;
        switch (i) {
            // The copy keeps index 0, so it takes the fetch-error branch of invokeSuspend.
            case 0:
                RecommendedShowsErrorHandler errorHandler = new RecommendedShowsErrorHandler(viewModel, continuation, 0);
                errorHandler.error = throwable;


                unit = Unit.INSTANCE;
                errorHandler.invokeSuspend(unit);

                return unit;
            default:
                RecommendedShowsErrorHandler recommendedShowsErrorHandler = new RecommendedShowsErrorHandler(viewModel, continuation, 1);
                recommendedShowsErrorHandler.error = throwable;


                unit = Unit.INSTANCE;
                recommendedShowsErrorHandler.invokeSuspend(unit);

                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;

        RecommendedShowsViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, so neither the log nor the state update
                // happens.
                ResultKt.throwOnFailure(object);
                Throwable value = this.error;
                Lazy loggerLazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.logger();
                // A null view model throws NullPointerException here, before anything is logged.
                viewModel.getClass();
                // The throwable is appended through its toString. For example, an IOException with
                // message "timeout" gives "error fetching shows: java.io.IOException: timeout".
                String message = "error fetching shows: " + value;
                logger.getClass();
                AppLogger.Companion.error("RecommendedShowsViewModel", message);

                // The int returned by commonFailureMessage becomes the first argument of the
                // StateReducer below.
                int errorMessage = viewModel.commonFailureMessage(value);

                viewModel.updateStateInternal(false, new StateReducer(errorMessage, 8));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                Throwable value = this.error;
                Lazy loggerLazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.logger();
                viewModel.getClass();
                // Unlike the fetch message there is no colon, so the same IOException gives "error
                // onSubscribeClicked java.io.IOException: timeout".
                String message = "error onSubscribeClicked " + value;
                logger.getClass();
                AppLogger.Companion.error("RecommendedShowsViewModel", message);

                int errorMessage = viewModel.commonFailureMessage(value);
                viewModel.updateStateInternal(false, new StateReducer(errorMessage, 8));
                return unit;
            }
        }
    }
}
