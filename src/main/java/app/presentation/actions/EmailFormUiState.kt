package app.presentation.actions

/** State of an email entry form: the email as typed (StateMapper kind 9 stores it trimmed). */
data class EmailFormUiState(val email: String?)
