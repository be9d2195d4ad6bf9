package z

/** androidx.compose.foundation.interaction.MutableInteractionSource (R8 name). */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
