/*
 * Error handlers for a flow, run as suspend lambdas bound to an EpisodeDetailsViewModel. invoke
 * takes the collector, the Throwable and a continuation, then builds a fresh instance with the
 * same classId that holds the Throwable in L$0, and runs it at once. With classId 0 the error
 * becomes a failure message pushed into view state. Any other id logs the error with its throwable
 * and leaves state unchanged.
 */
package app.audio.details;

public final class ErrorHandlerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set at construction: 0 selects the state-update path, and every other value selects the
     * log-only path.
     */
    public final int classId;
    public Throwable L$0;
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public ErrorHandlerLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        app.common.flow.FlowCollector2 flowCollector2 = (app.common.flow.FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0:
                // A new instance per call keeps this instance's L$0 unwritten, so each run reads
                // only its own Throwable.
                ErrorHandlerLambda ErrorHandlerLambda = new ErrorHandlerLambda(this.this$0, continuation, 0);
                ErrorHandlerLambda.L$0 = th;
                return ErrorHandlerLambda.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                ErrorHandlerLambda ErrorHandlerLambda2 = new ErrorHandlerLambda(this.this$0, continuation, 1);
                ErrorHandlerLambda2.L$0 = th;
                return ErrorHandlerLambda2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // baseViewModel is the same object as this$0, used through its BaseViewModel type.
        app.common.BaseViewModel baseViewModel = this.this$0;
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.ui.compose3.ScreenComposables.throwIfFailure(obj);
                // The int from commonFailureMessage goes to ValueStateUpdate together with the
                // constant 12, and the update is applied with the flag false.
                int commonFailureMessage = baseViewModel.commonFailureMessage(this.L$0);
                app.bookmarks.ValueStateUpdate commentsUpdate = new app.bookmarks.ValueStateUpdate(commonFailureMessage, 12);
                baseViewModel.updateStateInternal(z, commentsUpdate);
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.ui.compose3.ScreenComposables.throwIfFailure(obj);
                Throwable th = this.L$0;
                kotlin.Lazy lazy = app.main.AppLogger.logger;
                app.main.AppLogger logger = app.services.AppServices.getLogger();
                baseViewModel.getClass();
                logger.getClass();
                // The tag and message are fixed strings, and only the Throwable changes from one
                // call to the next.
                app.main.AppLogger.errorWithThrowable("AudioArticleDetailsViewModel", "isGuestUser: ", th);
                return unit;
        }
    }
}
