package y

typealias i_2 = androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
