package z

/** androidx.compose.foundation.interaction.FocusInteraction.Focus (R8 name). */
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
