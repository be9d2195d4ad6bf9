package Qa

/** The support (feedback) screen's UI model (R8 name). */
typealias b_2 = support.SupportUIModel
