package app.preferences

import app.services.AppServices
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.content.Draft

/**
 * Recovers from a failed read of the items stored under [key]
 */
class ItemSaver(
    private val preferences: NonSafeComplexPreferences,
    private val key: String
) {

    /**
     * Resets the stored items to an empty list, logs the outcome and then
     * emits the decoded items to [downstream]. [error] is the failure that caused the reset.
     */
    suspend operator fun invoke(
        downstream: FlowCollector<List<Draft>>,
        error: Throwable,
    ) {
        // Used only for logging; the write below encodes its own empty list.
        val itemToSave = emptyList<Draft>()
        // A failed reset is logged, not rethrown, so collection below still starts.
        try {
            val preferencesKey = c_2.S(key)
            d_2.I(preferences.dataStore) {
                it[preferencesKey] =
                    preferences.json.encodeToString(
                        ListSerializer(Draft.serializer()),
                        emptyList()
                    )
            }
            savedItem(itemToSave)
        } catch (ioeCatch: Throwable) {
            saveItem(ioeCatch, itemToSave)
        }

        // Re-reads the datastore instead of emitting itemToSave; a further decode failure here
        // escapes, since no catch wraps it.
        preferences.dataStore.data.collect(DecodingFlowCollector(downstream, key, preferences))
    }

    private fun saveItem(
        ioeCatch: Throwable,
        itemsToSave: List<Draft>
    ) {
        AppServices.logger().errorWithThrowable(
            preferences.TAG,
            "saveItem: $itemsToSave",
            ioeCatch
        )
    }

    private fun savedItem(itemsToSave: List<Draft>) {
        AppServices.logger().debug(
            preferences.TAG,
            "savedItem: $itemsToSave"
        )
    }
}
