package app.episode

import app.common.BaseViewModel

/** Publishes the state [reducer] makes from the current one (a non-silent update). */
internal fun <S> BaseViewModel<S>.submit(reducer: S.() -> S) = setState(false, reducer)
