/*
 * Manages the state of music removal for one episode. removeMusic builds a request flow from the
 * MUSIC_REMOVAL setting and the repository, and RemovalCollector handles each request on it. That
 * handler either loads the episode once processing is done or runs a minute countdown, whose Job
 * it keeps in removalJob. cancelRemovalJob stops that countdown and clears the field. All state
 * changes go through updateStateQuietly reducers, starting from initialState.
 */
package app.prirara;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

import app.home.request.AvailabilityState;

import app.home.bundle.PriraRaSync;
import app.home.bundle.RequestPriraRaParams;

import app.common.BaseViewModel;

import app.follow2.FollowActionHandler;

import serialization.hash.HashUtils;

import kotlinx.coroutines.flow.Flow;

import app.player3.PlaybackStore;

import app.bookauthor.FeatureSettingsDataSource;

import app.sleep.SleepMoodTimerHolder;

public final class RemoveMusicProgressViewModel extends BaseViewModel {
   public Job removalJob;
   public final FollowActionHandler repository;
   public final SleepMoodTimerHolder stateHolder2;
   public final PlaybackStore playbackSource;

   public RemoveMusicProgressViewModel(FollowActionHandler repository, SleepMoodTimerHolder stateHolder2, PlaybackStore playbackSource) {
      super(false);
      this.repository = repository;
      this.stateHolder2 = stateHolder2;
      this.playbackSource = playbackSource;
      HashUtils.logInfo(this.tag(), "RemoveMusicProgressViewModel: created");
   }

   @Override
   public final Object initialState() {
      return new RemoveMusicProgressUIState(null, false, -1, 10, null, false);
   }

   @Override
   public final String tag() {
      return "RemoveMusicProgressVM";
   }

   // falls back to the episode of the current state when no id is given
   public final void removeMusic(String musicId) {
      if (musicId == null) {
         musicId = ((RemoveMusicProgressUIState) this.currentState()).episodeId;
         // With no id in either place the call returns early, so no request flow or handler is set
         // up.
         if (musicId == null) {
            return;
         }
      }

      RequestPriraRaParams params = new RequestPriraRaParams(musicId);
      FollowActionHandler repository = this.repository;
      Flow statusFlow = FeatureSettingsDataSource.INSTANCE.settingFlow(AvailabilityState.MUSIC_REMOVAL);
      // Each call builds a new pipeline: PriraRaSync with the episode params is combined with the
      // setting flow and moved to the repository's getQuaternary dispatcher.
      Flow requestFlow = H0_2.x(app.bookauthor.ClickActionReceiversKt.flatMapLatestOf(new PriraRaSync(repository, params, null), statusFlow), (CoroutineDispatcher) repository.getQuaternary());
      RemovalCollector collector = new RemovalCollector(this, musicId, null);
      f0_2 collecting = new f0_2(requestFlow, collector, 1);
      RemovalErrorHandler errorHandler = new RemovalErrorHandler(0, this, null);
      // The value returned here is discarded, unlike the countdown Job, so cancelRemovalJob cannot
      // stop this pipeline.
      H0_2.z(new J_2(collecting, errorHandler), ViewModelKt.getViewModelScope(this));
   }

   public final void cancelRemovalJob() {
      Job job = this.removalJob;
      // Only an active Job is cancelled and cleared; a finished Job stays in removalJob until the
      // next active one replaces it.
      if (job != null && job.isActive()) {
         Job activeJob = this.removalJob;
         if (activeJob != null) {
            activeJob.cancel((java.util.concurrent.CancellationException) null);
         }

         this.removalJob = null;
      }
   }
}
