package app.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import n0.c_2

/**
 * Draws [rootView] into a new bitmap sized to [node], shifted by the node's top-left corner.
 */
fun captureView(node: c_2, rootView: View): Bitmap {
    val width = Dd.a_2.a0(node.width)
    val height = Dd.a_2.a0(node.height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)

    // Negative offsets move the node's top-left corner to the bitmap origin.
    canvas.translate(-node.left.toFloat(), -node.top.toFloat())
    rootView.draw(canvas)

    return bitmap
}
