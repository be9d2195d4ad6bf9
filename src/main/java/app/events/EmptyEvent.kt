package app.events

import app.ui.compose3.ScreenComposables

/** Action state of a request still running (the list mappers read it as h7.EmptyState). */
val EmptyEvent: ScreenComposables = h7.EmptyState
