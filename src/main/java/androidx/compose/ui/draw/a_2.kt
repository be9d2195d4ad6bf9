package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** R8-merged DrawModifierKt facade: only the members the app calls. The lambdas come as lowered Function1s. */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** Modifier.drawBehind(onDraw). */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawBehind { (onDraw as (DrawScope) -> Any?).invoke(this) }

    /** Modifier.drawWithContent(onDraw). */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent { (onDraw as (ContentDrawScope) -> Any?).invoke(this) }
}
