/*
 * Setting row made of Int fields; only title is required, and goLabel and subtitle default to
 * null.
 */
package app.download

data class SettingUIModel(
    val Icon: Int?,
    val title: Int,
    val goLabel: Int? = null,
    val subtitle: Int? = null,
)
