/*
 * Runs one of thirty error-handler bodies for a caught Throwable, chosen by caseIndex. Each call
 * to invoke builds a fresh instance with the same index, stores the error on it, and runs
 * invokeSuspend on it at once without suspending. Fourteen indices only print the stack trace, and
 * eight send a log line through HashCombiner.log or HashUtils.logMessage with a fixed tag and a
 * method-name prefix. The remaining eight throw, either the result of ErrorMappingKt.mapThrowable
 * or a WrappedException around the error. The printing and logging bodies return Unit to the
 * caller of invoke, while the throwing ones send the error on to that caller.
 */
package app.bridge;

import app.auth2.AuthException;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import app.network.ErrorMappingKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import errors.WrappedException;
import kotlin.jvm.functions.Function3;
import util.HashCombiner;
import kotlin.ResultKt;
import app.services.AppServices;
import serialization.hash.HashUtils;

/**
 * Implements Function3 so that one class can stand in for many three-argument suspend lambdas,
 * with caseIndex picking the body; every instance that invoke creates passes arity 3 to
 * SuspendLambda.
 */
public final class ErrorLoggingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs; every body reads it and most
     * call methods on it, so invokeSuspend must not run on an instance whose error is still null.
     */
    public Throwable error;
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;

    /**
     * i11 is the arity handed to SuspendLambda and i12 becomes caseIndex; invoke always passes 3
     * for the arity and 0 to 29 for the index.
     */
    public ErrorLoggingContinuation(int i11, int i12, Continuation continuation2) {
        super(i11, continuation2);
        this.caseIndex = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three casts run before the switch, so a second argument that is not a Throwable
        // fails with ClassCastException whatever the index is.
        int i11 = this.caseIndex;
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th2 = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (i11) {
            case 0:
                // Builds a new instance instead of reusing this one, so the error stored on it
                // belongs to this call only; the incoming continuation becomes its completion.
                ErrorLoggingContinuation errorLoggingContinuation = new ErrorLoggingContinuation(3, 0, continuation2);
                errorLoggingContinuation.error = th2;
                Unit unit = Unit.INSTANCE;
                // Runs the body directly on the calling thread; for index 0 it prints the stack
                // trace and returns Unit, which invoke then hands back.
                errorLoggingContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorLoggingContinuation errorLoggingContinuation2 = new ErrorLoggingContinuation(3, 1, continuation2);
                errorLoggingContinuation2.error = th2;
                Unit unit2 = Unit.INSTANCE;
                errorLoggingContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ErrorLoggingContinuation errorLoggingContinuation3 = new ErrorLoggingContinuation(3, 2, continuation2);
                errorLoggingContinuation3.error = th2;
                Unit unit3 = Unit.INSTANCE;
                errorLoggingContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ErrorLoggingContinuation errorLoggingContinuation4 = new ErrorLoggingContinuation(3, 3, continuation2);
                errorLoggingContinuation4.error = th2;
                // invokeSuspend always throws for this index, since its body throws the mapped
                // error, so control never comes back to the next statement.
                errorLoggingContinuation4.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 4:
                ErrorLoggingContinuation errorLoggingContinuation5 = new ErrorLoggingContinuation(3, 4, continuation2);
                errorLoggingContinuation5.error = th2;
                errorLoggingContinuation5.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 5:
                ErrorLoggingContinuation errorLoggingContinuation6 = new ErrorLoggingContinuation(3, 5, continuation2);
                errorLoggingContinuation6.error = th2;
                errorLoggingContinuation6.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 6:
                ErrorLoggingContinuation errorLoggingContinuation7 = new ErrorLoggingContinuation(3, 6, continuation2);
                errorLoggingContinuation7.error = th2;
                errorLoggingContinuation7.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 7:
                ErrorLoggingContinuation errorLoggingContinuation8 = new ErrorLoggingContinuation(3, 7, continuation2);
                errorLoggingContinuation8.error = th2;
                errorLoggingContinuation8.invokeSuspend(Unit.INSTANCE);
                // Index 7, like 8, throws the error mapped with an empty list, so this branch also
                // ends in that exception rather than here.
                throw null;
            case 8:
                ErrorLoggingContinuation errorLoggingContinuation9 = new ErrorLoggingContinuation(3, 8, continuation2);
                errorLoggingContinuation9.error = th2;
                errorLoggingContinuation9.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 9:
                ErrorLoggingContinuation errorLoggingContinuation10 = new ErrorLoggingContinuation(3, 9, continuation2);
                errorLoggingContinuation10.error = th2;
                Unit unit4 = Unit.INSTANCE;
                // Index 9 logs the failure under the PreLogoutCleaning tag and returns Unit, so
                // the error goes no further than this call.
                errorLoggingContinuation10.invokeSuspend(unit4);
                return unit4;
            case 10:
                ErrorLoggingContinuation errorLoggingContinuation11 = new ErrorLoggingContinuation(3, 10, continuation2);
                errorLoggingContinuation11.error = th2;
                Unit unit5 = Unit.INSTANCE;
                errorLoggingContinuation11.invokeSuspend(unit5);
                return unit5;
            case 11:
                ErrorLoggingContinuation errorLoggingContinuation12 = new ErrorLoggingContinuation(3, 11, continuation2);
                errorLoggingContinuation12.error = th2;
                Unit unit6 = Unit.INSTANCE;
                errorLoggingContinuation12.invokeSuspend(unit6);
                return unit6;
            case 12:
                // Index 12 throws a WrappedException around the error inside invokeSuspend, so the
                // caller of invoke receives that exception.
                ErrorLoggingContinuation errorLoggingContinuation13 = new ErrorLoggingContinuation(3, 12, continuation2);
                errorLoggingContinuation13.error = th2;
                errorLoggingContinuation13.invokeSuspend(Unit.INSTANCE);
                throw null;
            case 13:
                ErrorLoggingContinuation errorLoggingContinuation14 = new ErrorLoggingContinuation(3, 13, continuation2);
                errorLoggingContinuation14.error = th2;
                Unit unit7 = Unit.INSTANCE;
                errorLoggingContinuation14.invokeSuspend(unit7);
                return unit7;
            case 14:
                ErrorLoggingContinuation errorLoggingContinuation15 = new ErrorLoggingContinuation(3, 14, continuation2);
                errorLoggingContinuation15.error = th2;
                Unit unit8 = Unit.INSTANCE;
                errorLoggingContinuation15.invokeSuspend(unit8);
                return unit8;
            case 15:
                ErrorLoggingContinuation errorLoggingContinuation16 = new ErrorLoggingContinuation(3, 15, continuation2);
                errorLoggingContinuation16.error = th2;
                Unit unit9 = Unit.INSTANCE;
                errorLoggingContinuation16.invokeSuspend(unit9);
                return unit9;
            case 16:
                // Index 16 both prints the trace and sends a log line through the logger from
                // AppServices before returning Unit.
                ErrorLoggingContinuation errorLoggingContinuation17 = new ErrorLoggingContinuation(3, 16, continuation2);
                errorLoggingContinuation17.error = th2;
                Unit unit10 = Unit.INSTANCE;
                errorLoggingContinuation17.invokeSuspend(unit10);
                return unit10;
            case 17:
                ErrorLoggingContinuation errorLoggingContinuation18 = new ErrorLoggingContinuation(3, 17, continuation2);
                errorLoggingContinuation18.error = th2;
                Unit unit11 = Unit.INSTANCE;
                errorLoggingContinuation18.invokeSuspend(unit11);
                return unit11;
            case 18:
                ErrorLoggingContinuation errorLoggingContinuation19 = new ErrorLoggingContinuation(3, 18, continuation2);
                errorLoggingContinuation19.error = th2;
                Unit unit12 = Unit.INSTANCE;
                errorLoggingContinuation19.invokeSuspend(unit12);
                return unit12;
            case 19:
                ErrorLoggingContinuation errorLoggingContinuation20 = new ErrorLoggingContinuation(3, 19, continuation2);
                errorLoggingContinuation20.error = th2;
                Unit unit13 = Unit.INSTANCE;
                errorLoggingContinuation20.invokeSuspend(unit13);
                return unit13;
            case 20:
                ErrorLoggingContinuation errorLoggingContinuation21 = new ErrorLoggingContinuation(3, 20, continuation2);
                errorLoggingContinuation21.error = th2;
                Unit unit14 = Unit.INSTANCE;
                errorLoggingContinuation21.invokeSuspend(unit14);
                return unit14;
            case 21:
                ErrorLoggingContinuation errorLoggingContinuation22 = new ErrorLoggingContinuation(3, 21, continuation2);
                errorLoggingContinuation22.error = th2;
                Unit unit15 = Unit.INSTANCE;
                errorLoggingContinuation22.invokeSuspend(unit15);
                return unit15;
            case 22:
                ErrorLoggingContinuation errorLoggingContinuation23 = new ErrorLoggingContinuation(3, 22, continuation2);
                errorLoggingContinuation23.error = th2;
                Unit unit16 = Unit.INSTANCE;
                errorLoggingContinuation23.invokeSuspend(unit16);
                return unit16;
            case 23:
                ErrorLoggingContinuation errorLoggingContinuation24 = new ErrorLoggingContinuation(3, 23, continuation2);
                errorLoggingContinuation24.error = th2;
                Unit unit17 = Unit.INSTANCE;
                errorLoggingContinuation24.invokeSuspend(unit17);
                return unit17;
            case 24:
                ErrorLoggingContinuation errorLoggingContinuation25 = new ErrorLoggingContinuation(3, 24, continuation2);
                errorLoggingContinuation25.error = th2;
                Unit unit18 = Unit.INSTANCE;
                errorLoggingContinuation25.invokeSuspend(unit18);
                return unit18;
            case 25:
                ErrorLoggingContinuation errorLoggingContinuation26 = new ErrorLoggingContinuation(3, 25, continuation2);
                errorLoggingContinuation26.error = th2;
                Unit unit19 = Unit.INSTANCE;
                errorLoggingContinuation26.invokeSuspend(unit19);
                return unit19;
            case 26:
                ErrorLoggingContinuation errorLoggingContinuation27 = new ErrorLoggingContinuation(3, 26, continuation2);
                errorLoggingContinuation27.error = th2;
                Unit unit20 = Unit.INSTANCE;
                errorLoggingContinuation27.invokeSuspend(unit20);
                return unit20;
            case 27:
                ErrorLoggingContinuation errorLoggingContinuation28 = new ErrorLoggingContinuation(3, 27, continuation2);
                errorLoggingContinuation28.error = th2;
                Unit unit21 = Unit.INSTANCE;
                errorLoggingContinuation28.invokeSuspend(unit21);
                return unit21;
            case 28:
                ErrorLoggingContinuation errorLoggingContinuation29 = new ErrorLoggingContinuation(3, 28, continuation2);
                errorLoggingContinuation29.error = th2;
                Unit unit22 = Unit.INSTANCE;
                errorLoggingContinuation29.invokeSuspend(unit22);
                return unit22;
            default:
                // Any index not matched above, including a negative one, is replaced by 29 on the
                // new instance; for example, index 40 runs as 29, which falls to the default of
                // invokeSuspend and throws the error mapped as for indices 3 to 6.
                ErrorLoggingContinuation errorLoggingContinuation30 = new ErrorLoggingContinuation(3, 29, continuation2);
                errorLoggingContinuation30.error = th2;
                errorLoggingContinuation30.invokeSuspend(Unit.INSTANCE);
                throw null;
        }
    }

    /**
     * Runs the body for caseIndex on the stored error; no case returns COROUTINE_SUSPENDED, so
     * each call either returns Unit or throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole switch sits in one try, so anything a body throws, checked or not, leaves
        // through sneakyThrow as the same object.
        try {
            // Shared locals: emptyList is the second argument for indices 7 and 8, and unit is the
            // normal return value of every non-throwing body.
            EmptyList emptyList = EmptyList.INSTANCE;
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.caseIndex) {
                case 0:
                    // Rethrows if the resumed value is a failed Result; invoke always passes Unit,
                    // so on that path it never throws and the body goes on.
                    ResultKt.throwOnFailure(obj);
                    // Indices 0, 1, 2, 13, 14, 18 to 24, 26 and 28 all do only this: print the
                    // stack trace and return Unit.
                    this.error.printStackTrace();
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    int code = AuthException.DEFAULT_CODE;
                    // The error is mapped with the value C_2HKt.H returns for c_2.INSTANCE and the
                    // result is thrown, so this body never returns normally; indices 4, 5, 6 and
                    // the default do the same.
                    throw ErrorMappingKt.mapThrowable(this.error, com.bumptech.glide.C_2HKt.H(com.bumptech.glide.c_2.INSTANCE));
                case 4:
                    ResultKt.throwOnFailure(obj);
                    int code2 = AuthException.DEFAULT_CODE;
                    throw ErrorMappingKt.mapThrowable(this.error, com.bumptech.glide.C_2HKt.H(com.bumptech.glide.c_2.INSTANCE));
                case 5:
                    ResultKt.throwOnFailure(obj);
                    int code3 = AuthException.DEFAULT_CODE;
                    throw ErrorMappingKt.mapThrowable(this.error, com.bumptech.glide.C_2HKt.H(com.bumptech.glide.c_2.INSTANCE));
                case 6:
                    ResultKt.throwOnFailure(obj);
                    int code4 = AuthException.DEFAULT_CODE;
                    throw ErrorMappingKt.mapThrowable(this.error, com.bumptech.glide.C_2HKt.H(com.bumptech.glide.c_2.INSTANCE));
                case 7:
                    ResultKt.throwOnFailure(obj);
                    // Same mapping step as indices 3 to 6, but with an empty list as the second
                    // argument; index 8 matches this exactly.
                    throw ErrorMappingKt.mapThrowable(this.error, emptyList);
                case 8:
                    ResultKt.throwOnFailure(obj);
                    throw ErrorMappingKt.mapThrowable(this.error, emptyList);
                case 9:
                    ResultKt.throwOnFailure(obj);
                    Throwable th2 = this.error;
                    Lazy lazy = AppLogger.lazyInstance;
                    // The log call gets the tag, a prefix naming the failed step and ending in a
                    // colon and a space, and the whole Throwable; indices 10, 11, 15 and 25 follow
                    // the same pattern with other tags and prefixes.
                    HashCombiner.log("PreLogoutCleaning", "unRegisterCloudMessagingToken: ", th2);
                    return unit;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    Throwable th3 = this.error;
                    Lazy lazy2 = AppLogger.lazyInstance;
                    HashCombiner.log("PreLogoutCleaning", "syncLastLocalLoggedPlayingTime: ", th3);
                    return unit;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    Throwable th4 = this.error;
                    Lazy lazy3 = AppLogger.lazyInstance;
                    HashCombiner.log("PreLogoutCleaning", "deleteAllDownloads: ", th4);
                    return unit;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    Throwable th5 = this.error;
                    // Wraps the error with no mapping step, so callers see a WrappedException
                    // built from the original Throwable instead of a mapped one.
                    throw new WrappedException(th5);
                case 13:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 14:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 15:
                    ResultKt.throwOnFailure(obj);
                    Throwable th6 = this.error;
                    Lazy lazy4 = AppLogger.lazyInstance;
                    HashCombiner.log("MigratePlayingType", "isMigrationNeeded: ", th6);
                    return unit;
                case 16:
                    ResultKt.throwOnFailure(obj);
                    Throwable th7 = this.error;
                    // Prints the trace first, then logs; getMessage returns null for a throwable
                    // built without a message, and that null is passed on to logMessage as it is.
                    th7.printStackTrace();
                    Lazy lazy5 = AppLogger.lazyInstance;
                    // The logger is fetched from AppServices on each call rather than kept in a
                    // field, so whatever logger AppServices returns at that moment is used.
                    AppLogger appLogger = AppServices.getLogger();
                    // Arguments are the message prefix, the error's message, the logger and the
                    // tag MediaServiceInterActor; index 17 uses the prefix for addToQueue and
                    // index 27 the one for removeEpisodeFromQueue.
                    HashUtils.logMessage("addEpisodeToLastInQueue: error: ", th7.getMessage(), appLogger, "MediaServiceInterActor");
                    return unit;
                case 17:
                    ResultKt.throwOnFailure(obj);
                    Throwable th8 = this.error;
                    th8.printStackTrace();
                    Lazy lazy6 = AppLogger.lazyInstance;
                    AppLogger appLogger2 = AppServices.getLogger();
                    HashUtils.logMessage("addToQueue: error: ", th8.getMessage(), appLogger2, "MediaServiceInterActor");
                    return unit;
                case 18:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 19:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 20:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 21:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 22:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 23:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 24:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 25:
                    ResultKt.throwOnFailure(obj);
                    Throwable th9 = this.error;
                    Lazy lazy7 = AppLogger.lazyInstance;
                    // Same pattern as the PreLogoutCleaning cases but under the
                    // MediaServiceInterActor tag, passing the whole Throwable rather than only its
                    // message.
                    HashCombiner.log("MediaServiceInterActor", "getSubscribedPodcasts: ", th9);
                    return unit;
                case 26:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                case 27:
                    ResultKt.throwOnFailure(obj);
                    Throwable th10 = this.error;
                    th10.printStackTrace();
                    Lazy lazy8 = AppLogger.lazyInstance;
                    AppLogger appLogger3 = AppServices.getLogger();
                    HashUtils.logMessage("removeEpisodeFromQueue: error: ", th10.getMessage(), appLogger3, "MediaServiceInterActor");
                    return unit;
                case 28:
                    ResultKt.throwOnFailure(obj);
                    this.error.printStackTrace();
                    return unit;
                default:
                    // Reached only with index 29 when the instance came from invoke, since invoke
                    // turns every unmatched index into 29; it throws the same mapped error as
                    // indices 3 to 6.
                    ResultKt.throwOnFailure(obj);
                    int code5 = AuthException.DEFAULT_CODE;
                    throw ErrorMappingKt.mapThrowable(this.error, com.bumptech.glide.C_2HKt.H(com.bumptech.glide.c_2.INSTANCE));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees that
            // this path ends here and needs no return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged,
        // even a checked one, without invokeSuspend declaring it in a throws clause.
        throw (T) thrown;
    }
}
