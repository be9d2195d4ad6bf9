/*
 * Replays a SettingsSwitchRow call from ten stored values, passing them in declaration order along
 * with the composer and both flag words.
 */
package app.ui.compose4

import app.ui.compose3.ComposeUiHelpers

class TitledToggleLambda(
    @JvmField val title: String,
    @JvmField val onToggle: () -> Unit,
    @JvmField val checked: Boolean,
    @JvmField val modifier: h0.q_2,
    @JvmField val enabled: Boolean,
    @JvmField val colors: P0.M_2,
    @JvmField val startIconResId: Int?,
    @JvmField val endIconResId: Int?,
    @JvmField val subtitle: String?,
    @JvmField val elevation: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : (V.p_2, Int) -> Unit {

    /**
     * The nullable icon ids and subtitle are passed through unchanged. The incoming changed is
     * ignored, and changedFlags gets bit 0 set before V.d_2.V, so 2 becomes 3.
     */
    override fun invoke(composer: V.p_2, changed: Int) {
        ComposeUiHelpers.SettingsSwitchRow(
            title,
            onToggle,
            checked,
            modifier,
            enabled,
            colors,
            startIconResId,
            endIconResId,
            subtitle,
            elevation,
            composer,
            V.d_2.V(changedFlags or 1),
            defaultFlags
        )
    }
}
