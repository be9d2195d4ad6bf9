package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.bookmarks.Content
import com.telberia.podcast.modules.support.presentation.SupportFragment

/** The support screen's content (SupportScreenContent, kind 1: top bar, form, success message). */
@Composable
internal fun SupportFragment.SupportScreen() {
    SupportScreenContent(this, 1).invoke(currentComposer, 0)
}

/** The screen's effects (SupportFragment.renderContent: the image picker requests). */
internal fun SupportFragment.ScreenEffects(changed: Int, composer: Composer) = Content(changed, composer)
