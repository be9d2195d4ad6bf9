package app.lambda

import app.home.model2.HomeSection
import app.home.screen.SectionListUiState
import app.home.screen.SectionListingViewModel
import app.home.sections2.GetSectionParams

/**
 * MultiLambda's four-argument form (selector 5, ActionDispatcher branch 16): the section listing
 * takes the opened section's id, type (from [params]) and title as its own.
 */
fun MultiLambda(
    @Suppress("UNUSED_PARAMETER") viewModel: SectionListingViewModel,
    params: GetSectionParams,
    section: HomeSection<*>,
    kind: Int,
): (Any?) -> Any? = { state ->
    val current = state as SectionListUiState
    when (kind) {
        5 -> current.copy(id = params.id, type = params.type, title = section.title)
        else -> current.copy(id = params.id, type = params.type)
    }
}
