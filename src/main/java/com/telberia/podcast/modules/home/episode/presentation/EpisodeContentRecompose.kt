package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.runtime.Composer
import app.episode.EpisodeDetailsActionHandler
import app.podcast.ui2.EpisodeDetailsUIModel
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/** Recomposes the episode details content with the arguments of its last run. */
class EpisodeContentRecompose(
    private val fragment: EpisodeDetailsFragmentFragment,
    private val uiModel: EpisodeDetailsUIModel,
    private val index: Int,
    private val flag: Boolean,
    private val errorAction: CallbackLambda,
    private val actionOne: CallbackLambda,
    private val interactions: ItemLambda,
    private val actionTwo: CallbackLambda,
    private val actionHandler: EpisodeDetailsActionHandler,
    private val firstEventHandler: ItemLambda,
    private val itemCallback: ItemLambda,
    private val action: CallbackLambda,
    private val actionThree: CallbackLambda,
    private val actionFour: CallbackLambda,
    private val secondEventHandler: ItemLambda,
    private val handler: ItemLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.episodeDetailsContent(
            uiModel, index, flag, errorAction, actionOne, interactions, actionTwo, actionHandler,
            firstEventHandler, itemCallback, action, actionThree, actionFour, secondEventHandler, handler,
            composer, changed or 1,
        )
    }
}
