package Ga

/**
 * Add-program screen state (R8 name), as UiHelpers.AddProgramContent reads it: a = the listed programs,
 * b = the screen state (h7.ContentState, h7.ErrorMessageState or h7.EmptyState2), c = a message to show once,
 * d = whether the list is refreshing.
 */
data class c_2(
    @JvmField val a: List<*>,
    @JvmField val b: app.ui.compose3.ComposeUiHelpers,
    @JvmField val c: app.common.ToastMessage? = null,
    @JvmField val d: Boolean = false,
)
