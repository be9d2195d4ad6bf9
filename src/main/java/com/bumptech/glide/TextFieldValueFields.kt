package com.bumptech.glide

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// TextFieldValue's and AnnotatedString's fields under the names R8 gave them, as the lowered
// ExtractedText builder (e_2.v0) reads them: TextFieldValue a = annotatedString, b = selection (packed
// as P0.L_2 reads it); AnnotatedString a = text.
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = P0.L_2.pack(selection.start, selection.end)
val AnnotatedString.a: String get() = text
