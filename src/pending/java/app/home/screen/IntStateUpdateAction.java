package app.home.screen;

import app.coroutine.context.Continuation2;

import app.prinolin.StateReducer;

import app.ui.compose3.ScreenComposables;

import functions.Function2;

import coroutine.internal.SuspendLambda;

import runtime.Unit;

import coroutine.intrinsics.CoroutineSingletons;

/** Pushes a {@link StateReducer} (kind 6) built from the received count to the {@link HomeViewModel}. */
public final class IntStateUpdateAction extends SuspendLambda implements Function2 {
            public IntStateUpdateAction(HomeViewModel viewModel, Continuation2 completion) {
                super(2, completion);
                this.viewModel = viewModel;
            }
            public final HomeViewModel viewModel;
            public int value;

            @Override
            public final Continuation2 create(Object value, Continuation2 completion) {
                IntStateUpdateAction result = new IntStateUpdateAction(this.viewModel, completion);
                result.value = ((Number) value).intValue();
                return result;
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                // intValue truncates other Number types, so a Long of 4294967301 becomes 5. A null
                // count throws.
                int count = ((Number) o).intValue();
                // Reboxed so create receives the already narrowed value.
                IntStateUpdateAction action = (IntStateUpdateAction) create(Integer.valueOf(count), (Continuation2) o2);
                Unit unit = Unit.INSTANCE;
                // Runs synchronously and always returns Unit. The body never suspends, so the
                // suspended marker is never needed.
                action.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                int unreadNotificationsCount = this.value;
                StateReducer withUnreadCount = new StateReducer(unreadNotificationsCount, 6);
                this.viewModel.updateStateQuietly(withUnreadCount);
                return Unit.INSTANCE;
            }
}
