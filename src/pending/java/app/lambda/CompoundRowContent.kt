/*
 * Holds the arguments for one of two composable calls and replays them when invoked. The
 * constructor used fixes mode. The first constructor stores an ItemUiModel and a click callback
 * for UiModelCards.UiModelCard; the second stores a name and initials for Avatars.InitialsAvatar.
 * Both share modifier and weight.
 */
package app.lambda

import app.avatar.Avatars
import app.card.UiModelCards
import app.home.model.ItemUiModel

/**
 * Restartable body of a UI model card (mode 0) or of an initials avatar (mode 1).
 */
class CompoundRowContent : Bd.e_2<Any?, Any?, Any?> {
    /**
     * label and action change type by mode: ItemUiModel and callback in mode 0, name and initials
     * strings in mode 1. invoke casts them back on that basis.
     */
    val mode: Int
    val label: Any?
    val action: Any?
    val modifier: h0.q_2
    val weight: Float

    constructor(uiModel: ItemUiModel, onClick: Bd.c_2<Any?, Any?>, modifier: h0.q_2, weight: Float, flags: Int) {
        mode = 0
        label = uiModel
        action = onClick
        this.modifier = modifier
        this.weight = weight
    }

    constructor(modifier: h0.q_2, name: String?, initials: String?, weight: Float, flags: Int) {
        mode = 1
        this.modifier = modifier
        label = name
        action = initials
        this.weight = weight
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composerImpl = composer as V.p_2
                val uiModel = label as ItemUiModel
                val onClick = action as Bd.c_2<Any?, Any?>
                val updatedChanged = V.d_2.V(1)
                UiModelCards.UiModelCard(uiModel, onClick, modifier, weight, composerImpl, updatedChanged)
                return Unit
            }
            else -> {
                val composerImpl = composer as V.p_2
                // Cast to non-null String, so initials must not be null in mode 1, while name may
                // be.
                val initials = action as String
                val updatedChanged = V.d_2.V(3073)
                val name = label as String?
                Avatars.InitialsAvatar(modifier, name, initials, weight, composerImpl, updatedChanged)
                return Unit
            }
        }
    }
}
