/*
 * Returns the ArticleDetailsFragment it was built with each time it is called.
 */
package app.audio.details

import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import kotlin.jvm.internal.Lambda

class ArticleFragmentProvider(
    val fragment: ArticleDetailsFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override operator fun invoke(): Any? {
        // Every kind, including unknown ones, returns that same fragment.
        return when (kind) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
