package app.prinolin.ui

/** The series view model SwitchingProvider3 (binding 109) builds is the one the series screens use. */
typealias PrinoLinViewModel = app.prinolin.PrinoLinViewModel
