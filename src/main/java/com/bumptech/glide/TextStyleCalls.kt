@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bumptech.glide

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

// TextStyle members under R8's names, in the packed forms lowered callers pass on:
// a = TextStyle.spanStyle, b = SpanStyle.fontSize as its packed TextUnit value.

val TextStyle.a: SpanStyle get() = spanStyle

val SpanStyle.b: Long get() = fontSize.packedValue
