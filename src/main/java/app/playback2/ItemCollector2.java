package app.playback2;

import kotlin.jvm.functions.Function2;
import app.action.ActionDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Turns each emitted SleepMoodOption into an ActionDispatcher update on the player's state.
 */
public final class ItemCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object item;
    public final PlayerViewModel owner;

    public ItemCollector2(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemCollector2 itemCollector2 = new ItemCollector2(this.owner, continuation);
        itemCollector2.item = obj;
        return itemCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Any other type fails the cast with ClassCastException, while null passes the cast and
        // reaches ActionDispatcher unchanged.
        return ((ItemCollector2) create((SleepMoodOption) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        ActionDispatcher dispatcher = new ActionDispatcher((SleepMoodOption) this.item, 21);
        this.owner.updateStateQuietly(dispatcher);
        return Unit.INSTANCE;
    }
}
