package app.search

import androidx.compose.ui.Modifier

/** j = Modifier.then (R8 name, as the search item renderer's merged box reads it): this modifier, then [other]. */
internal fun Modifier.j(other: Modifier): Modifier = then(other)
