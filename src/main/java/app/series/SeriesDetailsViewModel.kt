package app.series

/** The article series details view model. */
typealias SeriesDetailsViewModel = app.prinolin.PrinoLinViewModel
