package p8

import app.podcast.ui2.MenuItem2

/** A context-menu option (R8 name): e_2.p takes it; app.ui.compose.LambdaDispatcher passes a PlayerAction (MenuItem2). */
typealias g_2 = app.podcast.ui2.PlayerAction

/** The option's label string resource. */
fun MenuItem2.a(): Int = label
