package com.bumptech.glide

import androidx.compose.runtime.Composer
import app.actions.ActionCallback

/**
 * e_2.y with the playlist click as the fragment's ActionCallback (ScreenContentLambda kind 9 builds it so): the
 * click is wrapped in the merged one-argument callback A6.c0_2 the list takes, which passes the playlist on.
 */
fun e_2.Companion.y(
    uiModel: L9.a_2,
    onRetry: Function0<*>,
    onItemClicked: ActionCallback,
    composer: Composer,
    changed: Int,
) = y(uiModel, onRetry, A6.c0_2(onItemClicked, 0), composer, changed)

/**
 * e_2.y for the followed playlists screen's own UI state (ScreenContentLambda kind 9): a failed load shows the retry
 * view with its message, a running load the loading view, a loaded empty list the empty state, else the playlist
 * cards, a click passing the playlist on to [onItemClicked].
 */
fun e_2.Companion.y(
    uiModel: app.subscribedplaylistsui.SubscribedPlaylistsUiState,
    onRetry: Function0<*>,
    onItemClicked: ActionCallback,
    composer: Composer,
    changed: Int,
) {
    val status = uiModel.status
    if (status is app.state.StatusError) {
        composer.startReplaceGroup(594493397)
        android.support.v4.media.session.e_2.h(onRetry, status.messageRes, 0, composer, 0)
        composer.endReplaceGroup()
    } else if (status == app.state.StatusLoading) {
        composer.startReplaceGroup(594498611)
        android.support.v4.media.session.e_2.n(null, composer, 0)
        composer.endReplaceGroup()
    } else if (uiModel.cards.isEmpty()) {
        composer.startReplaceGroup(1249705869)
        androidx.appcompat.app.b_2.n(
            androidx.compose.foundation.layout.a_2.m(h0.n_2.a, 16f, 0.0f, 2),
            w9.c_2(2131231274, 2131952608, 2131952607, 8), 0.0f, null, composer, 6, 12
        )
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1250143496)
        Dd.a_2.p(uiModel.cards, A6.c0_2(onItemClicked, 0), null, null, composer, 0, 8)
        composer.endReplaceGroup()
    }
}
