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
