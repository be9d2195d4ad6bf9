package app.ui.mentions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * A comment composer's text cut into plain runs and @mentions (an '@' at the start or after whitespace, followed
 * by the handle's letters, digits, '_' and '.').
 */
data class MentionText(val segments: List<Segment>) {
    sealed class Segment {
        abstract val text: String

        data class Plain(override val text: String) : Segment()

        data class Mention(val handle: String) : Segment() {
            override val text: String get() = "@$handle"
        }
    }

    /** The handles mentioned, in order. */
    val mentions: List<String> get() = segments.filterIsInstance<Segment.Mention>().map { it.handle }
}

/** Annotation tag of a mention in [buildMentionAnnotatedString]'s result (the item is the handle). */
const val MENTION_TAG = "mention"

private val MENTION = Regex("""(?<=^|\s)@([\p{L}\p{N}_.]+)""")

/** [text] cut into plain runs and mentions. */
fun parseMentions(text: String): MentionText {
    val segments = ArrayList<MentionText.Segment>()
    var last = 0
    for (match in MENTION.findAll(text)) {
        if (match.range.first > last) segments.add(MentionText.Segment.Plain(text.substring(last, match.range.first)))
        segments.add(MentionText.Segment.Mention(match.groupValues[1]))
        last = match.range.last + 1
    }
    if (last < text.length) segments.add(MentionText.Segment.Plain(text.substring(last)))
    return MentionText(segments)
}

/**
 * [current] (the edited text) without its dangling mentions: a mention whose handle is a shortened form of one
 * this (the text before the edit) held, i.e. the user erased into that mention, is removed as a whole.
 */
fun MentionText.removeDanglingMentions(current: MentionText): MentionText {
    val before = mentions
    val after = current.mentions
    val kept = current.segments.filterNot { segment ->
        segment is MentionText.Segment.Mention && segment.handle !in before &&
            before.any { it.length > segment.handle.length && it.startsWith(segment.handle) && it !in after }
    }
    return MentionText(kept)
}

/** The text as typed, mentions as their plain "@handle" (what the length limit counts and what is sent). */
fun MentionText.buildPlainAnnotatedString(): AnnotatedString = AnnotatedString(segments.joinToString("") { it.text })

/** The text with each mention drawn in [style] (bold when null) and annotated with [MENTION_TAG] and its handle. */
fun MentionText.buildMentionAnnotatedString(style: SpanStyle?): AnnotatedString = buildAnnotatedString {
    for (segment in segments) {
        when (segment) {
            is MentionText.Segment.Plain -> append(segment.text)
            is MentionText.Segment.Mention -> {
                pushStringAnnotation(MENTION_TAG, segment.handle)
                withStyle(style ?: SpanStyle(fontWeight = FontWeight.Bold)) { append(segment.text) }
                pop()
            }
        }
    }
}

/** The list with [transform] applied to the elements [predicate] accepts (the others stay as they are). */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.mapIf(predicate: Function1<*, *>, transform: Function1<*, *>): List<T> {
    val accepts = predicate as (T) -> Boolean
    val change = transform as (T) -> T
    return map { if (accepts(it)) change(it) else it }
}

/**
 * A click at [offset] in a comment's [text]: the annotation of [annotations] (AnnotatedString ranges, e.g. the
 * mentions) that covers the offset goes to [onAnnotationClick] with its item (a mention's handle); a click
 * anywhere else goes to [onOtherClick] with the offset (both one-argument functions, as the lowered callers type
 * them). [unused] is the lowered call's trailing default slot.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun handleAnnotatedClick(
    text: AnnotatedString, annotations: List<*>, offset: Int, onAnnotationClick: Any,
    onOtherClick: Any, unused: Any?,
) {
    val hit = annotations.filterIsInstance<AnnotatedString.Range<*>>()
        .firstOrNull { offset >= it.start && offset < it.end && offset < text.length }
    if (hit != null) (onAnnotationClick as (Any?) -> Any?)(hit.item)
    else (onOtherClick as (Any?) -> Any?)(offset)
}
