/*
 * Runs one of two three-argument coroutine bodies, chosen by $case_. Case 0 takes an Integer count
 * and a Boolean flag, logs both and folds them into MainViewModel state. Case 1 handles a
 * Throwable for AudioGlobalSettingsViewModel: it reports a locked feature, restores a flag,
 * applies a failure message and logs the error. invoke never runs its own body: it builds a fresh
 * instance, puts the arguments into L$1 and L$0, and runs invokeSuspend on that copy, so the
 * receiving instance's fields stay unchanged between calls. Neither body suspends, and each
 * returns Unit.
 */
package app.main;

import app.action.StateReducer;
import app.bridge.StateUpdater;
import app.common.BaseViewModel;
import app.common.flow.FlowCollector2;
import app.home.request.AvailabilityState;
import app.home.request.FeatureLockedException;
import app.services.AppServices;
import app.settings.AudioGlobalSettingsViewModel;
import app.ui.compose3.ScreenComposables;
import java.io.Serializable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombinedStateHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * In case 0, L$0 is the Boolean flag that invoke sets on each call. In case 1, it is the value
     * fixed by the constructor and copied into every fresh instance.
     */
    public boolean L$0;
    /**
     * L$1 holds the Integer count in case 0 and the caught Throwable in case 1.
     */
    public Serializable L$1;
    /**
     * The MainViewModel constructor sets 0 and the AudioGlobalSettingsViewModel constructor sets
     * 1. Both switches send every value other than 0 to the case 1 body.
     */
    public final int $case_;
    public final BaseViewModel this$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$case_) {
            case 0:
                Serializable serializable = (Integer) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                CombinedStateHandler combinedStateHandler = new CombinedStateHandler((MainViewModel) this.this$0, continuation2);
                combinedStateHandler.L$1 = serializable;
                combinedStateHandler.L$0 = booleanValue;
                return combinedStateHandler.invokeSuspend(Unit.INSTANCE);
            default:
                // Only the Throwable and the continuation are carried into the new instance. The
                // FlowCollector2 argument is cast, so a value of another type throws
                // ClassCastException.
                FlowCollector2 flowCollector2 = (FlowCollector2) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation22 = (Continuation) obj3;
                // this.L$0 is handed to the constructor so the flag given at construction survives
                // into the copy. The Throwable is stored afterwards.
                CombinedStateHandler combinedStateHandler2 = new CombinedStateHandler((AudioGlobalSettingsViewModel) this.this$0, this.L$0, continuation22);
                combinedStateHandler2.L$1 = th;
                return combinedStateHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    public CombinedStateHandler(MainViewModel mainViewModel, Continuation continuation) {
        super(3, continuation);
        this.$case_ = 0;
        this.this$0 = mainViewModel;
    }

    public CombinedStateHandler(AudioGlobalSettingsViewModel audioGlobalSettingsViewModel, boolean z, Continuation continuation) {
        super(3, continuation);
        this.$case_ = 1;
        this.this$0 = audioGlobalSettingsViewModel;
        this.L$0 = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lazy lazy;
        AppLogger appLogger;
        switch (this.$case_) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // obj is passed to throwIfFailure before any state is read.
                ScreenComposables.throwIfFailure(obj);
                final Integer num = (Integer) this.L$1;
                final boolean z = this.L$0;
                lazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                MainViewModel mainViewModel = (MainViewModel) this.this$0;
                mainViewModel.getClass();
                // For num 12 and z true, the message is "PublicTimelineCount: 12, hasNewComments:
                // true". A null num prints as "null".
                String message = "PublicTimelineCount: " + num + ", hasNewComments: " + z;
                logger.getClass();
                // logger.getClass() above makes a null logger throw NullPointerException, because
                // debug is called through the static Companion rather than on the instance.
                AppLogger.Companion.debug("MainViewModel", message);
                mainViewModel.updateStateQuietly(new TimelineCountStateReducer(0, num, z));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = (Throwable) this.L$1;
                // Only a FeatureLockedException triggers the notifyLocked report. Other throwables
                // skip it but still go through the state updates and the log below.
                boolean featureLocked = th instanceof FeatureLockedException;
                final AudioGlobalSettingsViewModel audioGlobalSettingsViewModel = (AudioGlobalSettingsViewModel) this.this$0;
                if (featureLocked) {
                    audioGlobalSettingsViewModel.analytics.notifyLocked(AvailabilityState.MUSIC_REMOVAL);
                }
                final boolean z2 = this.L$0;
                // The flag fixed at construction is written back first. After that,
                // commonFailureMessage turns th into an int, and updateStateInternal applies it
                // with false as its first argument. Both updates run whatever type th has.
                audioGlobalSettingsViewModel.updateStateQuietly(new StateUpdater(z2, 17));
                final int i = audioGlobalSettingsViewModel.commonFailureMessage(th);
                audioGlobalSettingsViewModel.updateStateInternal(false, new StateReducer(i, 1));
                lazy = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                String str = audioGlobalSettingsViewModel.tag;
                appLogger.getClass();
                // The tag comes from the view model's tag field, and th is passed alongside the
                // text.
                AppLogger.Companion.errorWithThrowable(str, "onToggleRemoveMusic: error: ", th);
                return Unit.INSTANCE;
        }
    }
}
