package app.ui.compose3

/** R8-merged holder: d0 = kotlin.ResultKt.throwOnFailure (a suspend lambda's first step rethrows a failed resume). */
object f_2 {
    @JvmStatic
    fun d0(result: Any?) = ScreenComposables.throwOnFailure(result)
}
