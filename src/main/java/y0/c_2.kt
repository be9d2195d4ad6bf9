package y0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** R8-merged holder of library and app composables; only the members callers use. n0 = Modifier.pullRefresh(state). */
@OptIn(ExperimentalMaterialApi::class)
object c_2 {
    /**
     * The pager layout behind HorizontalPager, arguments in R8's order (page spacing, the changed flags, content
     * padding, nested-scroll connection, state, page size, composer, page content, alignment, modifier, fling,
     * snap position, scroll enabled); the public HorizontalPager lays it out.
     */
    @JvmStatic
    fun v(
        pageSpacing: Float, changed: Int, changed1: Int, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        nestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?,
        state: androidx.compose.foundation.pager.PagerState, pageSize: androidx.compose.foundation.pager.PageSize?,
        composer: androidx.compose.runtime.Composer, pageContent: Any,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?, modifier: Modifier?,
        flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior?,
        snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition?, userScrollEnabled: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        val page = pageContent as Function4<androidx.compose.foundation.pager.PagerScope, Int, androidx.compose.runtime.Composer, Int, Unit>
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val fling = flingBehavior ?: androidx.compose.foundation.pager.PagerDefaults.flingBehavior(state)
            val connection = nestedScrollConnection ?: androidx.compose.foundation.pager.PagerDefaults.pageNestedScrollConnection(
                state, androidx.compose.foundation.gestures.Orientation.Horizontal,
            )
            androidx.compose.foundation.pager.HorizontalPager(
                state = state,
                modifier = modifier ?: Modifier,
                contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(),
                pageSize = pageSize ?: androidx.compose.foundation.pager.PageSize.Fill,
                pageSpacing = androidx.compose.ui.unit.Dp(pageSpacing),
                verticalAlignment = verticalAlignment ?: androidx.compose.ui.Alignment.CenterVertically,
                flingBehavior = fling,
                userScrollEnabled = userScrollEnabled,
                pageNestedScrollConnection = connection,
                snapPosition = snapPosition ?: androidx.compose.foundation.gestures.snapping.SnapPosition.Start,
            ) { index -> page(this, index, androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** o / z: a screen's loading state: a centred progress indicator over the whole screen (two merged copies). */
    @JvmStatic
    fun o(changed: Int, composer: androidx.compose.runtime.Composer) =
        app.ui.compose3.ComposeUiHelpers.LoadingIndicatorBox(
            Modifier.fillMaxSize(), composer, changed,
        )

    @JvmStatic
    fun z(changed: Int, composer: androidx.compose.runtime.Composer) = o(changed, composer)

    @JvmStatic
    fun n0(modifier: Modifier, state: Any?): Modifier = modifier.pullRefresh(state as PullRefreshState)

    /**
     * y: the library pager's page 0 (PodcastPagerContent): the followed podcasts; a podcast opens through
     * [onOpenPodcast], the list's scroll direction goes to [onScroll]. The view model comes from the screen's owner.
     */
    @JvmStatic
    fun y(
        viewModel: Any?, dispatcher: Any?, onSelect: Function0<*>, onOpenPodcast: Function1<Any?, Any?>,
        onScroll: Function1<Any?, Any?>, visible: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.library.ui.LibraryPages.podcasts(onOpenPodcast, onScroll, composer)
}
