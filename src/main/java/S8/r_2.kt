package S8

import app.home.model.BooksSectionUIModel
import app.home.model2.AudioBookLayout

/** BooksSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias r_2 = app.home.model.BooksSectionUIModel

fun r_2(id: String, title: String, description: String, books: List<*>, displayType: AudioBookLayout, image: String?, isPremium: Boolean, staticImage: Int?): BooksSectionUIModel =
    BooksSectionUIModel(id, title, description, ArrayList(books), displayType, image, isPremium, staticImage)
