/*
 * A coroutine body that reads the Boolean currently held in a Compose MutableState and hands it to
 * the onLiked callback, then completes without suspending. create builds a fresh instance with the
 * same captured callback and state for each new continuation, and invoke runs that fresh copy at
 * once.
 */
package app.audio.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.ui.compose3.ScreenComposables;

public final class BooleanCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onLiked;
    public final MutableState $this_observeCollectAction;

    public BooleanCollector(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$onLiked = function1;
        this.$this_observeCollectAction = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps each run's continuation separate while the callback and
        // state stay shared.
        return new BooleanCollector(this.$onLiked, this.$this_observeCollectAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ScreenComposables.throwIfFailure before the state is
        // read.
        ScreenComposables.throwIfFailure(obj);
        Boolean bool = (Boolean) this.$this_observeCollectAction.getValue();
        // Unboxing means a null in the state throws NullPointerException here, before onLiked is
        // called.
        bool.booleanValue();
        this.$onLiked.invoke(bool);
        return Unit.INSTANCE;
    }
}
