/*
 * Flow error handler for the episode comments view model, with seven behaviours chosen by
 * caseIndex at construction. invoke takes a collector, a Throwable and a continuation, builds a
 * fresh copy with the same index, stores the error on it and runs it at once. invokeSuspend then
 * either logs the error under the view model's tag or turns it into a comments state update.
 * Indices 0, 1 and 4 only log; 2, 3, 5 and the default branch change state.
 */
package app.episode;

import app.action.CountStateReducer;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.LambdaDispatcher;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on each fresh copy, after construction, and read only inside invokeSuspend.
     */
    public Throwable error;
    /**
     * Fixed per instance: values 0 to 5 pick their own branch, and anything else, negatives
     * included, takes the last one.
     */
    public final int caseIndex;
    public final EpisodeCommentsViewModel owner;

    public ErrorHandlerAction(EpisodeCommentsViewModel owner, Continuation c, int caseIndex) {
        super(3, c);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        FlowCollector collector = (FlowCollector) o;
        Throwable e = (Throwable) o1;
        Continuation d = (Continuation) o2;
        // The branches differ only in the index they pass on. The default branch always passes 6,
        // so an index of 9 becomes 6 in the copy, which still lands in the default branch of
        // invokeSuspend.
        switch (caseIndex) {
            case 0:
                ErrorHandlerAction action = new ErrorHandlerAction(owner, d, 0);
                action.error = e;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorHandlerAction action1 = new ErrorHandlerAction(owner, d, 1);
                action1.error = e;
                Unit unit1 = Unit.INSTANCE;
                action1.invokeSuspend(unit1);
                return unit1;
            case 2:
                ErrorHandlerAction action2 = new ErrorHandlerAction(owner, d, 2);
                action2.error = e;
                Unit unit2 = Unit.INSTANCE;
                action2.invokeSuspend(unit2);
                return unit2;
            case 3:
                ErrorHandlerAction action3 = new ErrorHandlerAction(owner, d, 3);
                action3.error = e;
                Unit unit3 = Unit.INSTANCE;
                action3.invokeSuspend(unit3);
                return unit3;
            case 4:
                ErrorHandlerAction action4 = new ErrorHandlerAction(owner, d, 4);
                action4.error = e;
                Unit unit4 = Unit.INSTANCE;
                action4.invokeSuspend(unit4);
                return unit4;
            case 5:
                ErrorHandlerAction action5 = new ErrorHandlerAction(owner, d, 5);
                action5.error = e;
                Unit unit5 = Unit.INSTANCE;
                action5.invokeSuspend(unit5);
                return unit5;
            default:
                ErrorHandlerAction action6 = new ErrorHandlerAction(owner, d, 6);
                action6.error = e;
                Unit unit6 = Unit.INSTANCE;
                action6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;
        EpisodeCommentsViewModel viewModel = owner;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                Throwable error = this.error;
                Lazy lazyLogger = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = viewModel.tag;
                logger.getClass();
                // Passes the Throwable itself to the logger, unlike case 4, which logs only its
                // string form.
                AppLogger.Companion.errorWithThrowable(tag, "getUserProfile: ", error);
                return unit;
            case 1:
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                Throwable error1 = this.error;
                Lazy lazyLogger1 = AppLogger.lazyInstance;
                AppLogger logger1 = AppServices.getLogger();
                String tag1 = viewModel.tag;
                logger1.getClass();
                // Same as case 0 but with its own prefix, so log lines show which call failed.
                AppLogger.Companion.errorWithThrowable(tag1, "interactWithComment: ", error1);
                return unit;
            case 2:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                // A CancellationException leaves state untouched; any other Throwable applies
                // StateReducer(13).
                if (!(this.error instanceof CancellationException)) {
                    viewModel.updateCommentsState(new StateReducer(13));
                }
                return unit;
            case 3:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                Throwable error2 = this.error;
                // The dispatcher is handed both the view model and the error, so the update it
                // makes can depend on the Throwable.
                viewModel.updateCommentsState(new LambdaDispatcher(21, viewModel, error2));
                return unit;
            case 4:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                Throwable error3 = this.error;
                Lazy lazyLogger2 = AppLogger.lazyInstance;
                AppLogger logger2 = AppServices.getLogger();
                String tag2 = viewModel.tag;
                // Concatenation uses the Throwable's toString; example: onSearchMentions:
                // java.io.IOException: timeout.
                String message = "onSearchMentions: " + error3;
                logger2.getClass();
                AppLogger.Companion.error(tag2, message);
                return unit;
            case 5:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                // errorCode turns the Throwable into an int that seeds the CountStateReducer.
                int count = viewModel.errorCode(this.error);
                // Both reducers go in one applyReducers call with true, instead of two separate
                // updates.
                viewModel.applyReducers(true, new CountStateReducer(count, 19), new StateReducer(4));
                return unit;
            default:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(o);
                // Same as case 5 except for the tags, 18 with 3 here against 19 with 4 there.
                int count1 = viewModel.errorCode(this.error);
                viewModel.applyReducers(true, new CountStateReducer(count1, 18), new StateReducer(3));
                return unit;
        }
    }
}
