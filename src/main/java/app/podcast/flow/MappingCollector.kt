/*
 * Adapts one upstream flow into another by applying, to every emitted value, the single
 * transformation chosen by the integer variant before passing the result to the downstream
 * collector. Each branch casts the value to the type it expects, so a mismatch between variant and
 * upstream element type surfaces as a ClassCastException from emit. Some branches map responses
 * into domain models or lists, some reduce the value to Unit as a completion signal, some forward
 * only selected values, and a few throw to fail the flow. Each downstream emit is awaited before
 * emit returns.
 */
package app.podcast.flow

import app.article.PrinoLinWithArticles
import app.auth3.UserEntity
import app.device.EmptyResponse
import app.follow2.isWithinThreeMonths
import app.home.envelope.DownloadedMedia
import app.home.mapper.toEpisodeModel
import app.home.model2.Article
import app.home.model2.PrinoLin
import app.home.model2.Episode
import app.home.model2.LitePrinoLin
import app.home.model2.PodcastEpisode
import app.player3.Active
import app.player3.PlayingEpisodeUpdate
import app.podcast.api.PodcastWithNotificationFlagResponse
import app.text.cleanDescription
import app.text.parseDescription
import com.telberia.podcast.modules.home.domain.SectionType
import feeds.model.ImportedPodcastsResponse
import home.data.model.ArticleResponse
import home.data.model.PrinoLinLiteResponse
import home.data.model.PrinoLinResponse
import home.data.model.EpisodeResponse
import home.data.model.PodcastLiteResponse
import home.data.model.PodcastResponse
import kotlinx.coroutines.flow.FlowCollector
import podcast.params.IdWithNotification
import search.SearchQuery
import java.io.IOException

/**
 * Maps or filters each emitted value according to [variant] and passes the result to [downstream].
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(
        downstream: FlowCollector<Any?>,
        ignored: com.bumptech.glide.d_2,
        variant: Int,
    ) : this(downstream, variant)

    /**
     * The variant is fixed at construction, so one instance applies the same branch on every call.
     * Values that a branch filters out are dropped without any downstream call, and nothing is
     * buffered.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Throws if not successful
                val importedResponse = value as ImportedPodcastsResponse
                // When success is false the exception propagates out of emit to the flow's
                // collector, so Unit is never emitted for that value.
                if (!importedResponse.success) {
                    throw IllegalArgumentException(importedResponse.message)
                }
                downstream.emit(Unit)
            }

            1 -> {
                // Maps element by element, keeping list order and size; an empty list yields an
                // empty list.
                val domainList =
                    (value as List<PodcastLiteResponse>).map { response ->
                        androidx.appcompat.app.b_2.T(response)
                    }
                downstream.emit(domainList)
            }

            2 -> {
                val podcast = androidx.appcompat.app.b_2.Z(value as PodcastResponse)
                downstream.emit(podcast)
            }

            // Same mapping as variant 2.
            3 -> {
                val podcast = androidx.appcompat.app.b_2.Z(value as PodcastResponse)
                downstream.emit(podcast)
            }

            4 -> {
                // Keeps only the podcast id and notification flag of each response, in the
                // original order.
                val ids =
                    (value as List<PodcastWithNotificationFlagResponse>).map {
                        IdWithNotification(it.podcastId, it.isNotificationsEnabled)
                    }
                downstream.emit(ids)
            }

            5 -> {
                // Passes null as the argument to toEpisodeModel for every element.
                val mapped = (value as List<EpisodeResponse>).map { it.toEpisodeModel(null) }
                downstream.emit(mapped)
            }

            6 -> {
                // The cast only checks the type; the response content is discarded and Unit
                // signals completion.
                value as EmptyResponse
                downstream.emit(Unit)
            }

            7 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }

            8 -> {
                // Episodes failing isWithinThreeMonths are removed before grouping, so they never
                // appear in any group.
                val recentEpisodes =
                    (value as List<Episode>).filter { it.isWithinThreeMonths() }
                // groupBy keeps first-seen key order and element order within each group, so
                // sections A, B, A yield keys A then B, with A holding two episodes; a null
                // following section throws NullPointerException through the !! and fails the flow.
                val grouped =
                    recentEpisodes.groupBy { it.getFollowingSection()!! }

                downstream.emit(grouped)
            }

            // Same filtering and grouping as variant 8.
            9 -> {
                val recentEpisodes =
                    (value as List<Episode>).filter { it.isWithinThreeMonths() }
                val grouped = recentEpisodes.groupBy { it.getFollowingSection()!! }
                downstream.emit(grouped)
            }

            10 -> {
                // Forward only when playing
                if ((value as PlayingEpisodeUpdate).isPlaying) {
                    downstream.emit(value)
                }
            }

            11 -> {
                // Only the type is checked; true and false both become Unit.
                value as Boolean
                downstream.emit(Unit)
            }

            12 -> {
                // A false result fails the flow
                if (!(value as Boolean)) {
                    throw IOException()
                }
                downstream.emit(Unit)
            }

            13 -> {
                // Passthrough
                downstream.emit(value as Article)
            }

            14 -> {
                // Uses a type test instead of a cast, so values of any other type are dropped
                // silently rather than throwing.
                if (value is Active) {
                    downstream.emit(value)
                }
            }

            15 -> {
                // Forward only false values
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            16 -> {
                // Each downloaded item is replaced by its playableMedia, order kept.
                val mapped = (value as List<DownloadedMedia>).map { it.playableMedia }
                downstream.emit(mapped)
            }

            17 -> {
                value as EmptyResponse
                downstream.emit(Unit)
            }

            18 -> {
                // Emits the query property instead of the SearchQuery object.
                val query = value as SearchQuery
                downstream.emit(query.query)
            }

            19 -> {
                val mappedData =
                    (value as List<PrinoLinLiteResponse>).map {
                        // A null notification flag compares unequal to true and so maps to false.
                        LitePrinoLin(
                            id = it.id,
                            title = it.title,
                            description = it.description,
                            image = it.image,
                            isNotificationEnabled = it.isNotificationsEnabled == true,
                        )
                    }

                downstream.emit(mappedData)
            }

            20 -> {
                val response = value as PrinoLinResponse
                // A missing description becomes an empty string; otherwise it is parsed and then
                // cleaned, in that order.
                val description =
                    response.description?.let { cleanDescription(parseDescription(it)) } ?: ""
                val imageUrl = response.image?.replace("http://", "https://") ?: ""
                // Duration is given in seconds, the model keeps whole minutes
                val minutes = response.duration?.let { (it / 60.0).toInt() } ?: 0
                // Falls back to orgName only when author is null.
                val displayName = response.author ?: response.orgName
                val subtitle = response.period ?: ""
                val caption = response.day ?: ""
                val categories =
                    if (response.crew != null) {
                        androidx.appcompat.app.b_2.S(response.crew)
                    } else {
                        emptyList()
                    }
                // A seasons count of zero or below becomes null, so 3 stays 3 while 0 is dropped.
                val rank = response.seasonsCount?.takeIf { it > 0 }
                val series =
                    PrinoLin(
                        response.id,
                        response.name,
                        description,
                        imageUrl,
                        SectionType.Podcast,
                        response.articlesCount,
                        minutes,
                        isSubscribed = response.isSubscribed,
                        isNotificationEnabled = response.isNotificationsEnabled == true,
                        author = displayName,
                        releasePeriod = subtitle,
                        releaseDay = caption,
                        websiteUrl = response.websiteUrl,
                        crew = categories,
                        seasonsCount = rank,
                    )
                // A null article list becomes empty; series and articles are emitted together as
                // one value.
                val articles =
                    response.articles?.map { androidx.core.widget.d_2.l0(it) } ?: emptyList()
                val articlesWithSeries = PrinoLinWithArticles(series, articles)
                downstream.emit(articlesWithSeries)
            }

            21 -> {
                val mappedData =
                    (value as List<ArticleResponse>).map {
                        androidx.core.widget.d_2.l0(it)
                    }

                downstream.emit(mappedData)
            }

            22 -> {
                // Keeps ids whose flag is true, in input order; an empty or all-disabled list
                // emits an empty list.
                val enabled =
                    (value as List<IdWithNotification>)
                        .filter { it.isNotificationEnabled }
                        .map { it.id }
                downstream.emit(enabled)
            }

            23 -> {
                // Treat null as disabled
                val enabled = (value as IdWithNotification?)?.isNotificationEnabled == true
                downstream.emit(enabled)
            }

            24 -> {
                // Maps each episode one to one, keeping order.
                val mapped =
                    (value as List<PodcastEpisode>).map {
                        androidx.appcompat.app.a_2.e0(it)
                    }
                downstream.emit(mapped)
            }

            25 -> {
                // Extract search query string
                val query = value as SearchQuery
                // Same extraction as variant 18.
                downstream.emit(query.query)
            }

            26 -> {
                // Forward only false values
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            27 -> {
                // Same as variant 11: the Boolean is reduced to Unit.
                value as Boolean
                downstream.emit(Unit)
            }

            28 -> {
                value as Boolean
                downstream.emit(Unit)
            }

            else -> {
                // Reached for any variant outside 0 to 28, including negative ones; the value must
                // be a UserEntity, and only its info.userId is emitted.
                val id = (value as UserEntity).info.userId
                downstream.emit(id)
            }
        }
    }
}
