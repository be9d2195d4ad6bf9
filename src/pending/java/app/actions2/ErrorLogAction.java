/*
 * Three-argument coroutine body whose id picks one of ten ways to handle a Throwable for a
 * CommentViewModel: turn it into a failure message in the screen state, log it under a fixed
 * label, or reset the search and start a delayed update. invoke takes the Throwable from its
 * second argument and the continuation from its third, builds a fresh instance with the same id
 * and runs it to completion at once. invokeSuspend then switches on id again, so the two switches
 * must agree case by case.
 */
package app.actions2;

import app.bookmarks.ValueStateUpdate;
import app.main.AppLogger;
import app.main.DispatchingLambda;
import app.rssfeed.StateReducer;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorLogAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before it runs; the constructor leaves it null.
     */
    public Throwable error;
    /**
     * Fixed per instance; 0 to 8 select their own branch and any other value takes the last,
     * logging branch.
     */
    public final /* synthetic */ int id;
    public final /* synthetic */ CommentViewModel owner;

    public ErrorLogAction(CommentViewModel commentViewModel, Continuation continuation, int idx) {
        super(3, continuation);
        this.id = idx;
        this.owner = commentViewModel;
    }

    /**
     * The first argument is unused, and the second must be a Throwable or null, or the cast throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (id) {
            case 0: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 0);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 1);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 2);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 3);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 4);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 5);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 6);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 7);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 8);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            // Any id outside 0 to 8 is narrowed to 9 for the copy, e.g. an instance with id 12
            // produces a copy with id 9, which invokeSuspend sends to its default branch and logs
            // under "saveDraft".
            default: {
                ErrorLogAction action = new ErrorLogAction(owner, (Continuation) obj3, 9);
                action.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentViewModel viewModel = owner;
        int idx = id;
        // Each branch first passes the resume value to throwIfFailure, so a throw there stops the
        // branch before any state change or log.
        switch (idx) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // The error becomes a message through the owner's actionFailureMessage and goes
                // into state as ValueStateUpdate variant 18; case 5 does the same with 19.
                viewModel.updateStateQuietly(new ValueStateUpdate(viewModel.actionFailureMessage(error), 18));
                return unit;
            }
            // Cases 1 to 4 differ only in the label passed to errorWithThrowable.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable throwable = error;
                // The logger comes from AppServices, while the write goes through the static
                // Companion method with the owner's logTag, a fixed label and the Throwable
                // itself.
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                String tag = viewModel.logTag;
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable(tag, "getProfile", throwable);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable throwable2 = error;
                Lazy lazy2 = AppLogger.lazyInstance;
                AppLogger appLogger2 = AppServices.getLogger();
                String tag2 = viewModel.logTag;
                appLogger2.getClass();
                AppLogger.Companion.errorWithThrowable(tag2, "getDrafts:", throwable2);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable throwable3 = error;
                Lazy lazy3 = AppLogger.lazyInstance;
                AppLogger appLogger3 = AppServices.getLogger();
                String tag3 = viewModel.logTag;
                appLogger3.getClass();
                AppLogger.Companion.errorWithThrowable(tag3, "observeSearchAudioAction:", throwable3);
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable throwable4 = error;
                Lazy lazy4 = AppLogger.lazyInstance;
                AppLogger appLogger4 = AppServices.getLogger();
                String tag4 = viewModel.logTag;
                appLogger4.getClass();
                AppLogger.Companion.errorWithThrowable(tag4, "onDeleteDraft:", throwable4);
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                viewModel.updateStateQuietly(new ValueStateUpdate(viewModel.actionFailureMessage(error), 19));
                return unit;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable cause = error;
                Lazy lazy5 = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                String tag = viewModel.logTag;
                // Unlike the other logging branches, this one logs text only and passes no
                // Throwable; a null error gives "onSearchMentions: null", since
                // StringBuilder.append writes null as that word.
                StringBuilder append = new StringBuilder("onSearchMentions: ").append(cause);
                appLogger.getClass();
                AppLogger.Companion.error(tag, append.toString());
                return unit;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // Shows the failure message through ValueStateUpdate variant 20 and passes
                // StateReducer(18) as the second update to updateWithDelayedReset, with its flag
                // true.
                viewModel.updateWithDelayedReset(true,
                        new ValueStateUpdate(viewModel.actionFailureMessage(error), 20),
                        new StateReducer(18));
                return unit;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable cause2 = error;
                // The search is reset before updateWithDelayedReset is called, and the error
                // itself, not its message, goes into DispatchingLambda(20, viewModel, cause2)
                // along with the owner.
                viewModel.resetSearch();
                viewModel.updateWithDelayedReset(true,
                        new DispatchingLambda(20, viewModel, cause2),
                        new StateReducer(7));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable throwable5 = error;
                Lazy lazy6 = AppLogger.lazyInstance;
                AppLogger appLogger6 = AppServices.getLogger();
                String tag6 = viewModel.logTag;
                appLogger6.getClass();
                // Reached by id 9, and by any id outside 0 to 8 on an instance built directly and
                // run without invoke, e.g. id 12.
                AppLogger.Companion.errorWithThrowable(tag6, "saveDraft", throwable5);
                return unit;
            }
        }
    }
}
