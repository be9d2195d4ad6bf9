/*
 * A suspend lambda for LibraryAudioBooksViewModel that applies StateUpdater selector 8 to the
 * state through updateStateQuietly. invoke casts its first argument to FlowCollector, but create
 * drops it, so each run depends only on the captured view model. The body runs to completion
 * without suspending.
 */
package app.downloads;

import app.playlist2.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryAudioBooksViewModel viewModel;

    public ResetStateAction(LibraryAudioBooksViewModel libraryAudioBooksViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryAudioBooksViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects non-null arguments that are not FlowCollectors, and the accepted value
        // is then discarded.
        ResetStateAction resetStateAction = (ResetStateAction) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Selector 8 is the only input, so every run produces the same state change.
        this.viewModel.updateStateQuietly(new StateUpdater(8));
        return Unit.INSTANCE;
    }
}
