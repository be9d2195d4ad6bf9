package V9

import V.p_2

/** The recompose (restart) lambda of app.ui.helpers.UiHelpers.AvatarImage: re-runs it with its arguments. */
class d_2(
    private val tint: Long,
    private val imageUrl: String?,
    private val modifier: h0.q_2,
    private val defaults: Int,
    private val changed: Int,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, force: Int) {
        app.ui.helpers.UiHelpers.AvatarImage(defaults, V.d_2.V(changed or 1), tint, composer, modifier, imageUrl)
    }
}
