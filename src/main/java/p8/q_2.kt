package p8

/** The minimal media card's model (R8 name): e_2.l/e_2.q take it; app.ui.compose.LambdaDispatcher passes MinimalMediaUIModel. */
typealias q_2 = app.podcast.ui2.MinimalMediaUIModel
