package app.deeplink

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The dynamic-link task's success listener (kind 4 of the R8-merged app.media.bridge.CallbackAdapter, which stays
 * pending): passes the task's result on to the resolve job's callback.
 */
class LinkSuccessListener(
    private val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = callback(result)
}
