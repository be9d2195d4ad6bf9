/*
 * Builds one of two flows from the repository's preferences data store, chosen by variant, and
 * moves each onto the repository's dispatcher. Variant 0 reads the stored data through
 * IndexedFlowCollector with index 8, then TransformFlow, with errors caught by
 * RatingEmitterLambda. Any other variant wraps a single call to NotificationPermissionWriter in a
 * flow, sends its errors to PreferencesErrorLogger, and maps the result through MappedFlow.
 * Nothing runs until the returned flow is collected.
 */
package messaging

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import flowops.TransformFlow
import app.rating.RatingEmitterLambda
import app.itemstore.IndexedFlowCollector
import app.notifications.CloudMessagingRepository
import messagingdata.MappedFlow
import app.storage.NotificationPermissionWriter
import app.storage.PreferencesErrorLogger

class PreferencesFlowProvider(val repository: CloudMessagingRepository, val variant: Int) : d_2() {
    operator fun invoke(): Flow<*> {
        return when (variant) {
            0 -> {
                val repository = repository
                val complexPreferences = repository.complexPreferences.complexPreferences
                val data = AppFlow(complexPreferences.dataStore.data)
                val collector = IndexedFlowCollector(data, complexPreferences, 8)
                val transformed = TransformFlow(collector, 16)
                val errorHandler = RatingEmitterLambda(3, 4, null)
                // flowOn runs the upstream reading and catching on the repository's dispatcher,
                // while the collector keeps its own context.
                FlowUtils.flowOn(CatchingFlow(transformed, errorHandler), repository.dispatcher)
            }
            else -> {
                val repository = repository
                val complexPreferences = repository.complexPreferences.complexPreferences
                val writer = NotificationPermissionWriter(complexPreferences)
                // The flow builder is cold, so the writer runs once for each collection, not when
                // this method is called.
                val source = kotlinx.coroutines.flow.flow { emit(writer()) }
                val errorLogger = PreferencesErrorLogger(complexPreferences, 0)
                val caught = CatchingFlow(source, errorLogger)
                FlowUtils.flowOn(MappedFlow(caught, 0), repository.dispatcher)
            }
        }
    }
}
