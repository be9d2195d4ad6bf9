/*
 * A zero-argument function object that returns the given PlaylistDetailsFragment; every caseIndex,
 * including unknown ones, yields the same fragment.
 */
package app.playlist2

import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: PlaylistDetailsFragment, val caseIndex: Int) : Lambda<Any?>(0), Bd.a_2<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
