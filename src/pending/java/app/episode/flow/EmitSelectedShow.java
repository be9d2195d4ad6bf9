/*
 * Takes each emitted Podcast into the view model's state and then starts loading a palette from
 * its cover. invokeSuspend first sends a PodcastFunction with variant 8 through
 * updateStateQuietly. It then uses BaseViewModel.launchTransform to launch a CoverPaletteLoader
 * for the podcast's image. The update is issued before the loader is launched, and the method
 * returns Unit without waiting for the loader.
 */
package app.episode.flow;

import app.common.BaseViewModel;
import app.home.model2.Podcast;
import app.search.PodcastFunction;
import app.ui.compose3.ScreenComposables;

public final class EmitSelectedShow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    /**
     * Holds the emitted podcast between create and invokeSuspend.
     */
    public Object show;

    public EmitSelectedShow(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitSelectedShow emitSelectedShow = new EmitSelectedShow(this.viewModel, continuation);
        emitSelectedShow.show = obj;
        return emitSelectedShow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Podcast accepts null, so a null show gets through to invokeSuspend.
        EmitSelectedShow emitSelectedShow = (EmitSelectedShow) create((Podcast) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        emitSelectedShow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        Podcast podcast = (Podcast) this.show;
        PodcastFunction podcastFunction = new PodcastFunction(podcast, 8);
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(podcastFunction);
        // getImage is called directly on the show, so a null show throws by this line at the
        // latest. The loader's last argument is null.
        BaseViewModel.launchTransform(podcastViewModel, new CoverPaletteLoader(podcastViewModel, podcast.getImage(), null));
        return kotlin.Unit.INSTANCE;
    }
}
