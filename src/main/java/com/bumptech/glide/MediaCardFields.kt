package com.bumptech.glide

import app.podcast.ui2.MenuItem2
import app.podcast.ui2.MinimalMediaUIModel

// MinimalMediaUIModel's fields under the names R8 gave them (declaration order a..d), as the lowered
// media card (e_2.l / e_2.q) reads them: b name, c image, d podcast.
val MinimalMediaUIModel.b: String get() = name
val MinimalMediaUIModel.c: String get() = image
val MinimalMediaUIModel.d: String? get() = podcast

/** A context-menu option's label string resource (e_2.p). */
fun MenuItem2.a(): Int = label
