package state

/**
 * What the change-name screen draws: the name in the field, an error text resource under it (null: none), the
 * progress indicator, a one-shot message resource shown as a toast (null: none) and whether Save is enabled.
 */
data class ChangeNameUiModel(
    val name: String,
    val errorRes: Int? = null,
    val isLoading: Boolean = false,
    val messageRes: Int? = null,
    val isSaveEnabled: Boolean = false,
)
