package app.home.screen;

import app.coroutine.context.Continuation2;

import app.home.sections2.SortedHomeSections;

import app.ui.compose3.ScreenComposables;

import functions.Function2;

import coroutine.internal.SuspendLambda;

import runtime.Unit;

import coroutine.intrinsics.CoroutineSingletons;

/** Pushes a {@link ComposerEmptyValue} state update to the {@link HomeViewModel}. */
public final class ResetStateAction extends SuspendLambda implements Function2 {
            public ResetStateAction(HomeViewModel viewModel, Continuation2 completion) {
                super(2, completion);
                this.viewModel = viewModel;
            }
            public final HomeViewModel viewModel;

            @Override
            public final Continuation2 create(Object value, Continuation2 completion) {
                // The received value is ignored. A fresh instance per call keeps runs independent
                // of each other.
                return new ResetStateAction(this.viewModel, completion);
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                ResetStateAction action = (ResetStateAction) create((SortedHomeSections) o, (Continuation2) o2);
                Unit unit = Unit.INSTANCE;
                // Runs the body at once and always returns Unit. The body has no suspension point,
                // so nothing is lost.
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
