/*
 * Turns a flow of preferences snapshots into a flow of Draft lists by decoding, per snapshot, the
 * JSON string stored under key with the JSON instance of preferences.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import com.bumptech.glide.c_2
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.content.Draft

/**
 * Decodes the list stored under [key] in each emitted [Preferences] and passes it to [downstream]
 */
class DecodingFlowCollector(
    private val downstream: FlowCollector<List<Draft>>,
    private val key: String,
    private val preferences: NonSafeComplexPreferences,
) : FlowCollector<Preferences> {
    /**
     * A missing or non-string value, or malformed JSON, throws here before anything reaches
     * downstream.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            preferences.json.decodeFromString(
                ListSerializer(Draft.serializer()),
                value[c_2.S(key)] as String
            )
        )
    }
}
