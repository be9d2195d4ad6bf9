package com.bumptech.glide

import app.events.UiEvent
import ui.history.HistoryUIModel

// HistoryUIModel's fields under the names R8 gave them (declaration order a..f), as UiHelpers.historyScreen reads
// them: c the action message, d the delegated action, f the pagination error's message resource.
val HistoryUIModel.c: UiEvent<*>? get() = actionMessage
val HistoryUIModel.d: UiEvent<*>? get() = delegateAction
val HistoryUIModel.f: Int? get() = paginationError

/** UiEvent.consume(handler) under its R8 name: hands the event's message to [handler] once. */
@Suppress("UNCHECKED_CAST")
fun <T> UiEvent<T>.b(handler: Function1<*, *>) = consume(handler as (T) -> Any?)
