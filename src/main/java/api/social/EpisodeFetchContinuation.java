/*
 * Resumption object for DefaultEpisodeRepo.getEpisodeScript. invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls getEpisodeScript again with a null argument and this
 * object.
 */
package api.social;

import home.data.model.EpisodeResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public DefaultEpisodeRepo owner;
   public EpisodeResponse episode;
   public final DefaultEpisodeRepo repository;

   /**
    * completion is the caller's continuation, which resumes once this chain of steps finishes.
    */
   public EpisodeFetchContinuation(DefaultEpisodeRepo repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.getEpisodeScript(null, this);
   }
}
