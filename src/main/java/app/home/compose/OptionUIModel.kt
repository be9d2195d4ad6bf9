/*
 * Option entry that pairs an Int label and an Int icon with a click action.
 */
package app.home.compose

data class OptionUIModel(
    val label: Int,
    val icon: Int,
    val onClick: Function0<Unit>
)
