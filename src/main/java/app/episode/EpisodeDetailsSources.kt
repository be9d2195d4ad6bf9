package app.episode

import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import app.main.BaseApplication
import app.home.mapper.toEpisodeModel
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import com.telberia.podcast.modules.app.PodcastApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The episode of this id from the backend (episodes/{id}), as the details screen shows it, with the status of its
 * stored download (DownloadedMediaDTO.downloadStatus), emitted again only when that status changes (other writes to
 * the row do not re-emit; a running download's Progress carries its fraction, so a new fraction does): the page's
 * download toggle (DownloadContextAction) is selected while the episode downloads or is kept, and a selected toggle
 * removes the download (MediaActionViewModel.processAction). Each emission re-runs EpisodeDetailsViewModel.onSuccess.
 */
fun DefaultEpisodeRepo.observeEpisode(id: String): Flow<PodcastEpisode> {
    val episode = flow { emit(remoteDS.getEpisode(id).toEpisodeModel(null)) }
    val downloads = ((PodcastApplication.instance as BaseApplication).a() as AppComponent)
        .downloadRepoProvider.get() as DefaultDownloadRepo
    val status = downloads.observeEpisode(id, false).map { it?.downloadStatus }.distinctUntilChanged()
    return episode.combine(status) { loaded, stored ->
        if (stored == null) loaded
        else loaded.copy(mediaContentData = loaded.mediaContentData.copy(downloadStatus = stored))
    }
}

/**
 * The episode the details screen opens (its id from the navigation arguments), loaded on the use
 * case's dispatcher; the view model follows its playback state from it. A failed load ends it quietly: the view
 * model collects it with no handler, and its own load of the same episode (loadEpisode) shows the failure.
 */
fun EpisodeUseCase.createParamsFlow(episodeId: String): Flow<Episode> =
    repository.observeEpisode(episodeId).flowOn(dispatcher).catch { }

/** Collects [flow] on the view model's scope, handing each value to [action] (a suspend (T) -> Unit step). */
@Suppress("UNCHECKED_CAST")
fun EpisodeDetailsViewModel.observe(action: Any, flow: Flow<*>): Job =
    (flow as Flow<Any?>).onEach(action as suspend (Any?) -> Unit).launchIn(viewModelScope)
