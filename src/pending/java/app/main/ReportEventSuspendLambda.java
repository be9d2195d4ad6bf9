/*
 * Runs one fresh coroutine instance for each UserProfile it receives: invoke calls create, which
 * copies the view model and stores the profile in L$0, and invokeSuspend then submits the update.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.json.UserProfile;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * A two-argument suspend block that stores each UserProfile into the captured
 * MainViewModel's state.
 */
public final class ReportEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance built by the constructor; only create fills it.
     */
    public Object L$0;
    public final MainViewModel this$0;

    public ReportEventSuspendLambda(MainViewModel episodeDetailsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ReportEventSuspendLambda reportEventSuspendLambda = new ReportEventSuspendLambda(this.this$0, continuation2);
        reportEventSuspendLambda.L$0 = obj;
        return reportEventSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UserProfile, so any other non-null type throws
        // ClassCastException before the state changes.
        return ((ReportEventSuspendLambda) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        UserProfile userProfile = (UserProfile) this.L$0;
        MainViewModel episodeDetailsViewModel = this.this$0;
        // The EmptyStateRecord with id 1 is passed to setState as it is, without the Function1
        // cast that the sibling blocks use.
        episodeDetailsViewModel.setState(new EmptyStateRecord(userProfile, 1));
        return Unit.INSTANCE;
    }
}
