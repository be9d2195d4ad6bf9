/*
 * Holds fixed screen paddings and modifier helpers in a companion object, so callers use them
 * without an instance. The padding values are built once when the companion initializes.
 * contentPadding exposes them to composables, and ignoreDividerHorizontalParentPadding feeds their
 * start padding into HorizontalPaddingLayout to widen content past the parent's side padding. The
 * shimmer helpers go through composed so each use gets its own NightModeShimmer state. The
 * mirroring helpers flip content after comparing the app locale's layout direction.
 */
package app.feature

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.locale.AppLocale

/**
 * Shared screen paddings and modifier helpers.
 */
abstract class DividerPaddings {
    companion object {
        val bottomPadding: Dp
        val contentPaddingValues: PaddingValues
        val dividerPaddingValues: PaddingValues

        init {
            val padding = 16.dp
            PaddingValues(padding, padding, padding, 8.dp)
            bottomPadding = 76.dp
            // Content padding is 16dp on start, top and end, with 76dp at the bottom. The divider
            // variant keeps only the top and bottom and leaves zero on the sides.
            contentPaddingValues = PaddingValues(padding, padding, padding, bottomPadding)
            dividerPaddingValues = PaddingValues(top = padding, bottom = bottomPadding)
        }

        /** Circular shimmer placeholder. */
        @Composable
        fun ShimmerCircle(modifier: Modifier) {
            Box(modifier.clip(CircleShape).shimmer())
        }

        inline fun Modifier.applyIf(
            predicate: Boolean,
            transform: (Modifier) -> Modifier,
        ): Modifier {
            return if (predicate) {
                transform(this)
            } else {
                this
            }
        }

        @Composable
        fun contentPadding(): PaddingValues = contentPaddingValues

        @Composable
        fun Modifier.ignoreDividerHorizontalParentPadding(): Modifier =
            ignoreHorizontalParentPadding(
                contentPadding().calculateStartPadding(LocalLayoutDirection.current),
            )

        fun Modifier.ignoreHorizontalParentPadding(height: Dp): Modifier =
            layout(HorizontalPaddingLayout(horizontalPadding = height))

        /** Mirrors horizontally when the locale's layout direction equals [direction]. */
        fun Modifier.mirrorIfLayoutDirection(direction: Int): Modifier =
            if (TextUtils.getLayoutDirectionFromLocale(AppLocale.current()) == direction) {
                // A scale of -1 on x flips the drawing around its center and leaves the layout
                // size unchanged.
                scale(-1f, 1f)
            } else {
                this
            }

        /** Mirrors horizontally when the locale is left-to-right. */
        fun Modifier.mirrorIfLtr(): Modifier =
            if (TextUtils.getLayoutDirectionFromLocale(AppLocale.current()) == View.LAYOUT_DIRECTION_LTR) {
                scale(-1f, 1f)
            } else {
                this
            }

        fun Modifier.screenPadding(bottom: Dp = 4.dp): Modifier =
            then(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = bottom))

        /**
         * composed gives each modified element its own remembered shimmer state instead of one
         * shared state.
         */
        fun Modifier.shimmer(): Modifier = composed { NightModeShimmer(this) }

        /** The shimmer of a placeholder item, as lowered callers name it (`decorate(modifier)`). */
        fun decorate(modifier: Modifier): Modifier = modifier.shimmer()
    }
}
