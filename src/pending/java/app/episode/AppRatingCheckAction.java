/*
 * Suspend lambda fed a Boolean that says whether the app rating prompt may show. It logs the flag
 * at debug level under the comments view model's tag and, only when the flag is true, applies
 * StateReducer(9) through applyReducer with false. create unboxes the flag onto a fresh copy, and
 * invoke runs that copy at once.
 */
package app.episode;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppRatingCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean canShow;
    public final EpisodeCommentsViewModel owner;

    public AppRatingCheckAction(EpisodeCommentsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        AppRatingCheckAction action = new AppRatingCheckAction(owner, c);
        // Unboxing here means a null or non-Boolean argument fails before anything is logged.
        action.canShow = ((Boolean) o).booleanValue();
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).getClass();
        AppRatingCheckAction action = (AppRatingCheckAction) create((Boolean) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        boolean enabled = canShow;
        Lazy lazyLogger = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        EpisodeCommentsViewModel viewModel = owner;
        String tag = viewModel.tag;
        // Example message for a true flag: canShowAppRating: true.
        String message = "canShowAppRating: " + enabled;
        logger.getClass();
        AppLogger.Companion.debug(tag, message);
        // A false flag leaves state untouched; only the log line is written.
        if (enabled) {
            viewModel.applyReducer(false, new StateReducer(9));
        }
        return Unit.INSTANCE;
    }
}
