package x

/** FlingBehavior (R8 name). */
typealias W_2 = androidx.compose.foundation.gestures.FlingBehavior
