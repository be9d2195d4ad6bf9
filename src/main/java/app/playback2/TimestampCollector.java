/*
 * Applies each numeric timestamp it receives to a FullPlayerViewModel. The value is unboxed into a
 * long field on a new instance made by create. The body wraps it in a ConfigTransform and applies
 * it with updateStateQuietly.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.bridge.ConfigTransform;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimestampCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public long timestamp;
    public final FullPlayerViewModel owner;

    public TimestampCollector(FullPlayerViewModel fullPlayerViewModel,
                              Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimestampCollector timestampCollector = 
        new TimestampCollector(this.owner, continuation);
        // Any Number is accepted and unboxed through longValue. Example: Integer 5 becomes 5L and
        // Double 1.9 becomes 1. A null value fails with NullPointerException.
        timestampCollector.timestamp = ((Number) obj).longValue();
        return timestampCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value is unboxed here and boxed again so that create receives a Long, and it is
        // unboxed once more inside create.
        long longValue = ((Number) obj).longValue();
        return ((TimestampCollector) create(Long.valueOf(longValue), (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The primitive field is passed directly, so no boxing happens at this step.
        ConfigTransform transform = new ConfigTransform(timestamp, 6);
        this.owner.updateStateQuietly(transform);
        return Unit.INSTANCE;
    }
}
