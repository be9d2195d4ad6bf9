/*
 * Supplies the fragment's host activity on demand; both kind values call requireActivity, which
 * throws when the fragment is not attached.
 */
package app.playback2

import com.telberia.podcast.modules.player.presentation.MiniPlayerFragment

class RequireActivityProvider(
    @JvmField
    val fragment: MiniPlayerFragment,
    @JvmField
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity()
            else -> fragment.requireActivity()
        }
    }
}
