/*
 * Composable helpers that turn second counts into localized duration text, split text into
 * separately brushed sentences and render the library title. Each helper reads string resources,
 * so it must run inside composition.
 */
package app.library.ui

import androidx.compose.runtime.Composable
import app.podcast.ui.ComposeUiUtils
import app.ui4.UiUtils
import androidx.compose.ui.graphics.Brush as BrushDefaults
import androidx.compose.ui.res.stringResource as stringRes
import richtext.AnnotatedText
import richtext.AnnotatedTextBuilder
import richtext.ParagraphStyleHolder

@Composable
fun formatDuration(duration: Int): String {
    // Duration is in seconds. 3725 gives 62 minutes, 1 hour and 2 remaining minutes, so the
    // hours-and-minutes format is chosen. 3600 takes the hours-only format, and 45 falls to the
    // last format with the raw seconds.
    val minutes = duration / 60
    val hours = minutes / 60
    val remainingMinutes = minutes % 60

    return when {
        hours > 0 && remainingMinutes > 0 -> stringRes(
            2131952632,
            hours,
            remainingMinutes
        )
        hours > 0 -> stringRes(2131952631, hours)
        minutes > 0 -> stringRes(2131952633, minutes)
        else -> stringRes(2131952634, duration)
    }
}

@Composable
fun formatMinutesSeconds(seconds: Int): String {
    // Zero and negative inputs are clamped to 1. Above 60, an input of 125 becomes 2 and "05". An
    // input of exactly 60 still takes the single-value branch.
    val safeSeconds = if (seconds < 1) {
        1
    } else {
        seconds
    }
    val formattedTime = if (safeSeconds > 60) {
        stringRes(
            2131952632,
            safeSeconds / 60,
            String.format(ComposeUiUtils.appLocale(), "%02d", safeSeconds.rem(60))
        )
    } else {
        stringRes(2131952633, safeSeconds)
    }
    return UiUtils.formatForDisplay(formattedTime)
}

@Composable
fun splitTextStyled(
    text: String,
    styleAt: @Composable (index: Int) -> BrushDefaults,
): AnnotatedText {
    // Each dot-separated piece gets its own brush by index, and every piece but the last is
    // rejoined with " ." so "A.B" yields "A ." then "B". A trailing dot leaves an empty last
    // piece.
    val pages = text.split(".")
    val builder = AnnotatedTextBuilder()
    pages.forEachIndexed { index, page ->
        val styleIndex = builder.pushStyle(ParagraphStyleHolder(brush = styleAt(index)))
        try {
            if (index == pages.lastIndex) {
                builder.append(page)
            } else {
                builder.append("$page .")
            }
        } finally {
            // Popping in finally keeps the style stack balanced even if append throws.
            builder.pop(styleIndex)
        }
    }
    return builder.toAnnotatedText()
}

@Composable
fun LibraryTitle(text: String) {
    LibraryHeader.c(stringRes(2131952179), text)
}
