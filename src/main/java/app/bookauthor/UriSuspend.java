/*
 * Suspend block that takes a Uri and stores it in the owner view model's state by applying a
 * UriStateUpdater built with code 6.
 */
package app.bookauthor;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.playlist2.UriStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UriSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Uri passed in through create and read by the body.
     */
    public Object L$0;
    public final BookAuthorViewModel owner;

    public UriSuspend(BookAuthorViewModel bookAuthorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UriSuspend uriSuspend = new UriSuspend(this.owner, continuation2);
        uriSuspend.L$0 = obj;
        return uriSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Uri or the cast fails; the body runs at once and Unit is
        // returned.
        UriSuspend uriSuspend = (UriSuspend) create((Uri) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uriSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final Uri uri = (Uri) this.L$0;
        // The whole effect is one updateStateQuietly call with the wrapped Uri; a null Uri is
        // passed along unchanged.
        UriStateUpdater uriStateUpdater = new UriStateUpdater(uri, 6);
        this.owner.updateStateQuietly(uriStateUpdater);
        return Unit.INSTANCE;
    }
}
