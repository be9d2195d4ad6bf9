/*
 * Handles a throwable from a DownloadSettingsViewModel flow. Each invoke builds a new handler
 * carrying the same mode, stores the throwable and runs the body at once, returning Unit. Mode 0
 * writes a debug line made of the tag with an Error suffix and the throwable's text; any other
 * mode logs it whole under the tag with an updateDownloadsSettings prefix. Neither mode changes
 * state.
 */
package app.settings;

import app.main.AppLogger;

import app.services.AppServices;
import java.lang.String;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadSettingsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Both DownloadSettingsViewModel constructors pass 0, so the debug branch handles their flow
     * errors.
     */
    public final int mode;
    public final DownloadSettingsViewModel viewModel;

    public DownloadSettingsErrorHandler(DownloadSettingsViewModel vm, Continuation completion, int mode) {
        super(3, completion);
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object flowCollector, Object cause, Object completion) {
        int m = this.mode;
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // Any mode other than 0 is copied as 1, which takes the same default branch.
        switch (m) {
            case 0: {
                DownloadSettingsErrorHandler handler = new DownloadSettingsErrorHandler(this.viewModel, continuation, 0);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                DownloadSettingsErrorHandler handler = new DownloadSettingsErrorHandler(this.viewModel, continuation, 1);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit closePlayer = Unit.INSTANCE;
        DownloadSettingsViewModel vm = this.viewModel;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                Lazy msg = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = vm.tag;
                // String.join with an empty separator concatenates: the tag
                // DownloadSettingsViewModel gives "DownloadSettingsViewModel Error: ", passed as
                // debug's first argument in place of the bare tag.
                String message = String.join("", tag, " Error: ");
                // Needs a non-null error; a null throwable would throw NullPointerException here.
                String str = error.toString();
                logger.getClass();
                AppLogger.Companion.debug(message, str);
                return closePlayer;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                Lazy msg = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                String tag = vm.tag;
                logger.getClass();
                String str = "updateDownloadsSettings: ";
                // Unlike mode 0, passes the throwable itself rather than its text.
                AppLogger.Companion.errorWithThrowable(tag, str, error);
                return closePlayer;
            }
        }
    }
}
