/*
 * Carries a HomeViewModel and one boolean into a single state update. invoke unboxes the flag,
 * create copies the view model into a fresh instance holding that flag, and invokeSuspend runs at
 * once on that instance. invokeSuspend wraps the flag in a StateUpdater and hands it to
 * updateStateQuietly. Work is done only on the new instance, so invoke never changes the
 * receiver's value field.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;

import app.bridge.StateUpdater;

import app.ui.compose3.ScreenComposables;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Pushes a {@link StateUpdater} built from the received flag to the {@link HomeViewModel}. */
public final class BooleanStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public BooleanStateAction(HomeViewModel viewModel, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
            }
            public final HomeViewModel viewModel;
            public boolean value;

            @Override
            public final Continuation create(Object value, Continuation completion) {
                BooleanStateAction result = new BooleanStateAction(this.viewModel, completion);
                // Unboxing a null value here throws NullPointerException, and a non-Boolean throws
                // ClassCastException.
                result.value = (Boolean) value;
                return result;
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                Boolean flag = (Boolean) o;
                // The result is dropped; the call makes a null flag fail here, before create runs.
                flag.booleanValue();
                BooleanStateAction action = (BooleanStateAction) create(flag, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend runs synchronously; its return value is ignored, and Unit goes
                // back to the caller.
                action.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                boolean reset = this.value;
                StateUpdater resetStateFlags = new StateUpdater(reset, 14);
                this.viewModel.updateStateQuietly(resetStateFlags);
                return Unit.INSTANCE;
            }
}
