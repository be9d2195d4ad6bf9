package app.bookmarks

import V.p_2
import app.actions2.ViewModelActionInvoker
import com.bumptech.glide.e_2

/** e_2.f with a view-model action reference as its click (ActionLambda kind 3): the action runs on each click. */
fun e_2.Companion.f(action: ViewModelActionInvoker, composer: p_2, changed: Int) =
    e_2.f({ action.invoke(); Unit }, composer, changed)
