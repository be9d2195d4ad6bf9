package app.preferences

import android.support.v4.media.session.b_2
import android.support.v4.media.session.x0
import androidx.appcompat.widget.z_2
import api.social.CommentRequestBody

/**
 * Do remote operation
 */
class UserRemoteFetch(
    private val repository: UserRepository,
    private val k: String,
    private val v: String,
    private val s: z_2,
) {

    /**
     * Sends a [CommentRequestBody] built from [k], [v] and [s] through the remote data source.
     */
    suspend operator fun invoke() {
        // The third request field is always true; only k, v and s vary between calls.
        repository.remoteDS.postComment(
            CommentRequestBody(k, v, true, b_2.x0(s))
        )
    }


}
