/*
 * Suspend lambda that quietly applies StateUpdater 6 to DownloadsViewModel and then writes the
 * debug line "deleteAll: Done" under the DownloadsViewModel tag. invoke builds a new copy through
 * create, which does not keep its Unit argument, and runs the copy's body at once with Unit as the
 * resumed value.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import app.playlist2.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.Unit;
import serialization.hash.HashUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target view model that create passes on to each new copy.
     */
    public final DownloadsViewModel owner;

    public DeleteAllLambda(DownloadsViewModel downloadsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAllLambda deleteAllLambda = (DeleteAllLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteAllLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The check on the resumed value comes first, so if it throws, both the state write and
        // the log are skipped.
        ScreenComposables.throwIfFailure(obj);
        final DownloadsViewModel downloadsViewModel = this.owner;
        downloadsViewModel.updateStateQuietly(new StateUpdater(6));
        Lazy<AppLogger> lazy = AppLogger.lazyInstance;
        // Logged after the state write, so the message appears only once the update call has
        // returned.
        HashUtils.debug("DownloadsViewModel", "deleteAll: Done");
        return Unit.INSTANCE;
    }
}
