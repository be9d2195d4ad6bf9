@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui2

import android.graphics.Matrix
import androidx.compose.ui.platform.DeviceRenderNode

/** The render node behind a compose layer (ViewMatrixFunction 1 reads its transform). */
typealias ImageButtonHost = DeviceRenderNode

/** Copies the render node's transform into [matrix]. */
fun DeviceRenderNode.fillMatrix(matrix: Matrix) = getMatrix(matrix)
