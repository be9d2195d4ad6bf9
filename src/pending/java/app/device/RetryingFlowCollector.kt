/*
 * Reacts to each device event by sending a profile downstream: either the cached profile with
 * fullName set to tag, stored first, or after a wait, the first observed profile state.
 */
package app.device

import app.device.event.DeviceEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class RetryingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val owner: UserProfileRepository,
    val tag: String,
) : FlowCollector<DeviceEvent?> {
    override suspend fun emit(value: DeviceEvent?) {
        val cached = owner.cachedProfile
        if (cached != null) {
            val updated = cached.copy(fullName = tag)
            owner.storeProfile(updated)
            downstream.emit(updated)
        } else {
            // No cached profile yet: wait, then pass on the first profile state
            delay(5000)
            // first() suspends until the flow yields a value and throws if the flow completes
            // empty.
            downstream.emit(owner.observeProfileState().first())
        }
    }
}
