/*
 * Shows dialogs driven by a request. showRequestDialog and showPopupDialog each open a restart
 * group and fold their changed and defaults masks into a dirty mask. They then either skip, or
 * resolve defaults, size the content from the screen width and call ae.e_2.j only for a visible
 * request. Both end by registering a restart lambda that replays the call with the resolved values
 * and the original masks. RequestDialogKt exposes these as static members, plus a bottom sheet.
 */
package app.ui.compose4

import app.ui.compose4.PopupRestartLambda

/**
 * 11 is binary 1011, so bits 0 and 1 are both set and this equals f1.o(1, true, true, false).
 */
val DefaultProperties: f1.o = createDialogProperties(11)

fun showRequestDialog(
    request: DialogRequest,
    onDismissRequest: () -> Unit,
    fullScreen: Boolean,
    dismissOnBack: Boolean,
    properties: f1.o,
    elevation: Float,
    shape: d0.a_2,
    composer: V.p_2,
    changed: Int,
    defaults: Int,
) {
    var isFullScreen = fullScreen
    var isDismissOnBack = dismissOnBack
    var dialogProperties = properties
    var dialogElevation = elevation
    // Each argument owns a 3-bit slot in dirty, shifted three bits further left per argument. A
    // compared argument gets the higher bit when changed and the lower bit when equal, e.g. 4 or 2
    // for request and 32 or 16 for onDismissRequest.
    composer.startRestartGroup(-1365325826)
    // Collects which arguments changed since the last composition.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(request)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onDismissRequest)) 32 else 16
    }
    // defaults bits 4, 8, 0x10 and 0x20 mark fullScreen, dismissOnBack, properties and elevation
    // as omitted. An omitted argument gets both low bits of its slot and is never compared.
    val fullScreenDefault = defaults and 4
    if (fullScreenDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(isFullScreen)) 256 else 128
    }
    val dismissOnBackDefault = defaults and 8
    if (dismissOnBackDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.changed(isDismissOnBack)) 2048 else 1024
    }
    val propertiesDefault = defaults and 0x10
    if (propertiesDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composer.changed(dialogProperties)) 16384 else 8192
    }
    val elevationDefault = defaults and 0x20
    if (elevationDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composer.changed(dialogElevation)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composer.changedInstance(shape)) 1048576 else 524288
    }
    // 599186 is 2+16+128+1024+8192+65536+524288, the equal bit of all seven slots. The body is
    // skipped only when every argument is unchanged or defaulted and the composer can skip.
    if ((dirty and 0x2db6db) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are applied only on this branch: fullScreen and dismissOnBack become true,
        // properties becomes DefaultProperties and elevation becomes 0.3f. For example, defaults
        // 0x3C applies all four.
        if (fullScreenDefault != 0) {
            isFullScreen = true
        }
        if (dismissOnBackDefault != 0) {
            isDismissOnBack = true
        }
        if (propertiesDefault != 0) {
            dialogProperties = DefaultProperties
        }
        if (elevationDefault != 0) {
            dialogElevation = 0.3f
        }
        // screenWidth feeds both maxWidth candidates: for 400 they are 360 and 300, for 2000 they
        // are 1800 and 1900, and they meet at 1000.
        val screenWidth = ae.f_2.N(composer)
        // The smaller of 90% of the screen and the screen minus 100.
        val maxWidth = com.bumptech.glide.f_2.B(
            b1.e_2(0.9f * screenWidth),
            b1.e_2(screenWidth - 100)
        ) as b1.e_2
        // Any other DialogRequest composes nothing here, but the restart scope below is still
        // registered.
        if (request is VisibleDialogRequest) {
            // The flags move onDismissRequest's slot to the callee's first slot and the properties
            // slot to its second. The content lambda, the third argument, gets both low bits.
            ae.e_2.j(
                onDismissRequest,
                dialogProperties,
                d0.b_2.c(
                    182277040,
                    BottomDialogContent(isDismissOnBack, dialogElevation, isFullScreen, maxWidth.a, screenWidth, shape),
                    composer
                ),
                composer,
                ((dirty shr 3) and 0xe) or 0x180 or ((dirty shr 9) and 0x70),
                0
            )
        }
    }
    // A null scope leaves nothing to register. Otherwise the lambda replays the call with the
    // resolved values and the original changed and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RequestDialogInvoker(
            request,
            onDismissRequest,
            isFullScreen,
            isDismissOnBack,
            dialogProperties,
            dialogElevation,
            shape,
            changed,
            defaults
        ))
    }
}

fun showPopupDialog(
    request: PopupRequest,
    onDismissRequest: () -> Unit,
    fullScreen: Boolean,
    properties: f1.o,
    content: d0.a_2,
    composer: V.p_2,
    changed: Int,
    defaults: Int,
) {
    var isFullScreen = fullScreen
    // Uses the same slot scheme for five arguments: request, onDismissRequest, fullScreen,
    // properties and content.
    composer.startRestartGroup(-1771171987)
    // Collects which arguments changed since the last composition.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(request)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onDismissRequest)) 32 else 16
    }
    val fullScreenDefault = defaults and 4
    if (fullScreenDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changed(isFullScreen)) 256 else 128
    }
    // The properties slot is set to 0xc00 without comparing properties.
    var flags = dirty or 0xc00
    if ((changed and 0xe000) == 0) {
        flags = flags or if (composer.changedInstance(content)) 16384 else 8192
    }
    val dialogProperties: f1.o
    // 9362 is 2+16+128+1024+8192, the equal bit of each of the five slots.
    if ((flags and 0xb6db) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        dialogProperties = properties
    } else {
        if (fullScreenDefault != 0) {
            isFullScreen = true
        }
        // Sizing works as in showRequestDialog but with 95% and 70: for 400 the candidates are 380
        // and 330.
        val screenWidth = ae.f_2.N(composer)
        // The smaller of 95% of the screen and the screen minus 70.
        val maxWidth = com.bumptech.glide.f_2.B(
            b1.e_2(0.95f * screenWidth),
            b1.e_2(screenWidth - 70)
        ) as b1.e_2
        val isVisible = request is VisiblePopupRequest
        dialogProperties = DefaultProperties
        if (isVisible) {
            // The properties slot here sits in bits 10 to 12, so it is shifted by 6 rather than 9.
            ae.e_2.j(
                onDismissRequest,
                dialogProperties,
                d0.b_2.c(
                    1413181983,
                    PopupContentLambda(isFullScreen, maxWidth.a, content, request),
                    composer
                ),
                composer,
                ((flags shr 3) and 0xe) or 0x180 or ((flags shr 6) and 0x70),
                0
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PopupRestartLambda(request, onDismissRequest, isFullScreen, dialogProperties, content, changed, defaults))
    }
}

/**
 * Only bits 0 and 1 of flags are read, becoming the second and third arguments; the first argument
 * is always 1 and the last always false.
 */
fun createDialogProperties(flags: Int): f1.o {
    return f1.o(1, (flags and 1) != 0, (flags and 2) != 0, false)
}

/**
 * The dialog and sheet entry points under the name the lowered Java screens call them by
 * (RequestDialogKt.showRequestDialog / showSheet / DefaultProperties). An omitted (null) properties
 * argument is [DefaultProperties].
 */
object RequestDialogKt {
    @JvmField
    val DefaultProperties: f1.o = app.ui.compose4.DefaultProperties

    /**
     * A non-null properties passes through unchanged. If defaults has bit 0x10 set, the top-level
     * function still replaces it with DefaultProperties.
     */
    @JvmStatic
    fun showRequestDialog(
        request: DialogRequest, onDismissRequest: () -> Unit, fullScreen: Boolean, dismissOnBack: Boolean,
        properties: f1.o?, elevation: Float, shape: d0.a_2, composer: V.p_2, changed: Int, defaults: Int,
    ) = app.ui.compose4.showRequestDialog(
        request, onDismissRequest, fullScreen, dismissOnBack, properties ?: DefaultProperties, elevation, shape,
        composer, changed, defaults,
    )

    /**
     * A modal bottom sheet with [content] (a lowered ColumnScope content) while [request] is not
     * hidden; dismissing it calls [onDismiss]. [skipPartiallyExpanded] opens it fully expanded.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun showSheet(
        request: MoreOptionRequest?, onDismiss: Function0<*>, skipPartiallyExpanded: Boolean,
        modifier: androidx.compose.ui.Modifier?, content: d0.a_2, composer: V.p_2, changed: Int, defaults: Int,
    ) {
        // The composable body is called directly with composer and a changed value of 0. A null
        // request shows nothing, as a hidden one does.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            if (request != null && request !is HiddenState) {
                androidx.compose.material3.ModalBottomSheet(
                    onDismissRequest = { onDismiss.invoke() },
                    modifier = modifier ?: androidx.compose.ui.Modifier,
                    sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
                ) {
                    // content receives the sheet's ColumnScope as its scope, the composer current
                    // inside the sheet, and 0 as its changed flags.
                    content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        (body as (V.p_2, Int) -> Unit)(composer, 0)
    }
}
