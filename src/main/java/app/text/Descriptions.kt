package app.text

import androidx.core.text.HtmlCompat

/** The plain text of an HTML description (tags removed, entities decoded). */
fun parseDescription(html: String): String =
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

/** The description without non-breaking spaces, runs of blank lines and surrounding whitespace. */
fun cleanDescription(text: String): String =
    text.replace('\u00A0', ' ').replace(Regex("\n{3,}"), "\n\n").trim()
