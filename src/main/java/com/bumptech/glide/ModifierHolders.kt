package com.bumptech.glide

import androidx.compose.ui.Modifier
import app.feature.M_2

/** M_2.b: Modifier.thenIf: [block] (a Modifier -> Modifier) applied to [modifier] only when [condition] holds. */
@Suppress("UNCHECKED_CAST")
internal fun M_2.b(modifier: Modifier, condition: Boolean, block: Function1<*, *>): Modifier =
    if (condition) (block as (Modifier) -> Modifier)(modifier) else modifier
