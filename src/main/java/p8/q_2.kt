package p8

import app.podcast.ui2.MinimalMediaUIModel

/** The minimal media card's model (R8 name): e_2.l/e_2.q take it; app.ui.compose.LambdaDispatcher passes MinimalMediaUIModel. */
typealias q_2 = MinimalMediaUIModel

/** R8 field names in declaration order (a = id): b = name, c = image, d = podcast. */
val MinimalMediaUIModel.b: String get() = name
val MinimalMediaUIModel.c: String get() = image
val MinimalMediaUIModel.d: String? get() = podcast
