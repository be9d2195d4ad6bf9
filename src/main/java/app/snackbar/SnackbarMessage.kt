package app.snackbar

/**
 * A snackbar a screen shows once: the string resource [message], its [type] and an optional drawable [icon].
 * The four-argument constructor is the lowered call with a defaults mask: a type left out is Info.
 */
data class SnackbarMessage(
    val message: Int,
    val type: SnackbarType = SnackbarType.Info,
    val icon: Int? = null,
) {
    constructor(message: Int, type: SnackbarType?, icon: Int?, defaults: Int) :
        this(message, type ?: SnackbarType.Info, icon)
}
