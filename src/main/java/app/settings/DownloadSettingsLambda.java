/*
 * Applies each DownloadSettings emission to DownloadSettingsViewModel state. Every call copies the
 * lambda with the value and runs it once without suspending: it logs the settings at debug level
 * under the view model's tag, then hands a DownloadsSettingsTransform built from them to
 * updateStateInternal.
 */
package app.settings;

import app.feed.flow.DownloadSettings;
import app.main.AppLogger;

import app.services.AppServices;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DownloadSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DownloadSettingsViewModel viewModel;

    public DownloadSettingsLambda(DownloadSettingsViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DownloadSettingsLambda lambda = new DownloadSettingsLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast to DownloadSettings runs before create, so a value of another type fails before
        // any copy is made.
        return ((DownloadSettingsLambda) create((DownloadSettings) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadSettings settings = (DownloadSettings) this.value;
        Lazy msg = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        DownloadSettingsViewModel vm = this.viewModel;
        String tag = vm.tag;
        // The logged text is the settings' toString, so every emitted value leaves a debug line.
        String str = settings.toString();
        logger.getClass();
        AppLogger.Companion.debug(tag, str);
        // Logging comes first, so a value is logged even if building or applying the transform
        // throws.
        DownloadsSettingsTransform transform = new DownloadsSettingsTransform(settings, 1);
        this.viewModel.updateStateInternal(false, transform);
        return Unit.INSTANCE;
    }
}
