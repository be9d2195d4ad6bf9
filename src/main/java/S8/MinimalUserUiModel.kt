package S8


/** MinimalUserUIModel (R8 name). */
typealias MinimalUserUiModel = app.home.model.MinimalUserUIModel

