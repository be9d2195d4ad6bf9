/*
 * Builds queue operations on top of QueueRepository: batch inserts, a queue observer and a flow
 * that stores a list. Each path creates QueueItemDTOs stamped with currentTimeMillis plus the
 * episode's index, so ordering by timeAdded keeps the input order. Both observeQueue and
 * episodesFlow branch on the repository's kind. With kind 0 they read the preferences data store
 * and save item by item; any other value reads observeItems and writes the whole list through the
 * DAO.
 */
package app.queue

import Pd.J_2
import Pd.k_2
import app.common.flow.FlowSource
import app.home.bundle.SwitchingFlow
import app.home.model2.Episode
import app.mapping.toUiModel
import app.player2.BranchedFlow
import app.preferences.store.IndexedPreferenceFlow
import app.storage.PreferencesErrorLogger
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import player.queue.dto.QueueItemDTO

class DefaultEpisodesQueueRep(
    val localDS: QueueRepository,
) {

    /**
     * Items are saved one after another in list order. Adding the index gives three episodes
     * inserted at 5000 the stamps 5000, 5001 and 5002.
     */
    suspend fun insertEpisodes(episodes: List<Episode>) {
        episodes.mapIndexed { index, episode ->
            val item = QueueItemDTO(
                episode.toUiModel(),
                System.currentTimeMillis() + index,
                episode.id,
            )
            localDS.saveItem(item)
        }
    }

    fun observeQueue(): QueueFlow {
        val this_ = localDS
        // Either branch yields an untyped Flow, which QueueEpisodesFlow then wraps together with
        // this repository, and QueueFlow wraps that in turn.
        val flow: Flow<*> = when (this_.kind) {
            0 -> {
                val preferences = this_.store as NonSafeComplexPreferences
                val data = preferences.dataStore.data
                val mapped = IndexedPreferenceFlow(data, preferences, 1)
                val errorLogger = PreferencesErrorLogger(preferences, null, 2)
                QueueMappingFlow(SwitchingFlow(J_2(mapped, errorLogger), 16), this_, 1)
            }

            else -> {
                J_2(SwitchingFlow(this_.observeItems(), 16), QueueFlowAction(this_, null, 0))
            }
        }
        return QueueFlow(QueueEpisodesFlow(flow, this, 16), 0)
    }

    fun episodesFlow(playableMedia: List<Episode>): BranchedFlow {
        // Items and their timestamps are built when episodesFlow is called, not when the returned
        // flow is collected. Only the saving happens inside the lambda handed to k_2.
        val list = playableMedia.mapIndexedTo(ArrayList<QueueItemDTO>(playableMedia.size)) { index, episode ->
            QueueItemDTO(
                episode.toUiModel(),
                System.currentTimeMillis() + index,
                episode.id,
            )
        }
        val this_ = localDS
        val flow = when (this_.kind) {
            // Kind 0 saves the items one at a time through saveItem. Other kinds write the whole
            // list in a single DatabaseWriteCallable.
            0 -> k_2(EmitEpisodesLambda(list, this_))
            else -> k_2(SaveEpisodesLambda(list, this_))
        }
        return BranchedFlow(flow, 20)
    }
}
