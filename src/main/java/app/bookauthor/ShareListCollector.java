/*
 * Suspend block that receives a list and applies it to the owner view model's state as a
 * ListStateUpdater with code 24.
 */
package app.bookauthor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list that create received, for the body to wrap.
     */
    public Object L$0;
    public final BookAuthorViewModel owner;

    public ShareListCollector(BookAuthorViewModel owner, Continuation continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ShareListCollector shareListCollector = new ShareListCollector(this.owner, continuation2);
        shareListCollector.L$0 = obj;
        return shareListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a List; the fresh instance runs straight away, and since the body does
        // not suspend, Unit is returned.
        ShareListCollector shareListCollector = (ShareListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final List list = (List) this.L$0;
        // The only effect is this one quiet state update; code 24 is the sole difference from the
        // refresh-list block, which uses 25.
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 24);
        this.owner.updateStateQuietly(listStateUpdater);
        return Unit.INSTANCE;
    }
}
