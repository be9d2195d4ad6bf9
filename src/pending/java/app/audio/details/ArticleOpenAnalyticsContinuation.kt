/*
 * Reports an "article_page_open" analytics event for one article. invoke builds a fresh instance
 * with create, passing the given completion, and then runs invokeSuspend on it. invokeSuspend
 * reads the article's media content and sends the event through the fragment's article view model
 * reporter.
 */
package app.audio.details

import analytics2.AnalyticsEvent
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import app.home.model2.Article
import properties.ContentProperties
import app.analytics.AnalyticsTracker

class ArticleOpenAnalyticsContinuation(
    val fragment: ArticleDetailsFragment,
    val article: Article,
    completion: sd.d_2<Any?>?
) : ud.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: sd.d_2<Any?>): sd.d_2<Any?> {
        return ArticleOpenAnalyticsContinuation(fragment, article, completion)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // p0 must be an Md.C_2 for the cast, but create does not keep it; only fragment, article
        // and the completion carry over.
        val continuation = create(p0 as Md.C_2, p1 as sd.d_2<Any?>) as ArticleOpenAnalyticsContinuation
        continuation.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        Result.success<Any?>(result).getOrThrow()
        val reporter = fragment.articleViewModel.eventReporter
        val mediaContent = article.mediaContent
        val title = mediaContent.title
        // A missing channel name is sent as an empty string, so show_name is always present.
        val showName = mediaContent.channelName ?: ""
        val properties = od.z_2.r0(
            Pair("clip_title", title),
            Pair("show_name", showName),
            Pair("clip_exclusivity_type", ContentProperties.exclusivityType(article))
        )

        (reporter.analytics.tracker as AnalyticsTracker).track(
            AnalyticsEvent(
                "article_page_open",
                properties
            )
        )
        return Unit
    }
}
