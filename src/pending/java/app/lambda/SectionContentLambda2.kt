/*
 * Stores the arguments of one of two composable calls, chosen by kind, and replays that call as a
 * (Composer, Int) function. Kind 0 renders PodcastScreens.PodcastCover with a model, its click
 * callback, a content callback, a modifier and spacing. Kind 1 renders ClickableImageIcon with an
 * icon, modifier, spacing, tint and a no-argument callback. The two forms share the same fields
 * with different meanings, so each branch casts them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import V.d_2.V as updateChangedFlags
import app.graphics.IconImage
import app.graphics.IconTint
import app.home.model.LiteOblaViaModel

class SectionContentLambda2 : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    /**
     * 0 comes from the model constructor and 1 from the icon constructor; invoke treats any value
     * other than 0 as the icon form.
     */
    val kind: Int
    val uiModel: Any?
    val onClick: Any?
    val onContentClick: Function<*>
    val modifier: androidx.compose.ui.Modifier
    val spacing: Float
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        uiModel: LiteOblaViaModel,
        onClick: (LiteOblaViaModel) -> Unit,
        onContentClick: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        spacing: Float,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.uiModel = uiModel
        this.onClick = onClick
        this.onContentClick = onContentClick
        this.modifier = modifier
        this.spacing = spacing
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        icon: IconImage,
        modifier: androidx.compose.ui.Modifier,
        spacing: Float,
        tint: IconTint,
        onContentClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.kind = 1
        this.uiModel = icon
        this.modifier = modifier
        this.spacing = spacing
        // The tint is stored in onClick, so in kind 1 that field holds an IconTint rather than a
        // callback.
        this.onClick = tint
        this.onContentClick = onContentClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: androidx.compose.runtime.Composer?, flags: Int) {
        when (kind) {
            0 -> {
                val uiModel = this.uiModel as LiteOblaViaModel
                val onClick = this.onClick as Function1<*, *>
                // Both branches set bit 1 on the stored changed word before converting it; the
                // flags passed to invoke are not read.
                val changed = updateChangedFlags(changedFlags or 1)
                app.ui3.PodcastScreens.PodcastCover(uiModel, onClick, onContentClick as Function1<*, *>, modifier, spacing, composer, changed, defaultFlags)
            }
            else -> {
                val icon = uiModel as IconImage
                val changed = updateChangedFlags(changedFlags or 1)
                com.bumptech.glide.ClickableImageIcon(icon, modifier, spacing, onClick as IconTint, onContentClick as Function0<*>, composer, changed, defaultFlags)
            }
        }
    }
}
