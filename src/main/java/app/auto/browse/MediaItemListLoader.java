/*
 * Builds the starting playback request for a session. It expands the captured item list and pairs
 * it with a start index and a start position in a Media3 MediaItemsWithStartPosition. All inputs
 * are fixed in the constructor; create ignores its argument and copies them into a new instance
 * for each run.
 */
package app.auto.browse;

import androidx.media3.session.MediaSession;
import java.util.List;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class MediaItemListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaLibrarySessionCallbackImpl loader;
    public final List items;
    public final int index;
    public final long position;

    public MediaItemListLoader(MediaLibrarySessionCallbackImpl loader, List items, int index, long position, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.items = items;
        this.index = index;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MediaItemListLoader(this.loader, this.items, this.index, this.position, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the Unit-returning lambdas beside it, invoke hands back invokeSuspend's value.
        // Because the body never suspends, that value is the built MediaItemsWithStartPosition.
        return ((MediaItemListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        this.loader.getClass();
        ArrayList list = MediaLibrarySessionCallbackImpl.Companion.expandMediaItems(this.items);
        int index = this.index;
        long position = this.position;
        // index and position pass through unchanged; Media3 takes them as the start item index and
        // the start position in milliseconds.
        return new MediaSession.MediaItemsWithStartPosition(list, index, position);
    }
}
