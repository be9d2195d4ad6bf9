/*
 * Stores the arguments of PodcastScreens.StatItem and replays that call with a given Composer; the
 * changed argument of invoke is ignored in favour of the stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.PodcastScreens

class TitledActionLambda(
    private val name: String,
    private val title: String,
    private val durationMillis: Long,
    private val index: Int,
    private val count: Int?,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The low bit is set on the stored flags before they are updated, so stored flags of 6 are
     * passed on as 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PodcastScreens.StatItem(
            name,
            title,
            durationMillis,
            index,
            count,
            modifier,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
