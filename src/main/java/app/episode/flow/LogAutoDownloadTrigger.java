/*
 * Writes a debug log line for each Unit signal it receives and leaves the view model's state
 * alone. create stores the incoming value in state, and invokeSuspend casts it back to Unit and
 * builds the message. It logs through AppLogger.Companion.debug under the view model's tag. invoke
 * always returns Unit.
 */
package app.episode.flow;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;

public final class LogAutoDownloadTrigger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    public Object state;

    public LogAutoDownloadTrigger(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogAutoDownloadTrigger logAutoDownloadTrigger = new LogAutoDownloadTrigger(this.viewModel, continuation);
        logAutoDownloadTrigger.state = obj;
        return logAutoDownloadTrigger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not Unit throws ClassCastException here.
        LogAutoDownloadTrigger logAutoDownloadTrigger = (LogAutoDownloadTrigger) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        logAutoDownloadTrigger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        // The cast accepts null, in which case the message ends in "null".
        kotlin.Unit unit = (kotlin.Unit) this.state;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        String str = this.viewModel.getTag();
        // String concatenation calls Unit's toString, so the usual message reads
        // "triggerAutoDownload: kotlin.Unit".
        String str2 = "triggerAutoDownload: " + unit;
        appLogger.getClass();
        AppLogger.Companion.debug(str, str2);
        return kotlin.Unit.INSTANCE;
    }
}
