package com.bumptech.glide

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ToastMessage
import app.download2.Finished
import app.download2.Pending
import app.download2.Progress
import app.feature.S_2
import app.ui.helpers.A as showToast
import app.podcast.ui2.AddToQueueAction
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.ContextAction
import app.podcast.ui2.DownloadAction
import app.podcast.ui2.LikeAction
import app.podcast.ui2.MenuItem2
import app.podcast.ui2.PlayNextAction
import app.podcast.ui2.ShareAction
import app.podcast.ui2.ToggleAction

/** An episode card's quick action (ad.a_2.T): [c] the action, [e] whether it is on now (a toggle's selected state). */
data class EpisodeCardAction(@JvmField val c: Any?, @JvmField val e: Boolean)

/** S_2.V: a state drawn as a small (16 dp) mark: an on/off action, a selected menu action, or a finished download. */
fun S_2.V(type: Any?): Boolean = type is ToggleAction || type is Finished || (type is MenuItem2 && type.isSelected)

/** S_2.U: a state drawn as a full (24 dp) icon: any other action or menu action, or a download on its way. */
fun S_2.U(type: Any?): Boolean = (type is ContextAction && type !is ToggleAction) || type is Progress || type is Pending ||
    (type is MenuItem2 && !type.isSelected)

private fun actionIcon(type: Any?, selected: Boolean): ImageVector = when (type) {
    is DownloadAction, is Finished -> if (selected || type is Finished) Icons.Filled.DownloadDone else Icons.Filled.Download
    is BookmarkAction -> if (selected) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder
    is LikeAction -> if (type.isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
    is AddToQueueAction, is PlayNextAction -> Icons.Filled.Add
    is ShareAction -> Icons.Filled.Share
    else -> Icons.Filled.MoreVert
}

/**
 * S_2.f: the quick action's icon button for [type] (see [actionIcon]; a progress ring for a download on its way),
 * drawn as on when [selected]; a click runs [onClick]. Bit 1 of [default] leaves the modifier at Modifier.
 */
fun S_2.f(type: Any?, selected: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) {
    val buttonModifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
    val body: @Composable () -> Unit = {
        IconButton(onClick = { onClick.invoke() }, modifier = buttonModifier) {
            when (type) {
                is Progress -> CircularProgressIndicator(progress = { type.progress }, modifier = Modifier.size(20.dp))
                is Pending -> CircularProgressIndicator(modifier = Modifier.size(20.dp))
                is MenuItem2 -> Icon(painterResource(type.icon), contentDescription = stringResource(type.label))
                else -> Icon(actionIcon(type, selected), contentDescription = null)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** S_2.i0: Integer.intValue, as R8 left it on a boxed resource id. */
fun S_2.i0(value: Int): Int = value

/** S_2.A: shows a toast message (the app.ui.helpers form). */
fun S_2.A(message: ToastMessage, composer: Composer, changed: Int) = showToast(message, composer, changed)

/**
 * S_2.j: a poster's status badge (lowered): the icon [S_2.f] draws for [type] (a progress ring for a download on
 * its way), not clickable, in [tint] when one is given ([androidx.compose.ui.graphics.Color]). Bit 4 of [default]
 * leaves the modifier at Modifier.
 */
fun S_2.j(type: Any?, selected: Boolean, modifier: Modifier?, tint: Any?, contentDescription: String?, composer: Composer, changed: Int, default: Int) {
    val badgeModifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
    val body: @Composable () -> Unit = {
        val color = (tint as? androidx.compose.ui.graphics.Color) ?: androidx.compose.material3.LocalContentColor.current
        when (type) {
            is Progress -> CircularProgressIndicator(progress = { type.progress }, modifier = badgeModifier)
            is Pending -> CircularProgressIndicator(modifier = badgeModifier)
            is MenuItem2 -> Icon(painterResource(type.icon), contentDescription = contentDescription, modifier = badgeModifier, tint = color)
            else -> Icon(actionIcon(type, selected), contentDescription = contentDescription, modifier = badgeModifier, tint = color)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** ProvidableCompositionLocal.a: `local provides value` (a lowered CompositionLocalProvider's argument). */
fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T): androidx.compose.runtime.ProvidedValue<T> = provides(value)
