/*
 * Resolves an intent's dynamic link through Firebase Dynamic Links inside a channel producer, with
 * a success adapter and an ItemFlow failure listener attached.
 */
package app.deeplink

import android.content.Intent
import app.deeplink.LinkSuccessListener as CallbackAdapter
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.channels.awaitClose

suspend fun kotlinx.coroutines.channels.ProducerScope<Any?>.resolveDynamicLinkJob(
    intent: Intent
) {
    val task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
    val callback = LinkCallback(this, 8)
    task.addOnSuccessListener(CallbackAdapter(callback, 4))
        .addOnFailureListener(ItemFlow(this))
    // Keeps the producer suspended until the channel closes, so the task's listeners can still
    // deliver.
    awaitClose()
}
