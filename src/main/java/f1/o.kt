package f1

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** DialogProperties (R8 name). */
typealias o = DialogProperties

/**
 * DialogProperties as R8 built it from flags: [policy] is unused (always 1), then dismissOnBackPress,
 * dismissOnClickOutside and usePlatformDefaultWidth.
 */
fun o(policy: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean): DialogProperties =
    DialogProperties(dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.Inherit, usePlatformDefaultWidth, true)
