/*
 * Logs a failed preference save as an error, using the preferences' tag, the message "saveItem: "
 * followed by the value, and the caught Throwable. invoke takes the cause as its second argument,
 * builds a fresh instance with the same preferences, value and variant, stores the cause in it and
 * runs its invokeSuspend at once. Nothing suspends, and invoke returns Unit.
 */
package app.preferences.persist;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;

// Logs a failure to save a preference value; the three variants behave the same.
public final class SaveItemErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final NonSafeComplexPreferences $preferences;
    public final Boolean value;
    /**
     * Assigned only in invoke, from the cause argument, before invokeSuspend reads it.
     */
    public Throwable error;
    /**
     * Picks a branch in invoke and invokeSuspend; all three branches run the same steps, and any
     * value other than 0 or 1 is handled as 2.
     */
    public final int variant;

    public SaveItemErrorLogger(NonSafeComplexPreferences nonSafeComplexPreferences, Boolean value, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.$preferences = nonSafeComplexPreferences;
        this.value = value;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The first argument is not read; the cause must be a Throwable or null, or this cast
        // throws.
        Throwable throwable = (Throwable) cause;
        Continuation completion = (Continuation) continuation;
        switch (this.variant) {
            case 0: {
                SaveItemErrorLogger saveItemErrorLogger = new SaveItemErrorLogger(this.$preferences, this.value, completion, 0);
                saveItemErrorLogger.error = throwable;
                Unit unit = Unit.INSTANCE;
                saveItemErrorLogger.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SaveItemErrorLogger saveItemErrorLogger = new SaveItemErrorLogger(this.$preferences, this.value, completion, 1);
                saveItemErrorLogger.error = throwable;
                Unit unit = Unit.INSTANCE;
                saveItemErrorLogger.invokeSuspend(unit);
                return unit;
            }
            // A variant outside 0 and 1 is copied as 2, so for example a variant of 5 yields an
            // instance with variant 2.
            default: {
                SaveItemErrorLogger saveItemErrorLogger = new SaveItemErrorLogger(this.$preferences, this.value, completion, 2);
                saveItemErrorLogger.error = throwable;
                Unit unit = Unit.INSTANCE;
                saveItemErrorLogger.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Reads the value and preferences captured at construction; the branch chosen by variant
     * changes nothing in what is logged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Boolean savedValue = this.value;
        NonSafeComplexPreferences nonSafeComplexPreferences = this.$preferences;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before logging, so if it throws, nothing is logged.
                ScreenComposables.throwIfFailure(obj);
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getAppLogger();
                // The message is built by string concatenation, so a value of true logs "saveItem:
                // true" and a null value logs "saveItem: null".
                AppLogger.Companion.errorWithThrowable(nonSafeComplexPreferences.getTAG(), "saveItem: " + savedValue, this.error);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getAppLogger();
                AppLogger.Companion.errorWithThrowable(nonSafeComplexPreferences.getTAG(), "saveItem: " + savedValue, this.error);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getAppLogger();
                AppLogger.Companion.errorWithThrowable(nonSafeComplexPreferences.getTAG(), "saveItem: " + savedValue, this.error);
                return unit;
            }
        }
    }
}
