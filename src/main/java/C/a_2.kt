package C

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive(minSize) taking the unboxed Dp value. */
fun a_2(minSize: Float): GridCells.Adaptive = GridCells.Adaptive(minSize.dp)
