/*
 * Suspend lambda that takes a number and applies it to TimelineFeedViewModel as an IntStateUpdate
 * through updateStateQuietly. Any Number is accepted and narrowed with intValue(), so 3L and 3.9
 * both become index 3.
 */
package app.timeline2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class IndexSelectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final TimelineFeedViewModel viewModel;

    public IndexSelectLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IndexSelectLambda indexSelectLambda = new IndexSelectLambda(this.viewModel, continuation);
        // Narrowing truncates toward zero and wraps large longs, so 4294967297L becomes 1.
        indexSelectLambda.index = ((Number) obj).intValue();
        return indexSelectLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke narrows first and reboxes the value as an Integer before create narrows again. A
        // null argument throws NullPointerException here.
        int intValue = ((Number) obj).intValue();
        IndexSelectLambda indexSelectLambda = (IndexSelectLambda) create(Integer.valueOf(intValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        indexSelectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        this.viewModel.updateStateQuietly(new IntStateUpdate(this.index, 3));
        return Unit.INSTANCE;
    }
}
