/*
 * Suspends until the source's first emitted collection and reports whether it is empty.
 */
package app.home.sections2

import app.follow2.FlowSupplier
import app.actions.FlowProvider
import kotlinx.coroutines.flow.first

class IsSectionEmptyCheck(private val source: FlowProvider) {
    suspend operator fun invoke(): Boolean {
        return (source.repository as FlowSupplier)()
            .first()
            .isEmpty()
    }
}
