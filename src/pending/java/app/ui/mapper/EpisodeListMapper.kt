/*
 * Maps the article series state to LibraryArticleSeriesUIModel, copying id, title, description and
 * image into LitePrinoLinUiModel. When reuse is allowed, earlier output replaces recomputation.
 * The whole model is reused if the input equals a, and only the series list is reused if just
 * seriesList matches.
 */
package app.ui.mapper

import app.downloads.LibraryPrinoLinUIState as PrinoLinUiState
import Md.MapperScope
import R7.LitePrinoLinUiModel
import app.ui.compose3.ScreenState
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import podcast.ui.model.LibraryArticleSeriesUIModel

class EpisodeListMapper(scope: BaseViewModel<*>, context: MapperScope) :
    r_2<PrinoLinUiState, LibraryArticleSeriesUIModel>(scope, context) {


    override fun F(
        input: PrinoLinUiState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): LibraryArticleSeriesUIModel {

        // Equality here is whatever PrinoLinUiState defines. A match returns a() unchanged and
        // skips all mapping.
        if (reuseLastOutputTransformationIfPossible && input == a) {
            return a()
        }

        val seriesList = input.seriesList
        val seriesUiList =
            if (reuseLastOutputTransformationIfPossible && seriesList == a.seriesList) {
                a().seriesList
            } else {
                seriesList.map {
                    LitePrinoLinUiModel(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        image = it.image
                    )
                }
            }


        val state: ScreenState = when (input.action) {
            is EmptyState -> {
                EmptyState2
            }
            is ContentSettings -> {
                ContentState
            }

            else -> {
                // falls back to the default error message resource
                ErrorMessageState(b_2.e0(input.action)
                    ?: 2131952767)
            }
        }
        val output = LibraryArticleSeriesUIModel(
            screenState = state,
            redirectToDetails = input.redirectToDetails,
            onSharePrinoLin = input.onSharePrinoLin,
            seriesList = seriesUiList,
            isEmpty = seriesUiList.isEmpty()
        )

        return output
    }
}
