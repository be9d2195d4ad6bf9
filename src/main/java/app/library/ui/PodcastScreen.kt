/*
 * Composes a tabbed pager screen over the ArticleSerializer entries. It remembers a page index
 * starting at 0 and a subtitle starting empty, then builds one tab per entry from its title
 * resource. A layout node carries a nested-scroll connection made from an action on isEmpty.
 * Inside it sit an animated tab row, visible while isEmpty is false, and a pager drawn by
 * PodcastPagerContent. Two effects are attached: SubtitleEffect, remembered against isEmpty, and
 * PodcastFlowCollector, remembered against pagerState. When composition ends with a scope,
 * RestartAction is registered so the screen can run again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.library.ui

import A6.ScrollCallback
import C1.V_2
import D.M_2
import V.P
import V.W_2
import V.p_2
import V.w_2
import V.a
import app.feature.ScrollDefaults
import app.scroll.ScrollDirectionHandler
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.D0
import app.settings.ui.RestartAction
import app.ui.compose4.TabInfo
import app.scroll.ScrollDirection
import app.playback2.DialogResetAction
import app.timeline2.FragmentCallbackAdapter
import app.feed2.TabRowContent
import app.download2.ValueProvider
import wa.t_2 as PremiumActionReference
import z9.a_2 as StateUpdateLambda

val initialPage = 0

// Evaluated once when this file's class is loaded.
private val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0F, 16, 0.0F, 120, 5)

fun PodcastScreen(
    onBack: FragmentCallbackAdapter,
    onSearch: UiState,
    modifier: H0.o,
    onFilter: UiState,
    onItemClick: UiState,
    onRefresh: UiState,
    onPlay: UiState,
    onSelect: PremiumActionReference,
    onChange: PremiumActionReference,
    onRetry: FragmentCallbackAdapter,
    changeSubtitle: Bd.c_2<Any?, Any?>,
    onHistory: StateUpdateLambda,
    composer: p_2,
    changed: Int
) {
    composer.startRestartGroup(-1788721502)
    // Each checked parameter contributes two bits: the higher one (4, 32, 256…) when
    // changedInstance reports a new instance, otherwise the lower one (2, 16, 128…). Slots step by
    // three bits, so onBack uses values 2/4 and onRetry 268435456/536870912. changeSubtitle and
    // onHistory are not checked here.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onSearch)) 32 else 16) or
        (if (composer.changedInstance(modifier)) 256 else 128) or (if (composer.changedInstance(onFilter)) 2048 else 1024) or
        (if (composer.changedInstance(onItemClick)) 16384 else 8192) or (if (composer.changedInstance(onRefresh)) 131072 else 65536) or
        (if (composer.changedInstance(onPlay)) 1048576 else 524288) or (if (composer.changedInstance(onSelect)) 8388608 else 4194304) or
        (if (composer.changedInstance(onChange)) 67108864 else 33554432) or (if (composer.changedInstance(onRetry)) 536870912 else 268435456)
    // Skip when no parameter changed since the last composition.
    if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1085267473)
        var rememberedPage = composer.rememberedValue()
        val empty = V.l_2.a
        if (rememberedPage === empty) {
            // The page index state is created once with 0 and reused across recompositions;
            // nothing in this function resets it.
            rememberedPage = V.d_2.J(0)
            composer.updateRememberedValue(rememberedPage)
        }
        val pageIndex = rememberedPage as MutableIntState
        var rememberedSubtitle = D0.h(-1085265459, composer, false)
        if (rememberedSubtitle === empty) {
            // The subtitle state starts as an empty string and, like the page index, is created
            // only when its slot holds the sentinel.
            rememberedSubtitle = V.d_2.K("", P.f)
            composer.updateRememberedValue(rememberedSubtitle)
        }
        val subtitle = rememberedSubtitle as W_2<Any?>
        composer.endReplaceGroup()
        val isEmpty = android.support.v4.media.session.e_2.b0(arrayOf<Any>(), null, ValueProvider(8), composer, 3080, 6) as W_2<Any?>
        // The pager opens at the remembered page index, so on first composition it starts at page
        // 0.
        val pagerState = M_2.b(pageIndex.intValue, ValueProvider(9), composer, 384)
        val rememberedScope = composer.rememberedValue()
        // A coroutine scope holder is created only when the slot is empty; otherwise the stored
        // holder is reused, and its field a gives the scope.
        val coroutineScope = ((if (rememberedScope === empty) l2.c_2.g(V.d_2.y(composer), composer) else rememberedScope) as w_2).a

        composer.startReplaceGroup(-1085247598)
        val podcasts = ArrayList<TabInfo>()
        composer.startReplaceGroup(-1085246488)
        // The tab list is rebuilt each time this branch runs, one TabInfo per entry in iteration
        // order, with the title resolved from titleRes.
        val iterator = V_2(ArticleSerializer.entries, 7)
        while (iterator.hasNext()) {
            val tab = iterator.next() as ArticleSerializer
            podcasts.add(TabInfo(me.d_2.J(tab.titleRes, composer)))
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        val hidden = isEmpty.value as Boolean
        composer.startReplaceGroup(-1085242191)
        val hiddenChanged = composer.changed(isEmpty)
        var rememberedEffect = composer.rememberedValue()
        if (hiddenChanged || rememberedEffect === empty) {
            // SubtitleEffect is rebuilt when isEmpty changes and receives changeSubtitle together
            // with the isEmpty and subtitle states.
            rememberedEffect = SubtitleEffect(changeSubtitle, isEmpty, subtitle, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val subtitleEffect = rememberedEffect as Bd.e_2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        // The effect is handed over with the current Boolean hidden as its key.
        V.d_2.f(subtitleEffect, composer, hidden)

        val alignment = h0.b_2.y
        val root = h0.n_2.a
        composer.startReplaceGroup(-1085232838)
        val toggleChanged = composer.changed(isEmpty)
        var rememberedToggle = composer.rememberedValue()
        if (toggleChanged || rememberedToggle === empty) {
            // The toggle wraps isEmpty with the number 25 and is rebuilt whenever isEmpty reports
            // a change.
            rememberedToggle = DialogResetAction(isEmpty, 25)
            composer.updateRememberedValue(rememberedToggle)
        }
        val toggle = rememberedToggle as Bd.a_2<Any?>
        composer.endReplaceGroup()
        val threshold = ScrollDefaults.threshold
        composer.startReplaceGroup(-288356494)
        val scrollCallback = ScrollCallback(11)
        composer.startReplaceGroup(-593542625)
        var rememberedDispatcher = composer.rememberedValue()
        if (rememberedDispatcher === empty) {
            // The nested-scroll dispatcher is created once and paired with the connection in the
            // modifier below.
            rememberedDispatcher = z0.d_2()
            composer.updateRememberedValue(rememberedDispatcher)
        }
        val dispatcher = rememberedDispatcher as z0.d_2
        var rememberedConnection = D0.h(-593539828, composer, false)
        if (rememberedConnection === empty) {
            // The connection is created only when its slot is empty and holds the toggle and
            // ScrollCallback(11).
            rememberedConnection = ScrollDirectionHandler(toggle, scrollCallback)
            composer.updateRememberedValue(rememberedConnection)
        }
        val connection = rememberedConnection as ScrollDirectionHandler
        composer.endReplaceGroup()
        // Attaching connection and dispatcher to root routes nested scroll events inside this
        // layout through ScrollDirectionHandler.
        val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(root, connection, dispatcher)
        composer.endReplaceGroup()

        val measurePolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, scrollModifier)
        val factory = G0.j.b
        composer.startReusableNode()
        // The node is created while inserting and reused otherwise; the measure policy,
        // composition locals and materialized modifier are then written onto it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, measurePolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        // The key hash is written when inserting or when the stored value differs from the current
        // compound key hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(root, 4))
        // The tab row appears while isEmpty is false, with enter and exit transitions each
        // combined from two animations. TabRowContent receives the tabs, the page index, the
        // coroutine scope and the pager state.
        ae.e_2.b(
            !(isEmpty.value as Boolean), null,
            androidx.compose.animation.b_2.j(null, null, 3).plus(androidx.compose.animation.b_2.c(null, 3)),
            androidx.compose.animation.b_2.m(null, null, 3).plus(androidx.compose.animation.b_2.d(null, 3)), null,
            d0.b_2.c(-1371446544, TabRowContent(podcasts, pageIndex, coroutineScope, pagerState, 1), composer),
            composer, 1600518, 18
        )
        // Each pager page is drawn by PodcastPagerContent, which gets every handler plus the
        // shared page index and subtitle states, so the page writes them back.
        Dd.a_2.j(
            0.0F, 100663296, 7934, null, null, pagerState, null, composer,
            d0.b_2.c(
                -1891484742,
                PodcastPagerContent(
                    podcasts, onSelect, onBack, isEmpty, onRetry, onItemClick, onRefresh, onSearch,
                    onFilter, onChange, modifier, onPlay, pageIndex, subtitle
                ),
                composer
            ),
            null, null, null, null, false
        )
        composer.startReplaceGroup(-29473740)
        val pagerChanged = composer.changed(pagerState)
        var rememberedCollector = composer.rememberedValue()
        // The collector is rebuilt only when pagerState changes, then handed over with pagerState
        // as its key.
        if (pagerChanged || rememberedCollector === empty) {
            rememberedCollector = PodcastFlowCollector(pagerState, onHistory, null)
            composer.updateRememberedValue(rememberedCollector)
        }
        val collector = rememberedCollector as Bd.e_2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        V.d_2.f(collector, composer, pagerState)
        composer.endNode()
    }
    // When a scope is returned, RestartAction is given every original argument, including the
    // incoming changed value, so a later recomposition reruns this screen with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartAction(
            onBack, onSearch, modifier, onFilter, onItemClick, onRefresh, onPlay, onSelect, onChange,
            onRetry, changeSubtitle, onHistory, changed, 1
        ))
    }
}

/**
 * IDLE keeps the current value. Any other direction, null included, yields true only for FORWARD;
 * for example, null sets false.
 */
fun setPlayingState(isPlaying: W_2<Any?>, scrollDirection: ScrollDirection?) {
    isPlaying.value = if (scrollDirection == ScrollDirection.IDLE) isPlaying.value as Boolean else scrollDirection == ScrollDirection.FORWARD
}
