/*
 * Packs two unrelated jobs into one single-argument function object and picks between them by the
 * mode that each constructor fixes. The payload fields are untyped and shared: each constructor
 * puts different objects into them, and invoke casts them back to match mode, so what a field
 * holds depends on which constructor built the instance. Both branches return Unit.
 */
package app.layout

import app.device.DeviceRequestClient
import app.graphics.DrawItem
import androidx.compose.ui.graphics.drawscope.DrawStyle
import app.listbuilder.ListBuilderScope
import androidx.compose.runtime.MutableState
import app.support.SupportUtils
import app.transform.Transform
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 places a list of children, leaving the current child for last.
 * Mode 1 draws an item after the content, optionally mirrored, while its condition holds.
 */
class DrawLayersAction : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Only the constructors set this, to 0 or 1; invoke runs the drawing branch for any value
     * other than 0.
     */
    @JvmField
    val mode: Int

    /**
     * In mode 0 this holds the child list; in mode 1 it holds the condition function.
     */
    @JvmField
    val target: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val extra: Any?

    @JvmField
    val trailing: Any?

    constructor(
        condition: () -> Boolean,
        mirrored: Boolean,
        item: DrawItem,
        style: DrawStyle
    ) : super(1) {
        // Mode 1 puts the condition in target, the mirror switch in flag, the item in extra and
        // the style in trailing, matching the casts in the drawing branch.
        this.mode = 1
        this.target = condition
        this.flag = mirrored
        this.extra = item
        this.trailing = style
    }

    constructor(
        children: ArrayList<*>,
        current: LayoutChild?,
        flag: Boolean,
        state: MutableState<*>,
    ) : super(1) {
        this.mode = 0
        this.target = children
        this.extra = current
        this.flag = flag
        this.trailing = state
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as ListBuilderScope
                val children = target as ArrayList<*>
                val size = children.size
                val current = extra as LayoutChild?
                for (i in 0 until size) {
                    val child = children[i] as LayoutChild
                    // The comparison is by identity, so with children [A, B, C] and current B the
                    // loop places A and C and the next step places B last. With a null current
                    // every child is placed here.
                    if (child !== current) {
                        child.place(scope, flag)
                    }
                }
                // A current child that is missing from the list is still placed here. The trailing
                // state's value is then read and discarded, so this only records a read of that
                // state.
                current?.place(scope, flag)
                (trailing as MutableState<*>).value
                return Unit
            }

            else -> {
                val drawScope = p1 as DeviceRequestClient
                // Content is drawn before the condition is checked, so the item lands on top of
                // the content. The condition is evaluated again on each call.
                drawScope.drawContent()
                if ((target as Function0<*>).invoke() as Boolean) {
                    val style = trailing as DrawStyle
                    val item = extra as DrawItem
                    val canvas = drawScope.canvas
                    if (flag) {
                        // Flip horizontally for this draw, then restore the previous transform.
                        val size = canvas.currentSize()
                        val drawContext = canvas.drawContext
                        val previous = drawContext.w()
                        drawContext.p().d()
                        // The finally block restores the saved state even if drawItem throws, so
                        // later drawing does not stay mirrored.
                        try {
                            (drawContext.b as Transform).scale(-1.0f, 1.0f, size)
                            canvas.drawItem(item, style)
                        } finally {
                            SupportUtils.restoreDrawState(drawContext, previous)
                        }
                    } else {
                        canvas.drawItem(item, style)
                    }
                }
                return Unit
            }
        }
    }
}
