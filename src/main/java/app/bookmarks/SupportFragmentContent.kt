package app.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.support.presentation.SupportFragment

/** The support screen's content as a lowered composable call (ActionLambda kind 2): SupportFragment.renderContent. */
internal fun SupportFragment.Content(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = { renderContent() }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
