/*
 * Holds the arguments for one of two composables and replays them when invoked. Kind 0 draws
 * DownloadButton from a DownloadState and a click callback, and any other kind draws ValueSelector
 * from an r2.U_2 value and a change callback. Both public constructors fix the kind, so the
 * untyped downloadStatus and onClick fields match the casts in invoke.
 */
package app.ui.compose4

import app.download2.DownloadState
import app.feature.AudioBookScreenState

class DownloadStatusLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: h0.q_2,
    @JvmField val downloadStatus: Any,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function<*>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : (V.p_2, Int) -> Unit {

    constructor(
        modifier: h0.q_2,
        value: r2.U_2,
        enabled: Boolean,
        onValueChange: (r2.U_2) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, value, enabled, onValueChange, changedFlags, defaultFlags)

    constructor(
        downloadStatus: DownloadState,
        enabled: Boolean,
        modifier: h0.q_2,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, downloadStatus, enabled, onClick, changedFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: V.p_2, changed: Int) {
        // The two composables take the same fields in different orders. The incoming changed is
        // ignored, and changedFlags gets bit 0 forced on before V.d_2.V, so 6 becomes 7.
        if (kind == 0) {
            AudioBookScreenState.DownloadButton(
                downloadStatus as DownloadState,
                enabled,
                modifier,
                onClick as () -> Unit,
                composer,
                V.d_2.V(changedFlags or 1),
                defaultFlags
            )
        } else {
            AudioBookScreenState.ValueSelector(
                modifier,
                downloadStatus as r2.U_2,
                enabled,
                onClick as (r2.U_2) -> Unit,
                composer,
                V.d_2.V(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
