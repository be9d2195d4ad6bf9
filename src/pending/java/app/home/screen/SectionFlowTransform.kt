/*
 * Forwards every value of the view model's sections flow for the given job into the collector;
 * both type branches call createSectionsFlow with the job.
 */
package app.home.screen

import app.home.domain.SectionsJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SectionFlowTransform(val type: Int, val viewModel: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, item: SectionsJob) {
        val f = when (type) {
            0 -> viewModel.createSectionsFlow(item)
            else -> viewModel.createSectionsFlow(item)
        }

        collector.emitAll(f)
    }
}
