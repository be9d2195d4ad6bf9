/*
 * Logs errors for MainViewModel, with one of nine messages chosen by $case_. invoke takes the
 * Throwable from its second argument, builds a fresh instance with the same view model and case,
 * stores the Throwable in L$0 and runs invokeSuspend on it. Cases 0 and 4 to 8 log a fixed message
 * together with the throwable. Cases 1 and 2 put a label before the throwable's string. Case 3
 * writes only the throwable's string at debug level. Every branch uses the tag "MainViewModel" and
 * returns Unit after logging.
 */
package app.main;

import app.common.flow.FlowCollector2;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ViewModelErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Callers choose the case when constructing. In invoke, any value outside 0 to 7 reaches
     * default and is rebuilt as 8. For example, case 12 logs "updateMyProfileId error: ".
     */
    public final int $case_;
    /**
     * Set only on the fresh instance that invoke creates, just before its body runs.
     */
    public Throwable L$0;
    public final MainViewModel this$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$case_;
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // Each branch passes its own literal case number rather than this.$case_. That is why 0 to
        // 7 keep their value while every other value becomes 8.
        switch (i) {
            case 0:
                ViewModelErrorLogger viewModelErrorLogger = new ViewModelErrorLogger(this.this$0, continuation2, 0);
                viewModelErrorLogger.L$0 = th;
                return viewModelErrorLogger.invokeSuspend(Unit.INSTANCE);
            case 1:
                ViewModelErrorLogger viewModelErrorLogger2 = new ViewModelErrorLogger(this.this$0, continuation2, 1);
                viewModelErrorLogger2.L$0 = th;
                return viewModelErrorLogger2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ViewModelErrorLogger viewModelErrorLogger3 = new ViewModelErrorLogger(this.this$0, continuation2, 2);
                viewModelErrorLogger3.L$0 = th;
                return viewModelErrorLogger3.invokeSuspend(Unit.INSTANCE);
            case 3:
                ViewModelErrorLogger viewModelErrorLogger4 = new ViewModelErrorLogger(this.this$0, continuation2, 3);
                viewModelErrorLogger4.L$0 = th;
                return viewModelErrorLogger4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ViewModelErrorLogger viewModelErrorLogger5 = new ViewModelErrorLogger(this.this$0, continuation2, 4);
                viewModelErrorLogger5.L$0 = th;
                return viewModelErrorLogger5.invokeSuspend(Unit.INSTANCE);
            case 5:
                ViewModelErrorLogger viewModelErrorLogger6 = new ViewModelErrorLogger(this.this$0, continuation2, 5);
                viewModelErrorLogger6.L$0 = th;
                return viewModelErrorLogger6.invokeSuspend(Unit.INSTANCE);
            case 6:
                ViewModelErrorLogger viewModelErrorLogger7 = new ViewModelErrorLogger(this.this$0, continuation2, 6);
                viewModelErrorLogger7.L$0 = th;
                return viewModelErrorLogger7.invokeSuspend(Unit.INSTANCE);
            case 7:
                ViewModelErrorLogger viewModelErrorLogger8 = new ViewModelErrorLogger(this.this$0, continuation2, 7);
                viewModelErrorLogger8.L$0 = th;
                return viewModelErrorLogger8.invokeSuspend(Unit.INSTANCE);
            default:
                ViewModelErrorLogger viewModelErrorLogger9 = new ViewModelErrorLogger(this.this$0, continuation2, 8);
                viewModelErrorLogger9.L$0 = th;
                return viewModelErrorLogger9.invokeSuspend(Unit.INSTANCE);
        }
    }

    public ViewModelErrorLogger(MainViewModel mainViewModel, Continuation continuation, int i) {
        // The arity of 3 matches Function3's collector, throwable and continuation arguments.
        super(3, continuation);
        this.$case_ = i;
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        Lazy lazy5;
        Lazy lazy6;
        Lazy lazy7;
        Lazy lazy8;
        Lazy lazy9;
        AppLogger appLogger;
        switch (this.$case_) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch passes obj to throwIfFailure before it logs anything.
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.L$0;
                lazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                MainViewModel mainViewModel = this.this$0;
                // getClass() on the view model and on the logger throws NullPointerException if
                // either is null. The log call itself goes through the static Companion, so these
                // calls are what make a null fail.
                mainViewModel.getClass();
                logger.getClass();
                AppLogger.Companion.errorWithThrowable("MainViewModel", "getMyProfileIdAndNavigate error: ", th);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th2 = this.L$0;
                lazy2 = AppLogger.lazyInstance;
                AppLogger logger2 = AppServices.getLogger();
                MainViewModel mainViewModel2 = this.this$0;
                mainViewModel2.getClass();
                // For an IOException with message "timeout", str becomes "getPublicTimelineCount:
                // java.io.IOException: timeout", and th2 is passed as well.
                String str = "getPublicTimelineCount: " + th2;
                logger2.getClass();
                AppLogger.Companion.errorWithThrowable("MainViewModel", str, th2);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th3 = this.L$0;
                lazy3 = AppLogger.lazyInstance;
                AppLogger logger3 = AppServices.getLogger();
                MainViewModel mainViewModel3 = this.this$0;
                mainViewModel3.getClass();
                // Same pattern as case 1, with the label "getTimelineCount: ".
                String str2 = "getTimelineCount: " + th3;
                logger3.getClass();
                AppLogger.Companion.errorWithThrowable("MainViewModel", str2, th3);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th4 = this.L$0;
                lazy4 = AppLogger.lazyInstance;
                AppLogger logger4 = AppServices.getLogger();
                MainViewModel mainViewModel4 = this.this$0;
                mainViewModel4.getClass();
                // Case 3 is the only branch that logs at debug level and passes no throwable. For
                // an exception with a null message, toString yields just the class name.
                String str3 = th4.toString();
                logger4.getClass();
                AppLogger.Companion.debug("MainViewModel", str3);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th5 = this.L$0;
                lazy5 = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                MainViewModel mainViewModel5 = this.this$0;
                mainViewModel5.getClass();
                appLogger.getClass();
                // Cases 4 to 8 differ only in their fixed message text and share the appLogger
                // local.
                AppLogger.Companion.errorWithThrowable("MainViewModel", "launchInitializables: ", th5);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th6 = this.L$0;
                lazy6 = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                MainViewModel mainViewModel6 = this.this$0;
                mainViewModel6.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("MainViewModel", "monitorNetworkConnection: ", th6);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th7 = this.L$0;
                lazy7 = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                MainViewModel mainViewModel7 = this.this$0;
                mainViewModel7.getClass();
                appLogger.getClass();
                // Cases 6 and 7 use messages that differ only in Registration versus Subscription.
                AppLogger.Companion.errorWithThrowable("MainViewModel", "FeatureActivationNeedsRegistrationUpdates error: ", th7);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th8 = this.L$0;
                lazy8 = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                MainViewModel mainViewModel8 = this.this$0;
                mainViewModel8.getClass();
                appLogger.getClass();
                AppLogger.Companion.errorWithThrowable("MainViewModel", "FeatureActivationNeedsSubscriptionUpdates error: ", th8);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th9 = this.L$0;
                lazy9 = AppLogger.lazyInstance;
                appLogger = AppServices.getLogger();
                MainViewModel mainViewModel9 = this.this$0;
                mainViewModel9.getClass();
                appLogger.getClass();
                // Default also catches any $case_ outside 0 to 7 that was set directly through the
                // constructor.
                AppLogger.Companion.errorWithThrowable("MainViewModel", "updateMyProfileId error: ", th9);
                return Unit.INSTANCE;
        }
    }
}
