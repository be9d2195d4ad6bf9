package com.bumptech.glide

import app.events.UiEvent
import app.ui.compose3.ComposeUiHelpers
import g9.ChannelListUiModel

// ChannelListUiModel's fields under the names R8 gave them (declaration order a..e: audioBooks, isEmpty, action,
// actionMessage, delegateAction), as the downloads screen (HomeSectionContent.n) reads them.
val ChannelListUiModel.a: List<*> get() = audioBooks
val ChannelListUiModel.c: ComposeUiHelpers get() = action
val ChannelListUiModel.d: UiEvent<*>? get() = actionMessage
val ChannelListUiModel.e: UiEvent<*>? get() = delegateAction

/** ErrorMessageState's message resource under its R8 name. */
val h7.ErrorMessageState.a: Int get() = code
