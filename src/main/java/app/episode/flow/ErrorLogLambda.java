/*
 * Handles errors caught from flows in the podcast view model, with one handler kind per caseIndex.
 * invoke takes the flow collector, the caught Throwable and a continuation. It builds a fresh
 * instance with the same index holding that error and runs its body at once. The body either turns
 * the error into a failure message in view model state or writes it to the app logger under the
 * view model's tag with a fixed label. No branch suspends, so every call returns Unit directly.
 */
package app.episode.flow;

import java.util.concurrent.CancellationException;

import app.bookmarks.ValueStateUpdate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.common.flow.FlowCollector2;
import kotlin.jvm.functions.Function3;
import app.main.AppLogger;
import app.main.DispatchingLambda;
import app.rssfeed.StateReducer;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorLogLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance just before invokeSuspend runs; the instance a flow holds
     * does not receive the error itself.
     */
    public Throwable error;
    /**
     * Selects the branch in both invoke and invokeSuspend. Values 0 to 10 have their own branches,
     * and any other value, negatives included, ends in the last branch.
     */
    public final int caseIndex;
    public final PodcastViewModel viewModel;

    public ErrorLogLambda(PodcastViewModel podcastViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.viewModel = podcastViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = caseIndex;
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Every branch makes a new instance instead of reusing this one, so the handler held by a
        // flow keeps no error from one call to the next.
        switch (i) {
            case 0:
                ErrorLogLambda errorLogLambda = new ErrorLogLambda(viewModel, continuation, 0);
                errorLogLambda.error = th;
                return errorLogLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorLogLambda errorLogLambda2 = new ErrorLogLambda(viewModel, continuation, 1);
                errorLogLambda2.error = th;
                return errorLogLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ErrorLogLambda errorLogLambda3 = new ErrorLogLambda(viewModel, continuation, 2);
                errorLogLambda3.error = th;
                return errorLogLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                ErrorLogLambda errorLogLambda4 = new ErrorLogLambda(viewModel, continuation, 3);
                errorLogLambda4.error = th;
                return errorLogLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ErrorLogLambda errorLogLambda5 = new ErrorLogLambda(viewModel, continuation, 4);
                errorLogLambda5.error = th;
                return errorLogLambda5.invokeSuspend(Unit.INSTANCE);
            case 5:
                ErrorLogLambda errorLogLambda6 = new ErrorLogLambda(viewModel, continuation, 5);
                errorLogLambda6.error = th;
                return errorLogLambda6.invokeSuspend(Unit.INSTANCE);
            case 6:
                ErrorLogLambda errorLogLambda7 = new ErrorLogLambda(viewModel, continuation, 6);
                errorLogLambda7.error = th;
                return errorLogLambda7.invokeSuspend(Unit.INSTANCE);
            case 7:
                ErrorLogLambda errorLogLambda8 = new ErrorLogLambda(viewModel, continuation, 7);
                errorLogLambda8.error = th;
                return errorLogLambda8.invokeSuspend(Unit.INSTANCE);
            case 8:
                ErrorLogLambda errorLogLambda9 = new ErrorLogLambda(viewModel, continuation, 8);
                errorLogLambda9.error = th;
                return errorLogLambda9.invokeSuspend(Unit.INSTANCE);
            case 9:
                ErrorLogLambda errorLogLambda10 = new ErrorLogLambda(viewModel, continuation, 9);
                errorLogLambda10.error = th;
                return errorLogLambda10.invokeSuspend(Unit.INSTANCE);
            case 10:
                ErrorLogLambda errorLogLambda11 = new ErrorLogLambda(viewModel, continuation, 10);
                errorLogLambda11.error = th;
                return errorLogLambda11.invokeSuspend(Unit.INSTANCE);
            // Any index outside 0 to 10 becomes 11 here, which also sends the new instance to the
            // default branch of invokeSuspend.
            default:
                ErrorLogLambda errorLogLambda12 = new ErrorLogLambda(viewModel, continuation, 11);
                errorLogLambda12.error = th;
                return errorLogLambda12.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        PodcastViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                // Cases 0 and 1 behave the same way: the error becomes the view model's common
                // failure message, pushed with code 21 and the flag false.
                ScreenComposables.throwIfFailure(result);
                viewModel.updateStateInternal(false, new ValueStateUpdate(viewModel.commonFailureMessage(error), 21));
                return unit;
            case 1:
            ScreenComposables.throwIfFailure(result);
            viewModel.updateStateInternal(false, new ValueStateUpdate(viewModel.commonFailureMessage(error), 21));
            return unit;
            case 2:
            ScreenComposables.throwIfFailure(result);
            Throwable th = error;
            // Case 2 skips CancellationException, so a cancelled collection shows no failure
            // message. Any other error is reported as in cases 0 and 1.
            if (!(th instanceof CancellationException)) {
                viewModel.updateStateInternal(false, new ValueStateUpdate(viewModel.commonFailureMessage(th), 21));
            }
            return unit;
            case 3:
            ScreenComposables.throwIfFailure(result);
            // The logging branches (3 to 6, 8, 10 and the default) call AppServices.getAppLogger
            // and then log through the AppLogger companion with the tag, a label and the error.
            // They leave the state unchanged.
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "getPodcastFollowers", error);
            return unit;
            case 4:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "getPodcastTelleTo", error);
            return unit;
            case 5:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "isGuestUser: ", error);
            return unit;
            case 6:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "observeSearchAction: ", error);
            return unit;
            case 7:
            ScreenComposables.throwIfFailure(result);
            // Case 7 reports the same failure message as cases 0 and 1, but with code 25.
            viewModel.updateStateInternal(false, new ValueStateUpdate(viewModel.commonFailureMessage(error), 25));
            return unit;
            case 8:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "requestNotificationPermission: ", error);
            return unit;
            case 9:
            ScreenComposables.throwIfFailure(result);
            // Case 9 wraps the error in a DispatchingLambda and pairs it with a reducer of code 25
            // for updateWithDelayedReset. It passes the flag true, while the other state branches
            // pass false.
            viewModel.updateWithDelayedReset(true, new DispatchingLambda(21, viewModel, error), new StateReducer(25));
            return unit;
            case 10:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "triggerAutoDownload: ", error);
            return unit;
            // Reached for index 11 and for any index that invoke normalizes to 11.
            // SearchSuspendLambda creates its handler with index 11, so its errors are logged
            // here.
            default:
            ScreenComposables.throwIfFailure(result);
            AppServices.getAppLogger();
            AppLogger.Companion.errorWithThrowable(viewModel.getTag(), "updateIsAddedToEvraLio:", error);
            return unit;
        }
    }
}
