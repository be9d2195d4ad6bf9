package z

/** androidx.compose.foundation.interaction.FocusInteraction.Unfocus (R8 name; a = focus, the Focus it ends). */
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
