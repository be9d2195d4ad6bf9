/*
 * Builds one flow of per-media action state from eight upstream sources: media states, playback
 * states, liked, played and queued id sets, the library, the audiobook library and download
 * states. invoke starts each source, merges the library kept in preferences with the remote
 * library, combines all eight flows, and passes the result through MediaStatesTransform before
 * mapping it. applyLocalState overlays the EpisodeActionsState stored for one media id onto an
 * Episode, then brings its availability flag in line with its attachment.
 */
package app.episode;

import androidx.core.widget.j;
import app.collections.EmptyMap;
import app.common.flow.ErrorCatchingFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.common.flow.FlowOperatorBase;
import app.episode.DownloadStateSource;
import app.episode.FlowArrayCombiner;
import app.content.MappedFlow;
import app.episode.IdSetSource;
import app.imagefullscreen.ErrorLoggingSuspendLambda;
import app.episode.LibraryStateSource;
import app.home.model2.AudioBook;
import app.home.model2.Episode;
import app.episode.PlaybackStateSource;
import app.episode.PreferencesSource;
import app.itemstore.IndexedFlowCollector;
import app.storage.PreferencesErrorLoggerActionKt;
import app.episode.RemoteFlowSource;
import app.episode.MediaStateSource;
import app.startup.Initializable;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import java.util.Map;

public final class MediaActionsStateStore implements Initializable
{
    public final MediaStateSource mediaStateSource;
    public final PlaybackStateSource playbackStateSource;
    public final IdSetSource likedSource;
    public final IdSetSource playedSource;
    public final LibraryStateSource librarySource;
    public final LibraryStateSource audioBookLibrarySource;
    public final IdSetSource queueSource;
    public final DownloadStateSource downloadStateSource;
    public final MutableStateFlow localStates;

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
        // Starts as an empty map with isSubscribed false, so any lookup by media id finds nothing.
        this.localStates = StateFlowKt.MutableStateFlow(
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
        // Looks up the state by media id; a missing id gives null, and the media then keeps its
        // fields, apart from the availability check below.
        EpisodeActionsState state =
            (EpisodeActionsState) ( (Map) localStates.mediaSpecificStates ).get( media.getId() );
        boolean available = j.Q( media.getAttachment() );
        Episode updated;

        if ( state != null )
        {
            // Audiobooks take their own library flag; every other episode uses the general one.
            boolean inLibrary = media instanceof AudioBook ? state.isAudioBookAddedToLibrary() : state.isAddedToEvraLio();
            int progress = media.getStartOffset();
            // Progress never goes backwards: with a start offset of 12 and a stored playing time
            // of 8, 12 is kept; with a stored time of 20, 20 is used.
            int maxProgress = Math.max( state.getPlayingTimeInMins(), progress );
            Boolean inLibraryValue = inLibrary;
            updated = j.S( media, null, state.isBookmarked(), null, state.isQueued(), maxProgress, state.isCompleted(),
                state.isFirstInQueue(), state.getDownloadStatus(), null, state.isNew(), inLibraryValue, false, -272500737, 29 );
        }
        else
        {
            updated = media;
        }

        // Availability is compared after the overlay, so a second copy is made only when the flag
        // differs from the value computed from the attachment.
        if ( updated.getAvailable() != available )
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
        Flow mediaStates = this.mediaStateSource.invoke();
        Flow playbackStates = this.playbackStateSource.invoke();
        Flow likedIds = this.likedSource.invoke();
        Flow playedIds = this.playedSource.invoke();

        LibraryStateSource librarySource = this.librarySource;
        // The library source's preferences are read straight from their data store; errors from
        // the mapped values go to a logger built for these preferences, and the work runs on the
        // source's context.
        PreferencesSource preferencesSource = (PreferencesSource) librarySource.preferencesSource;
        NonSafeComplexPreferences preferences = preferencesSource.store.preferences;
        Flow preferencesData = preferences.getDataStore().getData();
        IndexedFlowCollector mappedPreferences =
            new IndexedFlowCollector( preferencesData, preferences, 25 );
        kotlin.jvm.functions.Function3 errorHandler = PreferencesErrorLoggerActionKt.PreferencesErrorLogger( preferences, null, 1 );
        Flow localLibrary = FlowKt.flowOn(
            new ErrorCatchingFlow( mappedPreferences, errorHandler ), preferencesSource.context );
        Flow remoteLibrary = ( (RemoteFlowSource) librarySource.remoteSource ).invoke();
        // Passed to combine to merge each latest pair of local and remote library values.
        ErrorLoggingSuspendLambda pairCombiner = new ErrorLoggingSuspendLambda( 3, 4, null );

        // Eight flows in a fixed order; the fifth slot holds the merged local and remote library
        // rather than a single source.
        Flow[] flows = {
            mediaStates,
            playbackStates,
            likedIds,
            playedIds,
            FlowKt.combine( localLibrary, remoteLibrary, pairCombiner ),
            this.audioBookLibrarySource.invoke(),
            this.queueSource.invoke(),
            this.downloadStateSource.invoke()
        };
        FlowArrayCombiner combined = new FlowArrayCombiner( flows, 2 );
        MediaStatesTransform transform = new MediaStatesTransform( this, null );
        // MediaStatesTransform receives the combined result together with this store; the outer
        // MappedFlow maps what it emits.
        FlowOperatorBase transformed = new FlowOperatorBase( combined, transform, null );

        return new MappedFlow( transformed, 2 );
    }
}
