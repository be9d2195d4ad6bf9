/*
 * Ignores the value it receives; each invoke pushes a ComposerEmptyValue built with 7 to
 * updateStateQuietly through a fresh instance made by create. invoke casts the incoming value, so
 * it must be a SortedHomeSections or null.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;

import app.home.sections2.SortedHomeSections;

import app.ui.compose3.ScreenComposables;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Pushes a {@link ComposerEmptyValue} state update to the {@link HomeViewModel}. */
public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public ResetStateAction(HomeViewModel viewModel, Continuation completion) {
                super(2, completion);
                this.viewModel = viewModel;
            }
            public final HomeViewModel viewModel;

            @Override
            public final Continuation create(Object value, Continuation completion) {
                // The value is not stored; only the view model and completion carry over, so every
                // instance produces the same update.
                return new ResetStateAction(this.viewModel, completion);
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                // Any other type fails this cast with ClassCastException, even though create then
                // discards the value.
                ResetStateAction action = (ResetStateAction) create((SortedHomeSections) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure($result);
                ComposerEmptyValue resetState = new ComposerEmptyValue(7);
                this.viewModel.updateStateQuietly(resetState);
                return Unit.INSTANCE;
            }
}
