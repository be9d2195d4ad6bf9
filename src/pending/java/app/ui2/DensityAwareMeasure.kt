/*
 * Measures using the host View's current display density and font scale, read from its resources
 * on every call. It wraps them with the incoming constraints and placement callback in a
 * DensityMeasure, then hands that to ViewActions.instance.perform with the view.
 */
package app.ui2

import android.view.View
import density.DensityScope
import geometry.SizeUtils
import measure.DensityMeasure

class DensityAwareMeasure(
    val view: View
) : Function3<Any?, SizeUtils, Function1<Any?, Unit>, Any?> {

    override fun invoke(
        measureScope: Any?,
        sizeUtils: SizeUtils,
        placeablePlacement: Function1<Any?, Unit>
    ): Any? {
        val constraints = sizeUtils.value

        val context = view.context
        val resources = context.resources
        val displayDensity = resources.displayMetrics.density
        val configuration = resources.configuration
        val fontScale = configuration.fontScale

        val densityScope = DensityScope(displayDensity, fontScale)

        val delegateFunction = DensityMeasure(densityScope, constraints, placeablePlacement)

        return ViewActions.instance.perform(view, null, delegateFunction)
    }
}
