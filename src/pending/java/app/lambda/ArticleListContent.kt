/*
 * Holds every argument of one ProfileScreen.ArticleList call so the call can be replayed later as
 * a (Composer, Int) function. invoke forwards the stored values unchanged, except the two
 * changed-flag words, which go through updateChangedFlags with bit 1 set on the first. The flags
 * argument of invoke is never read; only the stored words are used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import V.d_2.V as updateChangedFlags
import app.home.model.LiteOblaViaModel

class ArticleListContent(
    val articles: List<LiteOblaViaModel>,
    val onArticleClicked: (LiteOblaViaModel) -> Unit,
    val onItemClicked: (LiteOblaViaModel) -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val contentPadding: PaddingValues,
    val onRetry: (Any?) -> Unit,
    val onLoadMore: (Any?) -> Unit,
    val showHeader: Boolean,
    val onEmpty: () -> Unit,
    val enabled: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer?, flags: Int) {
        app.ui4.ProfileScreen.ArticleList(
            articles,
            onArticleClicked,
            onItemClicked,
            modifier,
            contentPadding,
            onRetry,
            onLoadMore,
            showHeader,
            onEmpty,
            enabled,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
