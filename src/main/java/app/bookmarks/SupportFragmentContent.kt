package app.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.episode.flow.LambdaDispatcher
import com.telberia.podcast.modules.support.presentation.SupportFragment

/**
 * The support screen's content as a lowered composable call (ActionLambda kind 2): SupportFragment.renderContent, and
 * while the form is shown the window does not resize for the keyboard (the first commit's LambdaDispatcher 1, which
 * SupportSoftInputCallback undoes when the form leaves).
 */
internal fun SupportFragment.Content(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = { renderContent(); DisposableEffect(Unit) { LambdaDispatcher(this@Content, 1).invoke(this) as DisposableEffectResult } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
