/*
 * Builds a flow of resolved preference state and picks its source by kind: all stored values, the
 * content state, or the feature state. Each value passes through actions.resolve, and the flow
 * runs on the given dispatcher.
 */
package app.player3

import app.actions.ContentActions
import app.player2.PlayerPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class EmptyStateRecord(
    private val repository: PlayerPreferences,
    private val actions: ContentActions,
    private val dispatcher: CoroutineDispatcher,
    private val kind: Int,
) {
    operator fun invoke(): Flow<Any?> {
        return when (kind) {
            0 -> {
                // The null from onStart also goes through resolve, so collectors get resolve(null)
                // before the first stored value.
                repository.observeAll()
                    .onStart { emit(null) }
                    .map { actions.resolve(it) }
                    .flowOn(dispatcher)
            }

            1 -> {
                val preferences = repository.preferences
                // catch sits before resolve, so a failed read ends the stream with the default
                // content state, still resolved; a failure thrown inside resolve is not caught
                // here.
                preferences.dataStore.data
                    .map { preferences.readContentState(it) }
                    .catch { emit(preferences.defaultContentState()) }
                    .map { actions.resolve(it) }
                    .flowOn(dispatcher)
            }

            else -> {
                // Every kind other than 0 and 1, negatives included, lands here and reads the
                // feature state.
                val preferences = repository.preferences
                preferences.dataStore.data
                    .map { preferences.readFeatureState(it) }
                    .catch { emit(preferences.defaultFeatureState()) }
                    .map { actions.resolve(it) }
                    .flowOn(dispatcher)
            }
        }
    }
}
