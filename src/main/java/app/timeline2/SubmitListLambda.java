/*
 * Suspend lambda that takes a List and passes it to TimelineFeedViewModel as a
 * NotificationsStateUpdate through updateStateQuietly. create keeps the list in value on a fresh
 * copy. invoke runs that copy once and returns Unit.
 */
package app.timeline2;

import java.util.List;

import app.notifications5.NotificationsStateUpdate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class SubmitListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TimelineFeedViewModel viewModel;

    public SubmitListLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitListLambda submitListLambda = new SubmitListLambda(this.viewModel, continuation);
        submitListLambda.value = obj;
        return submitListLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-list argument throws ClassCastException here; a null list passes the cast.
        SubmitListLambda submitListLambda = (SubmitListLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitListLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // This matches ListSubmitLambda except for the literal: 8 here instead of 6.
        this.viewModel.updateStateQuietly(new NotificationsStateUpdate((List) this.value, 8));
        return Unit.INSTANCE;
    }
}
