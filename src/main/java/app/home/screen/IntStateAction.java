/*
 * Carries a HomeViewModel and one int into a single state update. invoke narrows the incoming
 * Number to int, create builds a fresh instance holding it, and invokeSuspend wraps it in a
 * StateReducer with second argument 5 and passes it to updateStateQuietly. Each invoke uses a new
 * instance, so the receiver's value is left untouched.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;

import app.prinolin.StateReducer;

import app.ui.compose3.ScreenComposables;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Pushes a {@link StateReducer} (kind 5) built from the received count to the {@link HomeViewModel}. */
public final class IntStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public IntStateAction(HomeViewModel viewModel, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
            }
            public final HomeViewModel viewModel;
            public int value;

            @Override
            public final Continuation create(Object value, Continuation completion) {
                IntStateAction result = new IntStateAction(this.viewModel, completion);
                // intValue narrows wider numbers: a Long of 4294967297 becomes 1, and a Double of
                // 2.9 becomes 2. A null value throws NullPointerException.
                result.value = ((Number) value).intValue();
                return result;
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                int count = ((Number) o).intValue();
                // The count is already narrowed before it is reboxed, so create's intValue sees an
                // Integer and changes nothing.
                IntStateAction action = (IntStateAction) create(Integer.valueOf(count), (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                // Runs synchronously; Unit is returned whatever invokeSuspend returns.
                action.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                int timelineCount = this.value;
                StateReducer withTimelineCount = new StateReducer(timelineCount, 5);
                this.viewModel.updateStateQuietly(withTimelineCount);
                return Unit.INSTANCE;
            }
}
