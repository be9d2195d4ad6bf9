package app.home.screen

/**
 * The progress marker HomeViewModel keeps in HomeUiState.sections and .fetchSectionsAction.
 * EmptyState: the fetch produced nothing to show, so capability changes do not reload the home.
 */
sealed class FetchSectionsAction {
    object EmptyState : FetchSectionsAction()
}
