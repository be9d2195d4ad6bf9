/*
 * Error callbacks for the profile view model, with mode choosing one of seven reactions to a
 * caught Throwable. Each invoke copies this handler into a fresh instance with the same mode and
 * view model, stores the Throwable (the second of three arguments) in it and runs the body at
 * once. Modes 0 and 1 hand the error to handleError; modes 2, 3 and 5 log it through
 * AppLogger.Companion.errorWithThrowable under the tag "UserActivityProfileVM" with a prefix
 * naming the failed operation. Mode 4 logs the error text at debug level and writes a failure code
 * with updateStateInternal; every mode above 5 writes one with updateState.
 */
package app.flow;

import app.bookmarks.ValueStateUpdate;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.services.AppServices;
import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before its body runs; not set on the instance that
     * invoke is called on.
     */
    public Throwable error;
    /**
     * Values 0 to 5 each have a branch; in invoke any other value becomes 6, which invokeSuspend
     * handles in its default branch.
     */
    public final int mode;
    public final UserActivityProfileViewModel viewModel;

    public ProfileErrorHandler(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2, int mode) {
        super(3, continuation2);
        this.mode = mode;
        this.viewModel = userActivityProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored, and only the Throwable and continuation are kept.
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (this.mode) {
            case 0: {
                // Creating a new instance per call keeps each failure's Throwable on its own
                // object rather than on this shared one.
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 0);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                // The body's result is not used; invoke returns Unit whether or not handling
                // succeeded.
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 1);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 2);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 3);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 4);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 5);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Every mode not matched above is normalised to 6 here, so a mode of 7 still lands
                // in invokeSuspend's default branch.
                ProfileErrorHandler handler = new ProfileErrorHandler(this.viewModel, continuation2, 6);
                handler.error = th;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        UserActivityProfileViewModel userActivityProfileViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // Modes 0 and 1 behave the same, both deferring entirely to the view model's
                // handleError.
                userActivityProfileViewModel.handleError(this.error);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                userActivityProfileViewModel.handleError(this.error);
                return unit;
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.error;
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                // The prefix names the call that failed, here comment interaction.
                AppLogger.Companion.errorWithThrowable("UserActivityProfileVM", "interactWithComment: ", th);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.error;
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                // Logged as an error under the guest-user check prefix.
                AppLogger.Companion.errorWithThrowable("UserActivityProfileVM", "isGuestUser: ", th);
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th2 = this.error;
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                // Throwable.toString yields the class name, followed by ": " and the message when
                // one is present.
                String message = th2.toString();
                AppLogger.Companion.debug("UserActivityProfileVM", message);
                // The view model maps the Throwable to an int code for the update object.
                int errorCode = userActivityProfileViewModel.commonFailureMessage(th2);
                // Unlike the default branch, this path goes through updateStateInternal and passes
                // 9 with the code.
                userActivityProfileViewModel.updateStateInternal(false, new ValueStateUpdate(errorCode, 9));
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.error;
                Lazy lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getLogger();
                // Logged as an error under the episode context action prefix.
                AppLogger.Companion.errorWithThrowable("UserActivityProfileVM", "onFeedEpisodeContextAction: ", th);
                return unit;
            }
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // The failure code is written with updateState and the value 8, not with
                // updateStateInternal as mode 4 does.
                userActivityProfileViewModel.updateState(new ValueStateUpdate(userActivityProfileViewModel.commonFailureMessage(this.error), 8));
                return unit;
        }
    }
}
