/*
 * Writes each list emitted for a LibraryAudioBooksViewModel into that view model's state through
 * ListStateUpdater with selector 5. The write uses updateStateQuietly rather than
 * updateStateInternal. invoke casts its first argument to List, copies the lambda through create
 * with that list in items, and runs invokeSuspend once. Nothing in the body suspends.
 */
package app.downloads;

import app.playlist2.ListStateUpdater;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list for this run, set by create. A non-null argument that is not a List fails the cast
     * in invoke before reaching this field.
     */
    public Object items;
    public final LibraryAudioBooksViewModel viewModel;

    public ListStateUpdate(LibraryAudioBooksViewModel libraryAudioBooksViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryAudioBooksViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ListStateUpdate listStateUpdate = new ListStateUpdate(this.viewModel, continuation);
        listStateUpdate.items = obj;
        return listStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ListStateUpdate listStateUpdate = (ListStateUpdate) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is handed over as given, with no size check, so an empty list also reaches the
        // state.
        this.viewModel.updateStateQuietly(new ListStateUpdater((List) this.items, 5));
        return Unit.INSTANCE;
    }
}
