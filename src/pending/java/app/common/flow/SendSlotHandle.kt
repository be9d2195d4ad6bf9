/*
 * Disposable handle for one pending send in a DiscontinuityFlow buffer; disposing it under the
 * channel lock clears its slot and trims the buffer.
 */
package app.common.flow

import app.common.coroutines.Disposable
import app.common.coroutines.PendingContinuation

internal class SendSlotHandle(
    private val channel: DiscontinuityFlow,
    private val sequenceId: Long,
    private val element: Any?,
    private val continuation: PendingContinuation<*>
) : Disposable {

    override fun dispose() {
        synchronized(channel) {
            if (sequenceId < channel.headIndex()) return
            val array = checkNotNull(channel.buffer)
            // The slot index is the sequence masked by size minus one, so 9 with 8 slots gives 1;
            // a different occupant means nothing to clear.
            if (array[sequenceId.toInt() and array.size - 1] !== this) return
            clearSlot(array, sequenceId, EmptySlot)
            channel.trim()
        }
    }

}
