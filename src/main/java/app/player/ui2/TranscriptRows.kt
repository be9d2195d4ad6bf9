package app.player.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.playback2.PodcastPlayerViewModel
import app.podcast.ui2.ChapterUI
import app.podcast.ui2.ParagraphUI

/** The fixed rows of the transcript list (LazyColumnBuilder): space above, the search header, space below. */
object TranscriptListItems {
    /** Space above the first transcript row. */
    @JvmField
    val leading: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /** Room under the search bar while the transcript is searched. */
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(56.dp))
    }

    /** Space below the last row, so it can scroll above the player controls. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(120.dp))
    }
}

/** A chapter row of the transcript: its start (m:ss) and title; played chapters are dimmed. */
@Composable
internal fun ChapterRowItem(item: ChapterUI) {
    val seconds = item.start.toInt()
    val start = "%d:%02d".format(seconds / 60, seconds % 60)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .alpha(if (item.isPlayed) 0.6f else 1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = start, style = MaterialTheme.typography.labelMedium)
        Text(text = item.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
    }
}

/**
 * A paragraph of the transcript: its speaker, then its words. The playing word is bold, words not
 * yet played are dimmed, search matches get a background (the current match a stronger one). Each
 * word reports its position through [WordOffsetUpdater]: the playing word to
 * [onLastWordOffsetChange], search matches to [onMatchedWordOffsetChange].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ParagraphItem(
    item: ParagraphUI,
    viewModel: PodcastPlayerViewModel,
    onLastWordOffsetChange: (Float) -> Unit,
    onMatchedWordOffsetChange: (Float, Float) -> Unit,
    showHeader: Boolean,
    selectedIndex: Int,
) {
    val maxHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (item.speaker.isNotBlank()) {
            Text(text = item.speaker, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            item.words.forEach { word ->
                val moreAlpha = remember(word) { mutableStateOf(false) }
                val background = when {
                    word.matchesSearch.isCurrent -> Color(0x99FFC107)
                    word.matchesSearch.isMatch -> Color(0x44FFC107)
                    else -> Color.Transparent
                }
                val alpha = when {
                    moreAlpha.value -> 0.4f
                    word.isPlaying || word.isPlayed -> 1f
                    else -> 0.7f
                }
                Text(
                    text = word.text,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (word.isPlaying) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .alpha(alpha)
                        .background(background)
                        .onGloballyPositioned(
                            WordOffsetUpdater(
                                word, onLastWordOffsetChange, onMatchedWordOffsetChange, 0, maxHeight,
                                showHeader, moreAlpha,
                            )
                        ),
                )
            }
        }
    }
}
