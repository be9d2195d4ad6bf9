/*
 * Supplies one greyed skeleton row for a lazy list to repeat while real items are missing.
 * itemContent ignores its index, so every placeholder looks the same. Sizes and colours come from
 * fixed dp values and the theme.
 */
package com.telberia.podcast.modules.home.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The placeholder rows a list shows while its first page loads (cover and two text lines, greyed out). */
object LoadingListItems {
    /**
     * Matches the item lambda shape of LazyListScope.items(count), so a caller can show any number
     * of identical placeholders.
     */
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { _ -> PlaceholderRow() }

    @Composable
    private fun PlaceholderRow() {
        // surfaceVariant comes from the current theme, so the grey follows light and dark schemes.
        val shade = MaterialTheme.colorScheme.surfaceVariant
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.size(56.dp).background(shade, RoundedCornerShape(8.dp))) {}
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Fractions apply to the width left after the cover: on a 360dp row, 328dp minus
                // 56dp minus 12dp leaves 260dp, giving lines of 182dp and 104dp.
                Row(Modifier.fillMaxWidth(0.7f).height(14.dp).background(shade, RoundedCornerShape(4.dp))) {}
                Row(Modifier.fillMaxWidth(0.4f).height(12.dp).background(shade, RoundedCornerShape(4.dp))) {}
            }
        }
    }
}
