/*
 * Maps one PodcastEpisode to the value of stateHolder2.observeState on the view model, called with
 * the flags true, false and false. create binds the episode to a fresh instance. Unlike the
 * Unit-returning lambdas in this package, invoke returns what invokeSuspend returns, so the caller
 * receives the observed state.
 */
package app.prirara;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.home.model2.PodcastEpisode;

public final class MusicStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object episode;
   public final RemoveMusicProgressViewModel viewModel;

   public MusicStateLoader(RemoveMusicProgressViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MusicStateLoader loader = new MusicStateLoader(this.viewModel, continuation);
      loader.episode = value;
      return loader;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((MusicStateLoader) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The bound value must be a PodcastEpisode, or this cast throws ClassCastException.
      PodcastEpisode episode = (PodcastEpisode) this.episode;
      return this.viewModel.stateHolder2.observeState(episode, true, false, false);
   }
}
