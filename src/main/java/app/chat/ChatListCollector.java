/*
 * A two-argument suspend lambda bound to a TimelineFlowProvider. Each invoke builds a fresh copy
 * for the given continuation and runs its body once. The body ignores the list argument and
 * returns getBookmarks from the provider's source, cast to BookmarksRepository, without
 * suspending.
 */
package app.chat;

import api.social.BookmarksRepository;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ChatListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFlowProvider provider;

    public ChatListCollector(TimelineFlowProvider owner, Continuation continuation) {
        super(2, continuation);
        this.provider = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChatListCollector(this.provider, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List and the second a Continuation, or the casts throw
        // ClassCastException before the body runs.
        return ((ChatListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        return ((BookmarksRepository) this.provider.source).getBookmarks();
    }
}
