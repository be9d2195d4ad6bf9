package app.bookauthor;

import android.net.Uri;

import app.coroutine.context.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.lang.Unit;
import app.playlist2.UriStateUpdater;
import app.ui.compose3.StackTraceUtils;
import coroutine.internal.SuspendLambda;

/**
 * Each emitted Uri runs through a fresh instance. create stores it in L$0, and invoke runs the
 * body at once.
 */
public final class UriSuspend extends SuspendLambda implements Function2 {
    public Object L$0;
    public final BookAuthorViewModel owner;

    public UriSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        UriSuspend uriSuspend = new UriSuspend(this.owner, continuation2);
        uriSuspend.L$0 = obj;
        return uriSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UriSuspend uriSuspend = (UriSuspend) create((Uri) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit returned.
        uriSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StackTraceUtils.throwIfFailure(obj);
        final Uri uri = (Uri) this.L$0;
        // The received Uri is captured into the updater that is applied to the owner's state.
        UriStateUpdater uriStateUpdater = new UriStateUpdater(uri, 6);
        this.owner.updateStateQuietly(uriStateUpdater);
        return Unit.INSTANCE;
    }
}
