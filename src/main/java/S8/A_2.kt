package S8


/** A home section's UI model (base) (R8 name). */
typealias A_2 = app.home.model.ListSectionUiModel

