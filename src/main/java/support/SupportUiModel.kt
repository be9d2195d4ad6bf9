package support

/** The support screen (SupportScreenContent) spells its form model SupportUiModel. */
typealias SupportUiModel = SupportUIModel
