package app.comment.draft;

import H0.U0_2;
import H0.q0_2;

import timeline.models.TimelinePostUIModel;

/**
 * Acts only while isAddCommentLoading is true and otherwise completes doing nothing. The
 * focusManager and controller arguments end up in scrollState and callback.
 */
public final class ResetStateEffect extends ud.i_2 implements Bd.e_2 {
    public final TimelinePostUIModel uiState;
    public final m0.n_2 scrollState;
    public final U0_2 callback;

    public ResetStateEffect(TimelinePostUIModel timelinePostUIModel, m0.n_2 focusManager, U0_2 controller, sd.d_2 continuation) {
        super(2, continuation);
        this.uiState = timelinePostUIModel;
        this.scrollState = focusManager;
        this.callback = controller;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // The incoming value is dropped, since nothing here reads it.
        return new ResetStateEffect(this.uiState, this.scrollState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(result);
        if (this.uiState.isAddCommentLoading) {
            this.scrollState.c();
            U0_2 controller = this.callback;
            // A null controller is allowed and skipped; a non-null one must be a q0_2, or the cast
            // throws.
            if (controller != null) {
                ((q0_2) controller).a();
            }
        }
        return nd.C_2.a;
    }
}
