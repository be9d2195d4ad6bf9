/*
 * For each list received, builds a new pipeline for AllHistoryViewModel. The pipeline starts from
 * a ListValueSupplier over that list, wraps it with an AllListingAction and the view model's
 * source in a SwitchingFlowCollector selector 2, and attaches a DownloadsLoader. It is then passed
 * on together with the view model's dispatcher and a value derived from the view model. invoke
 * copies the lambda with the list through create, and invokeSuspend builds and hands off the
 * pipeline, then returns Unit.
 */
package app.downloads;

import Pd.H0_2;
import Pd.f0_2;
import app.bridge.AllListingAction;
import app.main.SwitchingFlowCollector;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list for this run, set in create and read once in invokeSuspend.
     */
    public Object items;
    public final AllHistoryViewModel viewModel;

    public PlaylistLoader(AllHistoryViewModel allHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = allHistoryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistLoader playlistLoader = new PlaylistLoader(this.viewModel, continuation);
        playlistLoader.items = obj;
        return playlistLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlaylistLoader playlistLoader = (PlaylistLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Cast back to List here. invoke has already checked this type when building the copy.
        List list = (List) this.items;
        AllHistoryViewModel allHistoryViewModel = this.viewModel;
        // A fresh pipeline is built for every list received. ListValueSupplier captures this exact
        // list, so each pipeline starts from the items of its own emission.
        H0_2.z(H0_2.x(new f0_2(new SwitchingFlowCollector(2, H0_2.B(new Pd.k_2(new ListValueSupplier(list, null)), new AllListingAction(null, allHistoryViewModel, 1)), allHistoryViewModel.source), new DownloadsLoader(allHistoryViewModel, null), 1), allHistoryViewModel.dispatcher), androidx.lifecycle.X_2.k(allHistoryViewModel));
        return Unit.INSTANCE;
    }
}
