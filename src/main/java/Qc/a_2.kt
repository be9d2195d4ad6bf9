package Qc

/** The account settings screen's UI model (R8 name), as its lowered content (HomeScreenContent/ContentStateView) reads it. */
typealias a_2 = ui.model.AccountSettingsUIModel
