package z

/** androidx.compose.foundation.interaction.Interaction (R8 name). */
typealias j = androidx.compose.foundation.interaction.Interaction
