/*
 * Immutable state for the pay button: its label, visibility, loading and enabled flags.
 */
package app.subscription2

data class PayButtonUIModel(
    val title: String,
    val shouldShow: Boolean,
    val isLoading: Boolean,
    val isEnabled: Boolean,
)
