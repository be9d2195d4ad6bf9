/*
 * Flow that adapts an upstream flow by choosing, from an integer variant, which collector wraps
 * the downstream collector. collect casts upstream and nextBlock to the types that variant
 * expects, builds the wrapper, and collects upstream into it with the caller's continuation. A
 * finished collection returns Unit; a suspended one returns COROUTINE_SUSPENDED so the caller
 * suspends too. All three fields are fixed at construction, so a mismatched combination fails only
 * when collect runs, as a ClassCastException.
 */
package app.home.bundle;

import Pd.J_2;
import Pd.e0_2;
import Pd.f0_2;

import app.collector.CollectorDispatcher;

import app.playlist2.MappedFlowCollector;
import app.playlist2.TransformFlow;

import app.playback.tracking.MappingFlowCollector;
import app.playback.tracking.ContentConsumptionFlow;
import app.music.PriraRaHolder;

import app.player3.PreferenceFlowSource;
import app.player3.PlayerState;

import app.playback2.PlaybackProgressCollector;
import app.playback2.PlayerViewModel;

import java.util.List;

import app.home.model2.FavoritesList;
import app.home.model2.Chapter;

import app.home.sections2.ContentRepositoryWorker;

import api.social.DefaultEpisodeRepo;

import app.queue.EpisodeMappingFlowCollector;
import app.queue.QueueRepository;
import app.queue.EpisodesListMapper;
import app.queue.DefaultEpisodesQueueRep;

import kotlin.Unit;

import app.episode.FilteredCollector;
import app.episode.EpisodeGrouper;
import app.episode.EpisodeDetailsViewModel;

import app.download.repo.DefaultDownloadRepo;
import app.download.repo.TempFilteringCollector;

import app.social.sync.ReadStateMarker;

import app.share.ScreenshotRequest;

import app.downloads.HistoryMapEmitter;
import kotlinx.coroutines.flow.Flow;

import app.actions.DispatchingFlow;

import app.startup.StartupInitializer;

import app.auth5.SyncJob;
import app.auth5.ContentJob;

import app.collector.ImageContext;

import app.player2.FlowBranchCollector;

// Collects the upstream flow through the collector selected by variant.
public final class SwitchingFlow implements kotlinx.coroutines.flow.Flow {
   /**
    * Selects the branch in collect; 0 to 28 have their own case, and every other value, including
    * negatives, falls to the ImageContext default.
    */
   public final int variant;
   /**
    * Cast per variant: some branches require J_2, f0_2, k_2, TransformFlow, MappedFlowCollector,
    * FlowBranchCollector, DispatchingFlow, SwitchingFlow or MutableSharedFlow; variants 1, 5, 10,
    * 11, 12, 15, 16, 21 and 26 accept any Flow.
    */
   public final kotlinx.coroutines.flow.Flow upstream;
   /**
    * Context object handed to the wrapping collector; its required type depends on variant, for
    * example a PlayerViewModel for 5 and a List for 8, while variant 25 passes it without a cast.
    */
   public final Object nextBlock;

   /**
    * Argument order differs from field order: upstream, nextBlock, then variant.
    */
   public SwitchingFlow(kotlinx.coroutines.flow.Flow upstream, Object nextBlock, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.nextBlock = nextBlock;
   }

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      // Each branch wraps the downstream collector with an object built from nextBlock, then
      // collects upstream into it. The int given to CollectorDispatcher differs per branch:
      // variant 1 passes 14 and variant 26 passes 25 with the same PriraRaMapper type, so
      // keep each variant paired with its own number.
      switch (this.variant) {
         // Variants do not map to kind numbers by a formula: 0 gives 13 and 1 gives 14, but 2
         // gives 16, 7 gives 20 and 13 gives 23; kinds 15, 19 and 24 are never passed here.
         case 0: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(13, collector, (PreferenceFlowSource)this.nextBlock);
            // Casting upstream to J_2 means any other flow type fails here with ClassCastException
            // before collection starts.
            if (((J_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            // break leads to the COROUTINE_SUSPENDED return below, telling the caller that
            // collection has suspended and will resume through the continuation.
            break;
         }
         case 1: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(14, collector, (PriraRaHolder)this.nextBlock);
            if (this.upstream.collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 2: {
            // FavoritesList context with kind 16; upstream must be a MappedFlowCollector.
            CollectorDispatcher dispatcher = new CollectorDispatcher(16, collector, (FavoritesList)this.nextBlock);
            if (((MappedFlowCollector)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 3: {
            // ContentRepositoryWorker context with kind 17; upstream must be an f0_2, the same
            // requirement variants 27 and 28 have.
            CollectorDispatcher dispatcher = new CollectorDispatcher(17, collector, (ContentRepositoryWorker)this.nextBlock);
            if (((f0_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 4: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(18, collector, (Chapter)this.nextBlock);
            if (((FlowBranchCollector)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 5: {
            // Variants 5 and 6 share PlaybackProgressCollector and PlayerViewModel and differ only
            // in the final argument, 0 or 1; variant 6 also requires upstream to be another
            // SwitchingFlow, so its collection dispatches through a second switch.
            PlaybackProgressCollector progressCollector = new PlaybackProgressCollector(collector, (PlayerViewModel)this.nextBlock, 0);
            if (this.upstream.collect(progressCollector, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 6: {
            PlaybackProgressCollector progressCollector = new PlaybackProgressCollector(collector, (PlayerViewModel)this.nextBlock, 1);
            if (((SwitchingFlow)this.upstream).collect(progressCollector, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 7: {
            // DefaultEpisodeRepo context with kind 20; upstream must be a k_2.
            CollectorDispatcher dispatcher = new CollectorDispatcher(20, collector, (DefaultEpisodeRepo)this.nextBlock);
            if (((Pd.k_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 8: {
            // The List in nextBlock goes to ReadStateMarker with final argument 1; upstream must
            // be a TransformFlow.
            ReadStateMarker marker = new ReadStateMarker(collector, (List)this.nextBlock, 1);
            if (((TransformFlow)this.upstream).collect(marker, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 9: {
            // Variants 4 and 9 both need a FlowBranchCollector upstream but differ in kind, 18
            // versus 21, and in context, Chapter versus StartupInitializer.
            CollectorDispatcher dispatcher = new CollectorDispatcher(21, collector, (StartupInitializer)this.nextBlock);
            if (((FlowBranchCollector)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 10: {
            // Variants 10 to 13 all take a SyncJob: 10 and 13 use CollectorDispatcher kinds 22 and
            // 23, while 11 and 12 use MappingFlowCollector with final argument 0 and 1.
            CollectorDispatcher dispatcher = new CollectorDispatcher(22, collector, (SyncJob)this.nextBlock);
            if (((kotlinx.coroutines.flow.Flow)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 11: {
            MappingFlowCollector mappingCollector = new MappingFlowCollector(collector, (SyncJob)this.nextBlock, 0);
            if (this.upstream.collect(mappingCollector, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 12: {
            MappingFlowCollector mappingCollector = new MappingFlowCollector(collector, (SyncJob)this.nextBlock, 1);
            if ((this.upstream).collect(mappingCollector, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 13: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(23, collector, (SyncJob)this.nextBlock);
            if (((TransformFlow)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 14: {
            // Variants 14 and 15 share ContentConsumptionFlow with a ContentJob, final argument 0
            // and 1; only 14 requires a k_2 upstream.
            ContentConsumptionFlow consumption = new ContentConsumptionFlow(collector, (ContentJob)this.nextBlock, 0);
            if (((Pd.k_2)this.upstream).collect(consumption, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 15: {
            ContentConsumptionFlow consumption = new ContentConsumptionFlow(collector, (ContentJob)this.nextBlock, 1);
            if (this.upstream.collect(consumption, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 16: {
            // Variants 16 and 17 use EpisodesListMapper with final argument 0 and 1; 18 switches
            // to EpisodeMappingFlowCollector with 2 over a QueueRepository, so its context type
            // differs.
            EpisodesListMapper mapper = new EpisodesListMapper(collector, (DefaultEpisodesQueueRep)this.nextBlock, 0);
            if (this.upstream.collect(mapper, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 17: {
            EpisodesListMapper mapper = new EpisodesListMapper(collector, (DefaultEpisodesQueueRep)this.nextBlock, 1);
            if (((Pd.k_2)this.upstream).collect(mapper, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 18: {
            EpisodeMappingFlowCollector mapper = new EpisodeMappingFlowCollector(collector, (QueueRepository)this.nextBlock, 2);
            if (((J_2)this.upstream).collect(mapper, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 19: {
            // Variants 19 and 20 wrap with FilteredCollector, final argument 0 and 1, requiring a
            // DispatchingFlow and a FlowBranchCollector upstream respectively.
            FilteredCollector filtered = new FilteredCollector(collector, (EpisodeDetailsViewModel)this.nextBlock, 0);
            if (((DispatchingFlow)this.upstream).collect(filtered, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 20: {
            FilteredCollector filtered = new FilteredCollector(collector, (EpisodeDetailsViewModel)this.nextBlock, 1);
            if (((FlowBranchCollector)this.upstream).collect(filtered, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 21: {
            // The final argument starts at 2 here: variant 21 passes 2 and 22 passes 3.
            HistoryMapEmitter emitter = new HistoryMapEmitter(collector, (EpisodeGrouper)this.nextBlock, 2);
            if ((this.upstream).collect(emitter, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 22: {
            HistoryMapEmitter emitter = new HistoryMapEmitter(collector, (EpisodeGrouper)this.nextBlock, 3);
            if (((TransformFlow)this.upstream).collect(emitter, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 23: {
            // Variants 23 and 24 share TempFilteringCollector; 23 can finish normally from a k_2,
            // while 24 collects a MutableSharedFlow.
            TempFilteringCollector filtering = new TempFilteringCollector(collector, (DefaultDownloadRepo)this.nextBlock, 0);
            if (((Pd.k_2)this.upstream).collect(filtering, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 24: {
            TempFilteringCollector filtering = new TempFilteringCollector(collector, (DefaultDownloadRepo)this.nextBlock, 1);
            // this upstream never completes normally
            ((kotlinx.coroutines.flow.MutableSharedFlow)this.upstream).collect(filtering, continuation);
            // Whatever collect returns is dropped, so this branch never returns Unit; exceptions
            // thrown by collect still propagate to the caller.
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         case 25: {
            // The only branch that hands nextBlock over without a cast, so an object of any type
            // reaches e0_2, built with 4 as its first argument.
            e0_2 transformer = new e0_2(4, collector, this.nextBlock);
            if (((Pd.k_2)this.upstream).collect(transformer, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 26: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(25, collector, (PriraRaHolder)this.nextBlock);
            if ((this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 27: {
            // Variants 27 and 28 both need an f0_2 upstream and use consecutive kinds 26 and 27
            // with PlayerState and ScreenshotRequest contexts.
            CollectorDispatcher dispatcher = new CollectorDispatcher(26, collector, (PlayerState)this.nextBlock);
            if (((f0_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         case 28: {
            CollectorDispatcher dispatcher = new CollectorDispatcher(27, collector, (ScreenshotRequest)this.nextBlock);
            if (((f0_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
            break;
         }
         default: {
            // The default covers every variant above 28 and any negative value, always with kind
            // 28, an ImageContext and a k_2 upstream, so an out-of-range variant fails with
            // ClassCastException unless those types match.
            CollectorDispatcher dispatcher = new CollectorDispatcher(28, collector, (ImageContext)this.nextBlock);
            if (((Pd.k_2)this.upstream).collect(dispatcher, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return Unit.INSTANCE;
            }
         }
      }

      // Reached only when the chosen branch's collect returned COROUTINE_SUSPENDED, which is
      // passed up so the caller suspends as well.
      return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
