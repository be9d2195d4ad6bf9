@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.compose

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import podcast.details.OblaViaModel
import app.ui3.PodcastScreens

/**
 * mode is fixed by the public constructor used: the OblaViaModel one sets 0 and the Modifier one
 * sets 1. value holds that object for the matching cast.
 */
class ModifierLambda private constructor(
    private val mode: Int,
    private val durationMs: Long,
    private val alpha: Float,
    private val width: Int,
    private val height: Int,
    private val value: Any?
) : Function2<Composer, Int, Unit> {

    constructor(alpha: Float, width: Int, height: Int, durationMs: Long, modifier: Modifier) :
        this(1, durationMs, alpha, width, height, modifier)

    /**
     * flags is accepted but not kept; mode 0 always passes fixed flags.
     */
    constructor(podcast: OblaViaModel, width: Int, height: Int, durationMs: Long, alpha: Float, flags: Int) :
        this(0, durationMs, alpha, width, height, podcast)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> PodcastScreens.PodcastSummaryBlock(
                value as OblaViaModel,
                width,
                height,
                durationMs,
                alpha,
                composer,
                updateChangedFlags(24585)
            )
            // In this mode width holds the caller's changed flags
            else -> b_2.e(alpha, updateChangedFlags(width or 1), height, durationMs, composer, value as Modifier?)
        }
    }
}
