/*
 * Bundles an event broadcaster, a resource helper and a priority that defaults to zero when
 * omitted.
 */
package app.broadcast

import app.main.ResourceHelper
import app.snapshot.EventBroadcaster

class BroadcastConfig @JvmOverloads constructor(
    val broadcaster: EventBroadcaster,
    val contextExecutor: ResourceHelper,
    val priority: Int = 0,
)
