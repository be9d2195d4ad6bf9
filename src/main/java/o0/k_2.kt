package o0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

/** AndroidPathEffect (R8 name k_2; internal in ui-graphics): a platform path effect as a compose PathEffect. */
fun k_2(nativePathEffect: android.graphics.PathEffect): PathEffect = nativePathEffect.toComposePathEffect()
