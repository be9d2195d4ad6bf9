/*
 * Adapts an upstream flow into a Flow whose downstream collector is wrapped, according to an
 * integer kind, in a collector that also holds the extra object. The constructor only stores kind,
 * flow and extra, and the casting and choice of wrapper happen inside collect. Most kinds use
 * SwitchingCollector with its own kind number and others use dedicated collectors, while one
 * branch hands on an array of flows instead of collecting a single one.
 */
package app.main

import app.actions.DispatchingFlow
import app.actions.FlowProvider
import app.actions2.CommentViewModel
import app.actions2.DraftStateCollector
import app.article.PrinoLinWithArticles
import app.dalbevik.follow.PrinoLinRepository
import app.episode.EpisodeDetailsViewModel
import app.audio.details.FilteringCollector
import app.bridge.CoroutineLambda
import app.chat.TimelineFlowProvider
import app.config2.RemoteConfigSource
import app.deeplink.ShareLinkHandler2
import app.device.FlowAdapter
import app.device.UserProfileRepository
import app.downloads.HistoryMapEmitter
import app.downloads.MappedFlow2
import app.episode.EpisodeGrouper as EpisodesByMonthKt
import app.flow.ResumableEmitter
import app.follow2.FlowSupplier
import app.home.model2.Playlist
import app.home.model2.PodcastWithEpisodes
import app.podcast.api.PodcastRepository
import app.podcast.flow.MappingCollector
import app.rating.data.FlowMapAction
import app.startup.CombineSourceArray
import app.startup.CombineTransform
import app.startup.DownloadsInitializer
import app.startup.SplashInitializable
import app.startup.StartupInitializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection depends on [kind]: each kind wraps the downstream collector
 * together with [extra] and collects the upstream [flow] into it.
 */
class SwitchingFlowCollector(
    private val kind: Int,
    private val flow: Any?,
    private val extra: Any?,
) : Flow<Any?> {
    /**
     * Each call builds a new wrapper around the supplied collector, so no wrapper object is reused
     * when this flow is collected more than once.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 through 28 each have their own branch, and any other value, including a negative
        // one, reaches the final branch with a fresh BooleanRef that starts false. Flow and extra
        // are cast only here, so a kind paired with the wrong objects is accepted at construction
        // and fails with ClassCastException on collection.
        when (kind) {
             // The outer kind and the SwitchingCollector kind are separate numberings. Kind 0
             // passes 0, but 11 passes 7 and 23 passes 14, so one cannot stand in for the other.
             0 -> (flow as Pd.f0_2<Any?>).collect(SwitchingCollector(0, collector, extra as ShareLinkHandler2))
            11 -> (flow as app.playlist2.TransformFlow).collect(SwitchingCollector(7, collector, extra as StartupInitializer))
            12 -> (flow as app.playlist2.TransformFlow).collect(SwitchingCollector(8, collector, extra as DownloadsInitializer))
            15 -> (flow as Pd.f0_2<Any?>).collect(
                SwitchingCollector(10, collector, extra as StartupInitializer),
            )
            // Kinds 16 and 17 both use a FilteringCollector over the same extra type and differ in
            // its final argument, 0 versus 1, and in the flow type cast.
            17 -> (flow as app.playlist2.TransformFlow).collect(
                FilteringCollector(collector, extra as EpisodeDetailsViewModel, 1),
            )
            23 -> (flow as Qd.q_2<Any?>).collect(SwitchingCollector(14, collector, extra as app.episode.flow.PodcastViewModel))
            7 -> (flow as Flow<Any?>).collect(SwitchingCollector(4, collector, extra as TimelineFlowProvider))
            // This branch takes an array of flows rather than a single flow and never calls
            // collect itself. The array, the transform wrapped in a CoroutineLambda and the
            // downstream collector are passed to Qd.c_2.a.
            14 -> {
                val flows = flow as Array<Flow<*>>
                val transform = CoroutineLambda(null, extra as CombineTransform, 8)
                Qd.c_2.a(CombineSourceArray(flows, 0), transform, collector, flows)
            }
            1 -> (flow as app.playlist2.MappedFlowCollector).collect(SwitchingCollector(1, collector, extra as Playlist))
            3 -> (flow as Flow<Any?>).collect(HistoryMapEmitter(collector, extra as EpisodesByMonthKt, 1))
            // Kinds 9 and 10 pass MappingCollector the same extra type with final arguments 8 and
            // 9. Pairs 2/3 and 18/19 likewise share a collector and extra type but differ in that
            // argument.
            10 -> (flow as Pd.k_2<Any?>).collect(MappingCollector(collector, extra as FlowSupplier, 9))
            9 -> (flow as Pd.k_2<Any?>).collect(MappingCollector(collector, extra as FlowSupplier, 8))
            16 -> (flow as DispatchingFlow).collect(FilteringCollector(collector, extra as EpisodeDetailsViewModel, 0))
            21 -> (flow as FlowMapAction).collect(
                app.flow.collect.SeriesFilterCollector(collector, extra as String, 0),
            )
            20 -> (flow as FlowMapAction).collect(SwitchingCollector(12, collector, extra as PrinoLinRepository))
            13 -> (flow as Flow<Any?>).collect(SwitchingCollector(9, collector, extra as SplashInitializable))
            18 -> (flow as Pd.k_2<Any?>).collect(
                DraftStateCollector(collector, extra as CommentViewModel, 0),
            )
            19 -> (flow as Qd.q_2<Any?>).collect(
                DraftStateCollector(collector, extra as CommentViewModel, 1),
            )
            6 -> (flow as Qd.q_2<Any?>).collect(app.search.SearchViewModelCollector(collector, extra as app.search.SearchViewModel, 0))
             2 -> (flow as Qd.q_2<Any?>).collect(HistoryMapEmitter(collector, extra as EpisodesByMonthKt, 0))
            22 -> (flow as app.playlist2.MappedFlowCollector).collect(SwitchingCollector(13, collector, extra as PodcastWithEpisodes))
            8 -> (flow as app.rating.data.FlowMapAction).collect(SwitchingCollector(6, collector, extra as PodcastRepository))
            27 -> (flow as FlowAdapter).collect(
                SwitchingCollector(16, collector, extra as PrinoLinWithArticles),
            )
            28 -> (flow as Qd.q_2<Any?>).collect(
                SwitchingCollector(17, collector, extra as app.prinolin.PrinoLinViewModel),
            )
            4 -> (flow as Pd.x0_2<Any?>).collect(SwitchingCollector(2, collector, extra as UserProfileRepository))
            24 -> (flow as app.playlist2.TransformFlow).collect(app.notifications.CloudMessagingTokenCollector(collector, extra as app.notifications.CloudMessagingRepository) as FlowCollector<Any?>)
            // Kinds 5, 25 and 26 cast the upstream to the same flow type but use different
            // collectors and extra types.
            5 -> (flow as Pd.J_2<Any?>).collect(SwitchingCollector(3, collector, extra as FlowProvider))
            25 -> (flow as Pd.J_2<Any?>).collect(app.auth.TokenRefreshCollector(collector, extra as app.auth.AuthRepository) as FlowCollector<Any?>)
            26 -> (flow as Pd.J_2<Any?>).collect(SwitchingCollector(15, collector, extra as RemoteConfigSource))
            else -> (flow as Qd.q_2<Any?>).collect(
                ResumableEmitter(kotlin.jvm.internal.Ref.BooleanRef(), collector, extra as Pd.Q0_2<*>),
            )
        }
    }
}
