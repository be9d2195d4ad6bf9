/*
 * Calls PodcastScreens.ProfileScreen with the share model and the composer, and never uses the
 * dialog window argument p1.
 */
package app.playlist2

import androidx.compose.runtime.Composer
import app.ui.compose2.PodcastScreens
import androidx.compose.ui.window.DialogWindowProvider as ViewHolderBinder
import social.share.SocialShareUiModel

object PlayerOverlayRenderer : (ViewHolderBinder, SocialShareUiModel, Composer, Int) -> Unit {
    override fun invoke(p1: ViewHolderBinder, p2: SocialShareUiModel, p3: Composer, p4: Int) {
        // Passes on the payload's change bits from the caller's flags.
        PodcastScreens.ProfileScreen(p2, 2131952710, null, null, p3, (p4 shr 3) and 14)
    }
}
