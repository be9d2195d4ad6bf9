/*
 * Suspend lambda bound to one LibraryPrinoLinViewModel and one LitePrinoLin. Every copy made by
 * create keeps both and adds the incoming Uri in value. invoke builds the copy for a given
 * continuation and runs its body at once with Unit as the resumed value, ending in a call to
 * updateStateQuietly.
 */
package app.downloads;

import kotlin.jvm.functions.Function2;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import app.home.model2.LitePrinoLin;
import app.main.DispatchingLambda;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pairs each received Uri with the LitePrinoLin captured at construction and applies both via
 * DispatchingLambda tag 7.
 */
public final class UriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Uri given to create; null on the instance built by the constructor.
     */
    public Object value;
    public final LibraryPrinoLinViewModel owner;
    /**
     * Fixed at construction and handed unchanged to every copy, so all Uris passed through one
     * lambda pair with the same request.
     */
    public final LitePrinoLin request;

    public UriLambda(LibraryPrinoLinViewModel libraryPrinoLinViewModel, LitePrinoLin litePrinoLin, Continuation continuation) {
        super(2, continuation);
        this.owner = libraryPrinoLinViewModel;
        this.request = litePrinoLin;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriLambda uriLambda = new UriLambda(this.owner, this.request, continuation);
        uriLambda.value = obj;
        return uriLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Uri fails this cast before create runs.
        UriLambda uriLambda = (UriLambda) create((Uri) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uriLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before value is read, so if it throws, no DispatchingLambda is built.
        ScreenComposables.throwIfFailure(obj);
        final Uri uri = (Uri) this.value;
        // The request comes before the Uri among the DispatchingLambda constructor arguments.
        this.owner.updateStateQuietly(new DispatchingLambda(7, this.request, uri));
        return Unit.INSTANCE;
    }
}
