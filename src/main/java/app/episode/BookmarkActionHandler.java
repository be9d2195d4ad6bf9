/*
 * Runs after a bookmark action. It logs the action at debug level under the view model's tag, and
 * when the action's isBookmarked flag is false it calls startObserving on the
 * MediaActionViewModel. The incoming Unit argument is ignored, because create copies only the
 * captured view model and action.
 */
package app.episode;

import app.main.AppLogger;
import app.episode.BookmarkAction;
import app.services.AppServices;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookmarkActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkAction $action;
    public final MediaActionViewModel this$0;

    public BookmarkActionHandler(MediaActionViewModel mediaActionViewModel, BookmarkAction bookmarkAction, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaActionViewModel;
        this.$action = bookmarkAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookmarkActionHandler(this.this$0, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarkActionHandler) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Lazy logger = AppLogger.lazyInstance;
        AppServices.getLogger();
        // The message is built from the action's toString output, placed after
        // "handleAudioBookBookmarkAction: ".
        AppLogger.Companion.debug(this.this$0.getTag(), "handleAudioBookBookmarkAction: " + this.$action);
        // Observing restarts only when isBookmarked is false. A true flag leaves the view model
        // untouched beyond the log line.
        if (!this.$action.isBookmarked) {
            this.this$0.startObserving();
        }
        return Unit.INSTANCE;
    }
}
