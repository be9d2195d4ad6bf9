/*
 * Handles an error from a flow by turning the throwable into a message id and writing that id into
 * the owner view model's state. Two variants exist, chosen by a number at construction, and they
 * differ only in the second argument given to StateReducer, 19 or 20. Each call to invoke builds a
 * new instance of the same variant with the throwable stored, then runs it at once.
 */
package app.bookauthor;

import app.prinolin.StateReducer;
import app.common.BaseViewModel;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Throwable copied in by invoke for the body to read.
     */
    public Throwable L$0;
    /**
     * Variant: 0 applies StateReducer with 19, and any other value applies it with 20.
     */
    public final int $r8$classId;
    public final BookAuthorViewModel owner;

    public ErrorHandlerSuspend(int i4, BookAuthorViewModel bookAuthorViewModel, Continuation continuation2) {
        super(3, continuation2);
        this.$r8$classId = i4;
        this.owner = bookAuthorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.$r8$classId;
        // The collector argument is cast but not used; only the throwable and the continuation
        // matter.
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (classId) {
            case 0: {
                ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(0, this.owner, continuation2);
                errorHandlerSuspend.L$0 = th;
                Unit unit = Unit.INSTANCE;
                errorHandlerSuspend.invokeSuspend(unit);
                return unit;
            }
            default: {
                ErrorHandlerSuspend errorHandlerSuspend2 = new ErrorHandlerSuspend(1, this.owner, continuation2);
                errorHandlerSuspend2.L$0 = th;
                Unit unit = Unit.INSTANCE;
                errorHandlerSuspend2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseViewModel viewModel = this.owner;
        switch (this.$r8$classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // commonFailureMessage maps the throwable to an int, and updateStateQuietly
                // applies the reducer built from that int and the code 19.
                int iCommonFailureMessage = viewModel.commonFailureMessage(this.L$0);
                viewModel.updateStateQuietly(new StateReducer(iCommonFailureMessage, 19));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // Same path as variant 0, but with code 20.
                int iCommonFailureMessage2 = viewModel.commonFailureMessage(this.L$0);
                viewModel.updateStateQuietly(new StateReducer(iCommonFailureMessage2, 20));
                return unit;
            }
        }
    }
}
