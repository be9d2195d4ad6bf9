/*
 * Immutable header data: a required title plus an optional image and author.
 */
package app.home.compose

data class HeaderUIModel(
    val title: String,
    val image: String?,
    val author: String?
)
