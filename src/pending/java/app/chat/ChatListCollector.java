package app.chat;

import api.social.BookmarksRepository;
import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;
import base.Unit;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import functions.Function2;
import java.util.List;

/**
 * Each invoke builds a fresh instance, so no state carries between list emissions.
 */
public final class ChatListCollector extends SuspendLambda implements Function2 {
    public final TimelineFlowProvider provider;

    public ChatListCollector(TimelineFlowProvider owner, Continuation2 continuation) {
        super(2, continuation);
        this.provider = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The emitted value is not kept; only the provider is passed on.
        return new ChatListCollector(this.provider, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatListCollector) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        // The received list is ignored; this throws ClassCastException unless provider.source is a
        // BookmarksRepository.
        return ((BookmarksRepository) this.provider.source).bookmarks;
    }
}
