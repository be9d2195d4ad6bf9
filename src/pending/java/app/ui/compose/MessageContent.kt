/*
 * Shows PodcastScreens.MoreOptionsSheet for a Payload, with kind choosing the title string: 0 uses
 * label_share_with_friends and every other kind label_share_to. The scope is only type-checked and
 * otherwise unused.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import com.telberia.podcast.R
import app.ui.compose2.PodcastScreens

class MessageContent(
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        scope: Any?,
        payloadArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        scope as ContentScope
        val payload = payloadArg as Payload
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        // flags shr 3 and 0xe moves the payload's change bits from its slot in this call to the
        // first slot of MoreOptionsSheet; example: flags 16 becomes 2.
        when (kind) {
            0 ->
                PodcastScreens.MoreOptionsSheet(
                    payload,
                    R.string.label_share_with_friends,
                    null,
                    null,
                    composer,
                    flags shr 3 and 0xe
                )
            else ->
                PodcastScreens.MoreOptionsSheet(
                    payload,
                    R.string.label_share_to,
                    null,
                    null,
                    composer,
                    flags shr 3 and 0xe
                )
        }
    }

    companion object {
        @JvmField
        val SHARE_WITH_FRIENDS = MessageContent(0)

        @JvmField
        val SHARE_TO = MessageContent(1)
    }
}
