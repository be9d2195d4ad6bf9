/*
 * Aliases Compose UI's HapticFeedback, through which composables trigger haptic feedback.
 */
package w0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
