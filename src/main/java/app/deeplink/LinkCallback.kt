package app.deeplink

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.channels.ProducerScope

/**
 * The callbacks the link jobs hand to DynamicLinkShare.createShareLink / the dynamic-link task, on
 * the job's [producer]. [kind] picks the role: 0, 2, 4, 6 (user, episode, playlist, podcast link)
 * send the short link and close; 1, 3, 5, 7 close with the failure; 8 sends the link of a resolved
 * dynamic link (null when the intent held none) and closes.
 */
class LinkCallback(
    private val producer: ProducerScope<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 3, 5, 7 -> producer.close(value as? Throwable)
            8 -> {
                producer.trySend((value as PendingDynamicLinkData?)?.link)
                producer.close()
            }
            else -> {
                producer.trySend(value)
                producer.close()
            }
        }
    }
}

/** Closes the resolve job's [producer] with the task's failure. */
class ItemFlow(
    private val producer: ProducerScope<Any?>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        producer.close(exception)
    }
}

/** DynamicLinkShare's link creation as the link jobs call it (on the generator). */
fun DynamicLinkShare.createShareLink(
    linkType: LinkType,
    id: String,
    title: String,
    description: String,
    thumbnail: String,
    success: (android.net.Uri) -> Unit,
    error: (Exception) -> Unit,
) = DynamicLinkShare.createShareLink(this, linkType, id, title, description, thumbnail, success, error)
