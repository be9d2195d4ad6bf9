package Dd

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

/** R8-merged holder (ui-text FontKt part): only the library members the app calls. */
object a_2 {
    /**
     * j: HorizontalPager with R8's argument order (page spacing, changed flags, content padding, nested-scroll
     * connection, state, page size, composer, page content, alignment, modifier, fling, snap position, scroll
     * enabled), the same merged pager as y0.c_2.v.
     */
    @JvmStatic
    fun j(
        pageSpacing: Float, changed: Int, changed1: Int, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        nestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?,
        state: androidx.compose.foundation.pager.PagerState, pageSize: androidx.compose.foundation.pager.PageSize?,
        composer: androidx.compose.runtime.Composer, pageContent: Any,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?, modifier: androidx.compose.ui.Modifier?,
        flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior?,
        snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition?, userScrollEnabled: Boolean,
    ) = y0.c_2.v(
        pageSpacing, changed, changed1, contentPadding, nestedScrollConnection, state, pageSize, composer,
        // A composable lambda (d0.b_2.c) is every FunctionN at once; the pager calls it as its four-argument form.
        if (pageContent is androidx.compose.runtime.internal.ComposableLambda) {
            { scope: Any?, page: Any?, pageComposer: androidx.compose.runtime.Composer, pageChanged: Int ->
                pageContent.invoke(scope, page, pageComposer, pageChanged)
                Unit
            }
        } else pageContent,
        verticalAlignment, modifier, flingBehavior, snapPosition, userScrollEnabled,
    )

    /** Font(resId, weight) `$default`: a null weight (bit 1 of [mask]) keeps FontWeight.Normal. */
    @JvmStatic
    fun h(resId: Int, weight: FontWeight?, mask: Int): Font =
        Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight)

    /** kotlin.math's Float.roundToInt() (a view snapshot's pixel size from its float bounds). */
    @JvmStatic
    fun a0(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }

    /**
     * z: a home section's header (lowered): [title] with [subtitle] under it; a premium badge when [showBadge]
     * (bit 8 of [default] keeps false); with an [onClick] (Function0) the header is clickable and ends in an arrow.
     */
    @JvmStatic
    fun z(
        title: String?, onClick: Any?, modifier: androidx.compose.ui.Modifier?, showBadge: Boolean, subtitle: String?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val badge = if (default and 8 != 0) false else showBadge
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val base = modifier ?: androidx.compose.ui.Modifier
            val clickable = if (onClick is Function0<*>) base.then(
                androidx.compose.ui.Modifier.clickable { onClick.invoke() }
            ) else base
            androidx.compose.foundation.layout.Row(
                clickable.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        androidx.compose.material3.Text(
                            title.orEmpty(),
                            style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                            maxLines = 1,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                        )
                        if (badge) {
                            androidx.compose.material3.Icon(
                                androidx.compose.material.icons.Icons.Filled.Star, contentDescription = null,
                                modifier = androidx.compose.ui.Modifier.padding(start = 4.dp).size(16.dp),
                            )
                        }
                    }
                    if (!subtitle.isNullOrEmpty()) {
                        androidx.compose.material3.Text(
                            subtitle,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                            maxLines = 2,
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                        )
                    }
                }
                if (onClick is Function0<*>) {
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** V: rememberPullRefreshState(refreshing, onRefresh) (material pull-refresh), as the lowered screens call it. */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmStatic
    fun V(refreshing: Boolean, onRefresh: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int): Any {
        val body: @androidx.compose.runtime.Composable () -> Any = {
            androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, { onRefresh.invoke() })
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> Any)(composer, 0)
    }
}
