package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Boolean-driven callback: true runs the supplied action, false writes a BookAuthorDataResponse
 * built with 1 into state. It never does both.
 */
public final class EmitConditionalAction extends ud.i_2 implements Bd.e_2 {
    public final Bd.a_2 action;
    public final PodcastViewModel viewModel;
    public boolean enabled;

    public EmitConditionalAction(Bd.a_2 zeroArgFunction, PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.action = zeroArgFunction;
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        EmitConditionalAction emitConditionalAction = new EmitConditionalAction(this.action, this.viewModel, continuation);
        // A null or non-Boolean value throws here when cast or unboxed.
        emitConditionalAction.enabled = ((Boolean) obj).booleanValue();
        return emitConditionalAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitConditionalAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.enabled;
        PodcastViewModel podcastViewModel = this.viewModel;
        // On true the view model state is left untouched; the action alone handles that case.
        if (z) {
            this.action.invoke();
        } else {
            BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(1);
            podcastViewModel.updateStateQuietly(bookAuthorDataResponse);
        }
        return nd.C_2.a;
    }
}
