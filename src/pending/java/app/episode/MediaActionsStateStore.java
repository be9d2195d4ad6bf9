package app.episode;

import androidx.core.widget.j;
import app.collections.EmptyMap;
import app.common.flow.CatchingFlow;
import app.home.sections.CombinedFlow;
import app.common.flow.Flow;
import app.common.flow.Flows;
import app.common.flow.MutableStateFlowImpl;
import app.common.flow.TransformedFlow;
import app.downloads.DownloadStateSource;
import app.flows.FlowArrayCombiner;
import app.flows.wrappers.FlowWrapper;
import app.ids.IdSetSource;
import app.lambdas.FlowPairCombiner;
import app.library.LibraryStateSource;
import app.home.model2.AudioBook;
import app.home.model2.Episode;
import app.playback.state.PlaybackStateSource;
import app.prefs.PreferencesSource;
import app.prefs.flow.PreferencesMappingFlow;
import app.prefs.handlers.PreferencesErrorHandler;
import app.remote.RemoteFlowSource;
import app.states.MediaStateSource;
import app.store.StateStore;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import java.util.Map;

public final class MediaActionsStateStore implements StateStore
{
    public final MediaStateSource mediaStateSource;
    public final PlaybackStateSource playbackStateSource;
    public final IdSetSource likedSource;
    public final IdSetSource playedSource;
    public final LibraryStateSource librarySource;
    public final LibraryStateSource audioBookLibrarySource;
    public final IdSetSource queueSource;
    public final DownloadStateSource downloadStateSource;
    public final MutableStateFlowImpl localStates;

    public MediaActionsStateStore( MediaStateSource mediaStateSource,
        PlaybackStateSource playbackStateSource,
        IdSetSource likedSource,
        IdSetSource playedSource,
        LibraryStateSource librarySource,
        LibraryStateSource audioBookLibrarySource,
        IdSetSource queueSource,
        DownloadStateSource downloadStateSource )
    {
        this.mediaStateSource = mediaStateSource;
        this.playbackStateSource = playbackStateSource;
        this.likedSource = likedSource;
        this.playedSource = playedSource;
        this.librarySource = librarySource;
        this.audioBookLibrarySource = audioBookLibrarySource;
        this.queueSource = queueSource;
        this.downloadStateSource = downloadStateSource;
        // Starts with no per-media states and not subscribed.
        this.localStates = Flows.mutableStateFlow(
            new PlayableMediaLocalStates( EmptyMap.INSTANCE, false ) );
    }

    /**
     * Applies the locally known state of the media, if any, and keeps its availability
     * flag in line with its current availability.
     */
    public static final Episode applyLocalState( MediaActionsStateStore store,
        PlayableMediaLocalStates localStates,
        Episode media )
    {
        // The lookup is by media id. A media with no entry keeps its own values.
        MediaLocalState state =
            (MediaLocalState) ( (Map) localStates.mediaSpecificStates ).get( media.getId() );
        boolean available = j.Q( media.getAvailability() );
        Episode updated;

        if ( state != null )
        {
            // Audio books use their own library flag, and all other media use inLibrary.
            boolean inLibrary = media instanceof AudioBook ? state.audioBookInLibrary : state.inLibrary;
            int progress = media.getProgress();
            // Progress never goes backwards. A stored 120 against a media value of 90 keeps 120.
            int maxProgress = Math.max( state.progress, progress );
            Boolean inLibraryValue = inLibrary;
            updated = j.S( media, null, state.liked, null, state.queued, maxProgress, state.played,
                state.archived, state.metadata, null, state.hidden, inLibraryValue, false, -272500737, 29 );
        }
        else
        {
            updated = media;
        }

        // Runs whether or not a local state was found, so the availability flag always matches the
        // computed value.
        if ( updated.isAvailable() != available )
        {
            return j.S( updated, null, false, null, false, 0, false, false, null, null, false, null,
                available, -1, 15 );
        }

        return updated;
    }

    @Override
    public final String id()
    {
        return "MediaActionsStateStor";
    }

    @Override
    public final Flow invoke()
    {
        // One flow per source. Each invoke builds a fresh chain and does not reuse an earlier one.
        Flow mediaStates = this.mediaStateSource.invoke();
        Flow playbackStates = this.playbackStateSource.invoke();
        Flow likedIds = this.likedSource.invoke();
        Flow playedIds = this.playedSource.invoke();

        LibraryStateSource librarySource = this.librarySource;
        // The local library is read from preferences. Errors are handled by errorHandler, and the
        // work runs on the preferences context.
        PreferencesSource preferencesSource = (PreferencesSource) librarySource.preferencesSource;
        NonSafeComplexPreferences preferences = preferencesSource.store.preferences;
        Flow preferencesData = preferences.getDataStore().getData();
        PreferencesMappingFlow mappedPreferences =
            new PreferencesMappingFlow( preferencesData, preferences, 25 );
        PreferencesErrorHandler errorHandler = new PreferencesErrorHandler( preferences, null, 1 );
        Flow localLibrary = Flows.flowOn(
            new CatchingFlow( mappedPreferences, errorHandler ), preferencesSource.context );
        // The library entry in the array combines this local library with the remote one.
        Flow remoteLibrary = ( (RemoteFlowSource) librarySource.remoteSource ).invoke();
        FlowPairCombiner pairCombiner = new FlowPairCombiner( 3, 4, null );

        // The array order is the order in which the combined values are produced. A reorder has to
        // be matched wherever they are read.
        Flow[] flows = {
            mediaStates,
            playbackStates,
            likedIds,
            playedIds,
            new CombinedFlow( localLibrary, remoteLibrary, pairCombiner, 0 ),
            this.audioBookLibrarySource.invoke(),
            this.queueSource.invoke(),
            this.downloadStateSource.invoke()
        };
        FlowArrayCombiner combined = new FlowArrayCombiner( flows, 2 );
        MediaStatesTransform transform = new MediaStatesTransform( this, null );
        TransformedFlow transformed = new TransformedFlow( combined, transform, 1 );

        return new FlowWrapper( transformed, 2 );
    }
}
