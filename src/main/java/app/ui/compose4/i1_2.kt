/*
 * Forwards two static entry points to showRequestDialog and showPopupDialog. Before each call, a
 * null state becomes HiddenState.INSTANCE and null properties become DefaultProperties.
 */
package app.ui.compose4

/**
 * Request dialogs and popup sheets (R8-merged holder): [a] (field) the default dialog properties,
 * [a] (function) = showRequestDialog, [b] = showPopupDialog, in their lowered forms.
 */
@Suppress("UNCHECKED_CAST")
object i1_2 {

    /**
     * Exposes DefaultProperties as a field; the same object fills in null properties below.
     */
    @JvmField
    val a: f1.o = DefaultProperties

    @JvmStatic
    fun a(
        request: o1_2?,
        onDismissRequest: Function0<*>,
        fullScreen: Boolean,
        dismissOnBack: Boolean,
        properties: f1.o?,
        elevation: Float,
        content: d0.a_2,
        composer: V.p_2,
        changed: Int,
        defaults: Int,
    ) {
        // The composer and the changed and defaults masks pass through unchanged.
        showRequestDialog(
            request ?: HiddenState.INSTANCE, onDismissRequest as () -> Unit, fullScreen, dismissOnBack,
            properties ?: DefaultProperties, elevation, content, composer, changed, defaults
        )
    }

    @JvmStatic
    fun b(
        request: l1_2?,
        onDismissRequest: Function0<*>,
        fullScreen: Boolean,
        properties: f1.o?,
        content: d0.a_2,
        composer: V.p_2,
        changed: Int,
        defaults: Int,
    ) {
        // Unlike the request dialog, no dismissOnBack or elevation is forwarded here.
        showPopupDialog(
            request ?: HiddenState.INSTANCE, onDismissRequest as () -> Unit, fullScreen,
            properties ?: DefaultProperties, content, composer, changed, defaults
        )
    }
}
