/*
 * Composable content for a share sheet. It casts p2 to SocialShareUiModel and p3 to Composer,
 * ignores p1, and renders ProfileScreen with a fixed resource id. changed shr 3 and 0xe moves p2's
 * flag bits into the first-argument slot.
 */
package app.bookauthor

import androidx.compose.runtime.Composer
import app.bookauthor.ShareSheetHeader as PodcastScreens
import social.share.SocialShareUiModel

object PayloadLambda : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val action = p2 as SocialShareUiModel
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()

        PodcastScreens.ProfileScreen(action, 2131952703, null, null, composer, changed shr 3 and 0xe)
        return Unit
    }
}
