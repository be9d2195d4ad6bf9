package series

import app.common.ToastMessage
import app.feature.AudioBookScreenState

/**
 * UI model for article series details screen.
 *
 * @param followers followers of the series.
 * @param dominantColor dominant color.
 * @param darkDominantColor dark dominant color.
 */
internal data class PrinoLinDetailsUIModel(
    val articlesSectionState: AudioBookScreenState,
    val series: PrinoLinUIModel?,
    val showSubscriptionMessage: ToastMessage?,
    val showBookmarkMessage: ToastMessage?,
    val showScreenState: ae.e_2?,
    val showPaginationLoader: Boolean,
    val followers: List<Any?>,
    val showToggleFollowError: ToastMessage?,
    val dominantColor: Int,
    val darkDominantColor: Int,
    val query: String,
    val showSearchLoader: Boolean,
    val showSearchErrorMsg: ToastMessage?,
    val showQueryCharLimitAlert: ToastMessage?,
)
