/*
 * Calls AboutSection again with the captured arguments and the given composer. defaults is passed
 * through unchanged. The changed mask is the stored one with its lowest bit set, run through
 * updateChangedFlags. The flags argument given to invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.AboutSection

class AboutContentLambda(
    val about: String,
    val iconRes: Int,
    val showLabel: Boolean,
    val onClick: Function1<Int, Unit>?,
    val id: Long,
    val expanded: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val dirty: Int = updateChangedFlags(this.changed or 1)
        AboutSection(
            this.about,
            this.iconRes,
            this.showLabel,
            this.onClick,
            this.id,
            this.expanded,
            composer,
            dirty,
            this.defaults
        )
    }
}
