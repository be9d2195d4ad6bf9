@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.bumptech.glide

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import kotlin.reflect.KClass

/*
 * Library members under the R8 names the merged helpers of ComposeScreensKt read them by.
 */

/** Rect's edges: a left, b top, c right, d bottom. */
internal val Rect.a: Float get() = left
internal val Rect.b: Float get() = top
internal val Rect.c: Float get() = right
internal val Rect.d: Float get() = bottom

/** A ContextDescriptor's contextual class (ContextDescriptor is private to its file, so read through capturedKClass). */
internal val SerialDescriptor.b: KClass<*>? get() = capturedKClass

/** SerialDescriptorForNullable's wrapped (non-null) descriptor. */
internal val be.p0_2.a: SerialDescriptor get() = original

/** A shape drawable's elevation state (the overlay and the parent's absolute elevation). */
internal val MaterialShapeDrawable.a: N5.ShapeElevationState get() = N5.ShapeElevationState(this)

/** Redraws the shape drawable after its parent's absolute elevation changed. */
internal fun MaterialShapeDrawable.m() {
    invalidateSelf()
}

/** Modifier.then. */
internal fun Modifier.j(other: Modifier): Modifier = then(other)

/** LazyListState's remeasurement modifier. */
internal val LazyListState.l: Modifier get() = remeasurementModifier

/** LazyListState's await-first-layout modifier. */
internal val LazyListState.m: Modifier get() = awaitLayoutModifier

/** LazyListState's item animator. */
internal val LazyListState.n: LazyLayoutItemAnimator<*> get() = itemAnimator

/** The item animator's modifier (the animated items' placement). */
internal val LazyLayoutItemAnimator<*>.k: Modifier get() = modifier

/** LazyListState's beyond-bounds info. */
internal val LazyListState.o: LazyLayoutBeyondBoundsInfo get() = beyondBoundsInfo

/** LazyListState's prefetch state (a LazyLayoutPrefetchState, typed Any so callers need no experimental opt-in). */
internal val LazyListState.p: Any get() = prefetchState

/** LazyListState's own interaction source (the list's drags). */
internal val LazyListState.g: MutableInteractionSource get() = internalInteractionSource
