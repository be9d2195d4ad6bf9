/*
 * Serves as a four-argument content lambda whose kind picks what to draw: kinds 0 and 1 render the
 * item of the held list at index value, and any other kind passes value as a String, with the held
 * content and composer, to another call.
 */
package app.lambda

import app.functions.FourArgFunction
import app.home.model.ShareOptionBase
import app.subscription2.PremiumFeaturePageUIModel
import app.ui5.ScreenComposablesKt

class ContentRenderer(val content: Any?, val kind: Int) : FourArgFunction {
    override operator fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            // value is turned into an Int index, which must be below the list size or the list
            // lookup throws.
            0 -> ScreenComposablesKt.StatItem(
                (content as List<ShareOptionBase>)[(value as Number).toInt()],
                composer as V.p_2,
                0
            )
            1 -> androidx.core.widget.j.u(
                (content as List<PremiumFeaturePageUIModel>)[(value as Number).toInt()],
                composer as V.p_2,
                0
            )
            else -> S.O1_2.b(
                value as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                content as P0.M_2, composer as V.p_2,
                ((changed as Number).toInt() shr 3) and 0xe, 384, 61438
            )
        }
        return Unit
    }
}
