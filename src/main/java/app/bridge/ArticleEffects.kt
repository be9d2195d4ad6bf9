package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.model2.Article
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment

/**
 * ScreenContentLambda kind 8's effects of the article details screen: the fragment's articleEffect (once the
 * article is there, its view model learns it), called from the lowered screen body.
 */
fun ArticleDetailsFragment.renderArticleEffects(article: Article?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { articleEffect(article) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
