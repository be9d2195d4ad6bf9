/*
 * Suspend lambda run with a Unit value. It applies a MixedStateUpdate to TimelineFeedViewModel
 * through updateStateQuietly and then logs "onFollowClicked() success" at info level under the
 * view-model tag. Because the update comes first, the message is logged only if updateStateQuietly
 * returns normally.
 */
package app.timeline2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;

public final class FollowClickedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFeedViewModel viewModel;

    public FollowClickedLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument is not kept; each copy carries only the view model.
        return new FollowClickedLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FollowClickedLambda followClickedLambda = (FollowClickedLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        followClickedLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        this.viewModel.updateStateQuietly(new MixedStateUpdate(5));
        Lazy lazy = AppLogger.lazyInstance;
        // getClass() throws NullPointerException if AppServices.logger() returned null. The
        // message itself is sent through the companion.
        AppServices.logger().getClass();
        AppLogger.Companion.info("TimelineFeedViewModel", "onFollowClicked() success");
        return Unit.INSTANCE;
    }
}
