/*
 * Describes one book section of a home list, laid out by an AudioBookLayout.
 */
package app.home.model

import app.home.model2.AudioBookLayout
import java.util.ArrayList

/**
 * The generated equals compares every field, including the books list.
 */
data class BooksSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val books: ArrayList<*>,
    val displayType: AudioBookLayout,
    val image: String?,
    val isPremium: Boolean,
    val staticImage: Int?
) : ListSectionUiModel()
