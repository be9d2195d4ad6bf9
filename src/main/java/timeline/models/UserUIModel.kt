package timeline.models

/** A user offered as a mention while writing a timeline comment. */
typealias UserUIModel = app.home.model.MinimalUserUIModel
