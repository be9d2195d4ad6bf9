package app.library.ui

import androidx.core.text.BidiFormatter
import app.ui4.UiUtils

/**
 * A formatted duration ready to be shown inside other text: wrapped in the direction marks of the app's
 * locale, so "2:05" keeps its order in right-to-left text.
 */
fun UiUtils.Companion.formatForDisplay(text: String): String =
    BidiFormatter.getInstance(appLocale()).unicodeWrap(text)
