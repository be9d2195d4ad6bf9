package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Holder of compose-ui's GraphicsLayerModifierKt as R8 left it. */
object a_2 {
    /**
     * Modifier.graphicsLayer with R8's shortened parameter list; [default] is the library's default mask (bit 8 =
     * rotationZ, bit 12 = shape, bit 13 = clip). The leading floats are parameters R8 kept in the list, which every
     * caller leaves at their defaults; a cleared bit 8 rotates by [rotationZ].
     */
    @JvmStatic
    fun b(
        modifier: Modifier, unused0: Float, unused1: Float, unused2: Float, unused3: Float, rotationZ: Float,
        shape: Shape?, clip: Boolean, default: Int,
    ): Modifier = modifier.graphicsLayer(
        rotationZ = if (default and (1 shl 8) != 0) 0f else rotationZ,
        shape = if (default and (1 shl 12) != 0 || shape == null) RectangleShape else shape,
        clip = if (default and (1 shl 13) != 0) false else clip,
    )
}
