package app.reference

/** An item referred to by its id (the section items an option or result belongs to). */
typealias ItemReference = app.home.model2.SectionItem
