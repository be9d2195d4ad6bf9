package app.sections

/** A clicked item of a home section: its id and item type (what the section click handlers navigate by). */
typealias ClickableSectionItem = app.lambda.SectionItemClickParams
