package collections

import androidx.media3.session.CommandButton
import com.google.common.collect.ImmutableList

/** The custom layout PlayerNotificationService's media session starts with (MediaSession.Builder's default). */
object PlaylistInfo {
    /** No custom command buttons. */
    @JvmField
    val DEFAULT: ImmutableList<CommandButton> = ImmutableList.of()
}
