/*
 * Builds a flow combining the repository's stored preference data with today's formatted date,
 * wrapping the data store stream in TransformFlow and IndexedFlowCollector before joining it with
 * a date collector.
 */
package app.timeline

import Pd.H0_2
import Pd.J_2
import app.bridge.CoroutineLambda
import app.feature.DateExtensions
import app.home.screen.FlowCollectorSuspend
import app.timeline.IndexedFlowCollector
import app.timeline.TransformFlow
import app.social.sync.TimelineRepository
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import java.util.Calendar

// The variant argument only selects the constructor shape; every variant is set up the same way.
class CurrentDateFlowProvider(val repository: TimelineRepository, variant: Int) : d_2() {
    operator fun invoke(): Flow<*> {
        val subscriptionPreferences = this.repository.preferences
        // Formatted once per invoke call, so a flow still collected after midnight keeps the
        // earlier date.
        val date = DateExtensions.dateFormat.format(Calendar.getInstance().time)
        val complexPreferences = subscriptionPreferences.complexPreferences
        val data = complexPreferences.dataStore.a()
        val transformed = TransformFlow(data, complexPreferences, 10)
        val indexed = IndexedFlowCollector(transformed, 16)
        val dateCollector = FlowCollectorSuspend(date, null, 2)
        // flowOn moves all upstream work onto the repository's dispatcher.
        return H0_2.B(J_2(indexed, dateCollector), CoroutineLambda(null, repository, 16))
            .flowOn(repository.dispatcher)
    }
}
