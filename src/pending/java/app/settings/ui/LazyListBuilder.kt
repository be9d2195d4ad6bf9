/*
 * Fills a LazyListScope, received as the single argument of this Function1, by passing seven
 * values to B.LazyListScopeCalls.p in a fixed order. Four ComposeLambda wrappers built from the
 * stored callbacks and the ui model alternate with three shared lambdas from
 * NotificationsComposables. The constructor arguments are only captured, and each call passes the
 * same sequence again.
 */
package app.settings.ui

import B.LazyListScope
import Bb.ScreenSlotLambda
import Bd.Function1
import Bd.ZeroArgFunction
import D8.ComposeSwitchLambda
import app.lambda.ComposeBlockLambda
import W7.ClickActionHandler
import W7.SettingsActionReference
import app.persistentmap.ComposeLambda
import app.download.DownloadUiModel

class LazyListBuilder(
    private val settings: SettingsClickAction,
    private val audioSettings: SettingsActionReference,
    private val onAudioSettingsClicked: ZeroArgFunction<*>,
    private val onAudioSettingsClickedState: SettingsActionReference,
    private val uiModel: DownloadUiModel,
    private val st1: SettingsActionReference,
    private val st2: SettingsActionReference,
    private val st3: SettingsActionReference,
    private val st4: SettingsActionReference,
    private val st5: SettingsActionReference,
    private val st6: ClickActionHandler,
    private val st7: SettingsActionReference,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as LazyListScope

        // The first entry groups settings, audioSettings and both audio settings callbacks in a
        // ComposeSwitchLambda of kind 3.
        B.LazyListScopeCalls.p(scope, 
            ComposeLambda(
                -1123695261,
                ComposeSwitchLambda(
                    settings,
                    audioSettings,
                    onAudioSettingsClicked,
                    onAudioSettingsClickedState,
                    3
                ),
                true,
            )
        )

        B.LazyListScopeCalls.p(scope, NotificationsComposables.contentLambda1)

        // uiModel and st1 to st4 go into one ComposeBlockLambda of kind 1.
        B.LazyListScopeCalls.p(scope, 
            ComposeLambda(
                1257126699,
                ComposeBlockLambda(
                    uiModel,
                    st1,
                    st2,
                    st3,
                    st4,
                    1
                ),
                true
            )
        )

        B.LazyListScopeCalls.p(scope, NotificationsComposables.contentLambda2)

        // st5 and st6 go into a ScreenSlotLambda of kind 16. The last entry reuses uiModel with
        // st7 under kind 17, so uiModel feeds two entries.
        B.LazyListScopeCalls.p(scope, 
            ComposeLambda(
                -351703831,
                ScreenSlotLambda(
                    16,
                    st5,
                    st6
                ),
                true
            )
        )

        B.LazyListScopeCalls.p(scope, NotificationsComposables.contentLambda3)

        B.LazyListScopeCalls.p(scope, 
            ComposeLambda(
                -1960534361,
                ScreenSlotLambda(
                    17,
                    uiModel,
                    st7
                ),
                true,
            )
        )

        // Unit is returned to satisfy the Function1<Any?, Any> signature.
        return Unit
    }
}
