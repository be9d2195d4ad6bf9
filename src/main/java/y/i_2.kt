@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior

typealias i_2 = TargetedFlingBehavior

/** The snapping fling behavior over [provider], with [decay] for long flings and [snap] for the final snap. */
fun i_2(provider: SnapLayoutInfoProvider, decay: DecayAnimationSpec<Float>, snap: AnimationSpec<Float>): TargetedFlingBehavior =
    snapFlingBehavior(provider, decay, snap)
