/*
 * Suspending action that passes p1 to x.h1_2.d with null between two StateActionCallback objects
 * that share viewState, wrapping primaryAction with 2 and secondaryAction with 3.
 */
package app.ui.compose4

import widgets.StateActionCallback

class RequestFlowCoroutine(
    val viewState: V.W_2<Any?>,
    val primaryAction: Function1<Any?, Any?>,
    val secondaryAction: Function1<Any?, Any?>,
) : suspend (A0.N) -> Unit {
    override suspend fun invoke(p1: A0.N) {
        x.h1_2.d(
            p1,
            StateActionCallback(viewState, primaryAction, 2),
            null,
            StateActionCallback(viewState, secondaryAction, 3)
        )
    }
}
