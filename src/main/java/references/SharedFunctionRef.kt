package references

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.notifications5.NotificationsViewModel
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.notifications.presentation.NotificationsFragment

/**
 * A bound function reference of the notifications screen's follow requests; [kind] selects the
 * target: 27 accepts and 28 declines the follow request of the given user id (on the view model),
 * 29 (and any other kind) opens that user's profile (on the fragment).
 */
class SharedFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val userId = p0 as String
        when (kind) {
            27 -> (receiver as NotificationsViewModel).acceptFollowRequest(userId)
            28 -> (receiver as NotificationsViewModel).declineFollowRequest(userId)
            else -> (receiver as NotificationsFragment).findNavController()
                .navigate(R.id.user_identity_graph, bundleOf("userId" to userId))
        }
        return Unit
    }
}
