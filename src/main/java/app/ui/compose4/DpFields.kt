package app.ui.compose4

/** The value of a Dp (its R8 getter name), as the lowered dialogs read their width limits. */
internal val androidx.compose.ui.unit.Dp.a: Float get() = value

/** Alignment.BottomCenter under its R8 name (the bottom dialogs' content alignment). */
internal val androidx.compose.ui.Alignment.Companion.s: androidx.compose.ui.Alignment get() = BottomCenter
