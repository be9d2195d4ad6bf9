package com.telberia.podcast.modules.home.presentation

import app.home.model.HomeUIModel
import app.home.model.ListSectionUiModel
import app.home.sections2.HomeTab
import app.ui.compose3.ComposeUiHelpers

/* The home screen's names for the parts of HomeUIModel it draws (HomeFragment). */

/** The state of the whole screen (loading, error or content). */
val HomeUIModel.screenState: ComposeUiHelpers get() = showScreenState

/** The state of the section list under the header. */
val HomeUIModel.sectionsState: ComposeUiHelpers get() = fetchSectionsState

/** How many placeholder rows the loading screen draws. */
val HomeUIModel.placeholderCount: Int get() = if (hasTabs) 3 else 4

/** The category tabs. */
val HomeUIModel.categories: List<HomeTab> get() = tabs

/** The selected category tab: the first one while none is selected. */
val HomeUIModel.selectedCategory: HomeTab get() = selectedTab ?: tabs.firstOrNull() ?: HomeTab("", "")

/** The sections the list shows. */
val HomeUIModel.mixedSections: List<ListSectionUiModel> get() = sections
