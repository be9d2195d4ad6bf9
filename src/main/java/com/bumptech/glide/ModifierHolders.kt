package com.bumptech.glide

import androidx.compose.ui.Modifier
import app.feature.M_2

/** M_2.b: Modifier.thenIf: [block] (a Modifier -> Modifier) applied to [modifier] only when [condition] holds. */
@Suppress("UNCHECKED_CAST")
internal fun M_2.b(modifier: Modifier, condition: Boolean, block: Function1<*, *>): Modifier =
    if (condition) (block as (Modifier) -> Modifier)(modifier) else modifier

/** M_2.c: the section list's default content padding (none; SectionsScreen without a contentPadding). */
internal val M_2.c: androidx.compose.foundation.layout.PaddingValues
    get() = androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f))

/** M_2.c(composer): the screens' content padding for a horizontal list or grid: 16 dp at both sides. */
@Suppress("UNUSED_PARAMETER")
internal fun M_2.c(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = androidx.compose.ui.unit.Dp(16f))

/** foundation a_2.f on a modifier that may be missing (a defaulted slot): the clickable applies to Modifier then. */
internal fun androidx.compose.foundation.a_2.f(
    modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
    onClick: Function0<*>, mask: Int,
): androidx.compose.ui.Modifier = f(modifier ?: androidx.compose.ui.Modifier, enabled, onClickLabel, role, onClick, mask)
