package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** DrawScope's `GraphicsLayer.record(block)` as the lowered callers name it (scope, then layer): records [block] into [layer] at the scope's size. */
fun DrawScope.record(layer: GraphicsLayer, block: DrawScope.() -> Unit) = layer.record(block = block)
