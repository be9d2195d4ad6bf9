/*
 * Reacts to each PriraRaRequest emitted for a music id, and isDoneProcessing picks one of two
 * paths. When processing is done, the state gets IndexedStateReducer(14), the episode is observed
 * and mapped through MusicStateLoader, and each result triggers ReloadSignal, with variant 3 of
 * RemovalErrorHandler for failures. Otherwise a minute countdown is built: ticks feed
 * RemovalProgressEmitter, BelowLimitPredicate bounds them by the remaining time, and
 * RemovalErrorHandler variants 1 and 2 handle the end and failures. The countdown Job is kept in
 * removalJob so that the next request can cancel it first.
 */
package app.prirara;

import Pd.D_2;
import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;
import Pd.k_2;

import androidx.lifecycle.ViewModelKt;

import app.home.bundle.MinuteTicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;

import app.prirara.IndexedStateReducer;
import app.home.reference.PriraRaRequest;
import app.prirara.RequestStateReducer;


public final class RemovalCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object request;
   public final RemoveMusicProgressViewModel viewModel;
   public final String musicId;

   public RemovalCollector(RemoveMusicProgressViewModel viewModel, String musicId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.musicId = musicId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RemovalCollector collector = new RemovalCollector(this.viewModel, this.musicId, continuation);
      // The value is stored untyped and cast to PriraRaRequest in invokeSuspend, so any other
      // type fails there with ClassCastException.
      collector.request = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      RemovalCollector collector = (RemovalCollector) this.create(value, (Continuation) continuation);
      collector.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PriraRaRequest request = (PriraRaRequest) this.request;
      RemoveMusicProgressViewModel viewModel = this.viewModel;
      // Deciding on isDoneProcessing means a single request either loads the episode or runs the
      // countdown, never both.
      if (request.isDoneProcessing()) {
         viewModel.updateStateQuietly(new IndexedStateReducer(14));
         Flow episodeFlow = viewModel.playbackSource.observeEpisode(this.musicId);
         Flow stateFlow = H0_2.w(new MusicStateLoader(viewModel, null), episodeFlow);
         ReloadSignal reloadSignal = new ReloadSignal(viewModel, null);
         f0_2 reloading = new f0_2(stateFlow, reloadSignal, 1);
         RemovalErrorHandler errorHandler = new RemovalErrorHandler(3, viewModel, null);
         // This Job is not stored in removalJob, so cancelRemovalJob does not reach it.
         H0_2.z(new J_2(reloading, errorHandler), ViewModelKt.getViewModelScope(viewModel));
      } else {
         // The request is copied into state with RequestStateReducer only while
         // isCounterInitialized is still false, so later requests leave the counter alone.
         if (!((RemoveMusicProgressUIState) viewModel.currentState()).isCounterInitialized) {
            viewModel.updateStateQuietly(new RequestStateReducer(request, 8));
         }

         // The previous countdown Job is cancelled before a new one is stored, so a repeated
         // request does not leave the earlier Job running alongside it.
         viewModel.cancelRemovalJob();
         int timeRemaining = request.getRequiredTimeToFinish();
         // the first tick is delayed by a minute only when no time is left
         int startValue = timeRemaining > 0 ? 0 : 1;
         // toDuration returns a kotlin.time Duration held as a long, which MinuteTicker takes for
         // both initialDelay and interval.
         long interval = kotlin.time.DurationKt.toDuration(1, DurationUnit.MINUTES);
         long initialDelay = kotlin.time.DurationKt.toDuration(startValue, DurationUnit.MINUTES);
         MinuteTicker ticker = new MinuteTicker(initialDelay, interval, null);
         k_2 ticks = new k_2(ticker);
         RemovalProgressEmitter progressEmitter = new RemovalProgressEmitter(timeRemaining, viewModel, null);
         f0_2 progress = new f0_2(ticks, progressEmitter, 1);
         // The remaining time is both the emitter's start value and the predicate's limit: with 5
         // minutes left, values below 5 pass BelowLimitPredicate and 5 does not.
         BelowLimitPredicate belowLimit = new BelowLimitPredicate(timeRemaining, null);
         J_2 limitedProgress = new J_2(progress, belowLimit);
         RemovalErrorHandler completionHandler = new RemovalErrorHandler(1, viewModel, null);
         D_2 completedProgress = new D_2(limitedProgress, completionHandler);
         RemovalErrorHandler errorHandler = new RemovalErrorHandler(2, viewModel, null);
         // Storing the Job lets cancelRemovalJob stop this countdown on the next request.
         viewModel.removalJob = H0_2.z(new J_2(completedProgress, errorHandler), ViewModelKt.getViewModelScope(viewModel));
      }

      return Unit.INSTANCE;
   }
}
