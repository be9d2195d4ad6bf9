package placeholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The grey of the loading placeholders: the theme's surface variant. */
@Composable
private fun placeholderColor() = MaterialTheme.colorScheme.surfaceVariant

/** A round 40 dp placeholder (an avatar or cover while a list item loads). */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.size(40.dp).background(placeholderColor(), CircleShape))
}

/** A 16 dp high rounded bar (a line of text while it loads); the caller sets its width. */
@Composable
fun LoadingBlock(modifier: Modifier = Modifier) {
    Box(modifier.height(16.dp).background(placeholderColor(), RoundedCornerShape(4.dp)))
}

/** Rows of a section while the sections load: a title bar and a row of three covers, three times. */
@Composable
fun SectionsLoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        repeat(3) {
            LoadingBlock(Modifier.width(160.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                repeat(3) {
                    Box(Modifier.size(104.dp).background(placeholderColor(), RoundedCornerShape(8.dp)))
                }
            }
        }
    }
}

/** The home screen while it loads: [count] card placeholders below the [topPadding] of the header. */
@Composable
fun HomeLoadingPlaceholder(count: Int, topPadding: Dp, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(top = topPadding, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        repeat(count) {
            Box(Modifier.fillMaxWidth().height(160.dp).background(placeholderColor(), RoundedCornerShape(12.dp)))
        }
    }
}
