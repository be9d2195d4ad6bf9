@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui.helpers

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift

// TextStyle / SpanStyle / ParagraphStyle fields under their R8 names (declaration order), as
// UiHelpers.resolveDefaults reads them: units and colors packed, int-backed value classes as their ints.

val TextStyle.a: SpanStyle get() = spanStyle
val TextStyle.b: ParagraphStyle get() = paragraphStyle
val TextStyle.c get() = platformStyle

val SpanStyle.a get() = textForegroundStyle
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.c get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = letterSpacing.packedValue
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j get() = textGeometricTransform
val SpanStyle.k get() = localeList
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m get() = textDecoration
val SpanStyle.n get() = shadow
val SpanStyle.o get() = platformStyle
val SpanStyle.p get() = drawStyle

/** The int of a font style (0 normal, 1 italic). */
val FontStyle.a: Int get() = value

/** The int of a font synthesis. */
val FontSynthesis.a: Int get() = hashCode()

/** The multiplier of a baseline shift. */
val BaselineShift.a: Float get() = multiplier

val ParagraphStyle.a: Int get() = textAlign.hashCode()
val ParagraphStyle.b: Int get() = textDirection.hashCode()
val ParagraphStyle.c: Long get() = lineHeight.packedValue
val ParagraphStyle.d get() = textIndent
val ParagraphStyle.e get() = platformStyle
val ParagraphStyle.f get() = lineHeightStyle
val ParagraphStyle.g: Int get() = lineBreak.hashCode()
val ParagraphStyle.h: Int get() = hyphens.hashCode()
val ParagraphStyle.i get() = textMotion
