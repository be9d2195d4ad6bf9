package handlestate

/**
 * What the change-handle screen draws: the handle in the field, an error text resource under it (null: none), the
 * progress indicator, a one-shot message resource shown as a toast (null: none) and whether Save is enabled.
 */
data class ChangeHandleUiState(
    val handle: String = "",
    val errorMessage: Int? = null,
    val isLoading: Boolean = false,
    val toastMessage: Int? = null,
    val isSaveEnabled: Boolean = false,
)
