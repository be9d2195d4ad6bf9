/*
 * Suspend lambda that takes a Boolean and resumes the session's player holder. invoke casts and
 * unboxes the Boolean but never stores it, so true and false both lead to playerHolder.resume().
 * Each invoke builds a fresh copy, runs it once and returns Unit. ReloadStateLambda passes it into
 * its resume chain.
 */
package app.autoreload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class ResumeOnEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReloadSession viewModel;

    public ResumeOnEnabledLambda(ReloadSession autoResumeConnectivityFeature, Continuation continuation) {
        super(2, continuation);
        this.viewModel = autoResumeConnectivityFeature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Boolean is dropped here; the copy holds only the session.
        return new ResumeOnEnabledLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ResumeOnEnabledLambda resumeOnEnabledLambda = (ResumeOnEnabledLambda) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resumeOnEnabledLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        this.viewModel.playerHolder.resume();
        return Unit.INSTANCE;
    }
}
