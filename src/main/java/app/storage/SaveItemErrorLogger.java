/*
 * Logs a failed item save from a flow error handler. invoke receives a FlowCollector, a Throwable
 * and a Continuation. It builds a new instance with the same preferences, value and mode, binds
 * the Throwable to p$0 and runs invokeSuspend once. That call logs through
 * AppLogger.errorWithThrowable with the preferences' TAG and the text "saveItem: " followed by the
 * value. Both modes log exactly the same thing: a value of 42 gives "saveItem: 42", and a null
 * value gives "saveItem: null".
 */
package app.storage;

import app.main.AppLogger;
import app.services.AppServices;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class SaveItemErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final NonSafeComplexPreferences $preferences;
    public final Long $value;
    public final int mode;
    /**
     * Throwable from the flow, bound on the copy by invoke before invokeSuspend reads it.
     */
    public Throwable p$0;

    public SaveItemErrorLogger(NonSafeComplexPreferences nonSafeComplexPreferences, Long l, Continuation continuation2, int i) {
        super(3, continuation2);
        this.mode = i;
        this.$preferences = nonSafeComplexPreferences;
        this.$value = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        // The collector is cast but nothing is emitted to it.
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (i) {
            case 0:
                SaveItemErrorLogger saveItemErrorLogger = new SaveItemErrorLogger(this.$preferences, this.$value, continuation2, 0);
                saveItemErrorLogger.p$0 = th;
                Unit unit = Unit.INSTANCE;
                saveItemErrorLogger.invokeSuspend(unit);
                return unit;
            default:
                // Any non-zero mode yields a copy with mode 1.
                SaveItemErrorLogger saveItemErrorLogger2 = new SaveItemErrorLogger(this.$preferences, this.$value, continuation2, 1);
                saveItemErrorLogger2.p$0 = th;
                Unit unit2 = Unit.INSTANCE;
                saveItemErrorLogger2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Long l = this.$value;
        NonSafeComplexPreferences nonSafeComplexPreferences = this.$preferences;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = this.p$0;
                // A null instance from AppServices.getInstance() would throw here before anything
                // is logged.
                AppServices.getInstance().getClass();
                AppLogger.Companion.errorWithThrowable(nonSafeComplexPreferences.getTAG(), "saveItem: " + l, th);
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th2 = this.p$0;
                AppServices.getInstance().getClass();
                AppLogger.Companion.errorWithThrowable(nonSafeComplexPreferences.getTAG(), "saveItem: " + l, th2);
                break;
        }
        return unit;
    }
}
