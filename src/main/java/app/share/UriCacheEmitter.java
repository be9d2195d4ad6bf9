/*
 * Suspend lambda that takes a pair of a Uri and a ScreenshotRequest and stores the uri in the
 * controller's short-link map under the request's id. create copies the pair into a new instance.
 * invoke runs that instance straight away and returns Unit, so the body never suspends.
 */
package app.share;

import android.net.Uri;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UriCacheEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final SocialShareController controller;

    public UriCacheEmitter(SocialShareController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UriCacheEmitter emitter = new UriCacheEmitter(controller, completion);
        emitter.pair = value;
        return emitter;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // obj must be a Pair and obj2 a Continuation, or the casts throw ClassCastException.
        UriCacheEmitter emitter = (UriCacheEmitter) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown before the pair is read.
        ResultKt.throwOnFailure(obj);
        Pair current = (Pair) this.pair;
        // A null pair or a null uri leaves the map untouched.
        if (current != null) {
            Uri uri = (Uri) current.getFirst();
            ScreenshotRequest uiState = (ScreenshotRequest) current.getSecond();
            if (uri != null) {
                this.controller.getShortLinks().put(uiState.getId(), uri);
            }
        }
        return Unit.INSTANCE;
    }
}
