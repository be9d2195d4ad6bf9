/*
 * View model for recommended playlists that starts collecting as soon as it is constructed.
 * startCollecting first applies a reducer with argument 6, then builds a flow from EpisodeIdsFlow
 * and a MapItemsCall over the repository's SyncRepository, passing the sync repository's
 * dispatcher and then the provider's dispatcher into the chain. Each emitted list reaches state
 * through PlaylistsUpdate, and errors go to ErrorHandler with id 0.
 */
package app.recommended;

import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;
import Pd.k_2;
import androidx.lifecycle.X_2;
import app.actions.FlowProvider;
import app.actions.UpdateItemUseCase;
import app.common.BaseViewModel;
import app.playlists.recommended.RecommendedPlaylistsUIState;
import messaging.PreferencesFlowProvider;
import app.premium.data.EpisodeIdsFlow;
import app.premium.data.MapItemsCall;
import app.premium.data.SyncRepository;
import app.search.SearchReducer;

public final class RecommendedPlaylistsViewModel extends BaseViewModel {
   public final FlowProvider playlistRepository;
   public final UpdateItemUseCase filterSource;
   public final PreferencesFlowProvider playlistsCache;
   public final PreferencesFlowProvider songsCache;
   public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
   public final String tag;

   public RecommendedPlaylistsViewModel(FlowProvider playlistRepository, UpdateItemUseCase filterSource, PreferencesFlowProvider playlistsCache, PreferencesFlowProvider songsCache, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
      super(false);
      this.playlistRepository = playlistRepository;
      this.filterSource = filterSource;
      this.playlistsCache = playlistsCache;
      this.songsCache = songsCache;
      this.ioDispatcher = ioDispatcher;
      // Collection starts inside the constructor, so the repository, filter, caches and dispatcher
      // must already be assigned; tag is assigned afterwards.
      this.startCollecting();
      this.tag = "RecommendedPlaylistsViewModel";
   }

   @Override
   public final Object initialState() {
      // The first field comes from a shared constant and the other three start as null.
      return new RecommendedPlaylistsUIState(od.t_2.a, null, null, null);
   }

   @Override
   public final String tag() {
      return this.tag;
   }

   public final void startCollecting() {
      // Applied before the flow is built, so this state update comes before any list arrives.
      SearchReducer loadingReducer = new SearchReducer(6);
      this.updateStateInternal(false, loadingReducer);
      FlowProvider repository = this.playlistRepository;
      // The provider's repository field is cast to SyncRepository; any other type there makes this
      // throw.
      SyncRepository syncRepository = (SyncRepository)repository.repository;
      MapItemsCall itemsCall = new MapItemsCall(syncRepository, null);
      k_2 itemsFlow = new k_2(itemsCall);
      kotlinx.coroutines.flow.Flow flow = H0_2.x(H0_2.x(H0_2.w(new EpisodeIdsFlow(syncRepository, null), itemsFlow), syncRepository.dispatcher), (kotlinx.coroutines.CoroutineDispatcher)repository.dispatcher);
      PlaylistsUpdate update = new PlaylistsUpdate(this, null);
      f0_2 updatingFlow = new f0_2(flow, update, 1);
      ErrorHandler errorHandler = new ErrorHandler(this, null, 0);
      // ErrorHandler id 0 is paired with the updating flow, so its failures become a state message
      // rather than a log entry.
      H0_2.z(new J_2(updatingFlow, errorHandler), X_2.k(this));
   }
}
