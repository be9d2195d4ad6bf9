/*
 * Provides per-item content for a lazy layout: invoke receives a scope, an item index, the
 * composer and a changed mask, looks the item up in items, and emits one of six row layouts chosen
 * by kind. Every branch first derives a dirty mask from the scope and index, skips its body when
 * both are unchanged and the composer is skipping, and otherwise starts a replace group for its
 * output. first and second carry per-kind data such as a selected option, a callback or a second
 * list that decides whether a trailing divider is drawn. Click callbacks are remembered in the
 * composition and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.comment.draft

import A.y_2
import A6.B_2
import H.D0
import S.V0_2
import S.X_2
import app.feature.M_2
import app.feature.S_2
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import app.playback2.R0_2
import nd.C_2
import o0.w_2
import u.x0_2

/**
 * Extends Lambda with arity 4, matching the four arguments of invoke.
 */
class LazyItemLambda : kotlin.jvm.internal.Lambda<Any?>, Bd.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kinds 0 to 4 each have a case in invoke, and any other value uses the last case.
     */
    @JvmField val kind: Int
    /**
     * Indexed by the index argument; an index outside its bounds throws, and each branch casts it
     * to the list type it needs.
     */
    @JvmField val items: List<*>?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(items: List<*>?, onItemClick: Bd.c_2<Any?, Any?>?, others: List<*>?) : super(4) {
        // Always kind 2; onItemClick must be a function reference or null, since any other lambda
        // fails the cast to FunctionReferenceImpl.
        kind = 2
        this.items = items
        first = onItemClick as kotlin.jvm.internal.FunctionReferenceImpl?
        second = others
    }

    /**
     * kind comes from the caller, and first and second are stored unchecked, so their types are
     * only verified by the casts in the matching branch.
     */
    constructor(items: List<*>?, first: Any?, second: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.first = first
        this.second = second
    }

    override fun invoke(scopeValue: Any?, indexValue: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        // Compared by identity with rememberedValue in each remember block; a match means nothing
        // has been stored in that slot yet, so a new callback is built.
        val empty = V.l_2.a
        // Only branch 3 ever sets this to false, so it stays true everywhere else.
        var selected = true
        val modifier = h0.n_2.a
        val unit = Unit
        val extra = this.second
        val captured = first
        val list = items
        val noIndexChange = 16
        val scopeChanged = 4
        when (kind) {
            0 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                val dirty: Int
                // Bits 1–2 (mask 6) describe the scope; only when the caller left them clear is
                // the scope compared here, adding 4 when it changed or 2 when it is the same.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items must be an ArrayList here, and the element cast to Mb.a_2 may be null.
                    val item = (list as ArrayList<*>)[index] as Mb.a_2?
                    composer.startReplaceGroup(2060929939)
                    val transparent = w_2.Transparent.value.toLong()
                    val threshold = x0_2.a
                    val offset = z_2.l(1, 1)
                    val spec = u.e_2.q(400.0f, b1.h_2(offset), 1)
                    val element = LazyLayoutAnimateItemElement(spec)
                    val content = d0.b_2.c(571606458, Ac.b_2(11, item, extra as B_2?), composer)
                    val background = d_2.g
                    composer.startReplaceGroup(1313423118)
                    val state = captured as D0?
                    val invalid = composer.changed(state) or composer.changed(item)
                    // invalid uses or rather than ||, so changed runs for both state and item on
                    // every pass and each compares against and stores its value in the slot table.
                    // The dismiss callback is rebuilt when either changed or on first composition,
                    // and otherwise the same instance is passed to z_2.k.
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = Bb.f_2(4, state, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Bd.a_2<Any?>?
                    composer.endReplaceGroup()
                    z_2.k(content, background, onDismiss, element, false, transparent, null, null, composer, 1572918, 432)
                    composer.endReplaceGroup()
                }
                return unit
            }

            1 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                // The index is compared only when the caller left bits 4–5 (mask 0x30) clear;
                // otherwise the caller's bits are used as given, adding 32 for changed or 16 for
                // same.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The !! requires a non-null list in this branch, and the element is cast to
                    // q8.d_2, which may be null.
                    val item = list!![index] as q8.d_2?
                    composer.startReplaceGroup(1153890939)
                    val boxedIndex: Int = index
                    // Moves the index's field (bits 4–6) down to bits 1–3, the slot of the first
                    // argument passed to first. For example, dirty 0xA2 (index changed) gives 0x22
                    // shr 3 = 4, and 0x92 gives 0x12 shr 3 = 2.
                    val itemFlags: Int = (dirty and 0x7e) shr 3 and 0xe
                    (captured as Bd.g_2<Any?, Any?, Any?, Any?, Any?>).invoke(boxedIndex, item, composer, itemFlags)
                    composer.startReplaceGroup(-239871043)
                    // A divider follows the row unless index equals what od.m_2.r0 returns for the
                    // list held in second, which is read only here.
                    if (index != od.m_2.r0(extra as List<*>?)) {
                        val dividerModifier = M_2.d(composer, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 12f, 1))
                        val defaultColors = k7.c_2.b
                        V0_2.g(0.0f, 0, 2, k7.c_2.a(composer.consume(X_2.a) as S.V_2?, composer), composer, dividerModifier)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                return unit
            }

            2 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                val dirty: Int
                if ((changedFlags and 6) == 0) {
                    // Same scope check as the other branches, written with the operands swapped:
                    // an unchanged scope adds 2 and a changed one adds 4.
                    dirty = changedFlags or (if (!composer.changed(scope)) 2 else scopeChanged)
                } else {
                    dirty = changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = list!![index] as Da.f_2?
                    composer.startReplaceGroup(426074574)
                    val baseModifier = h0.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    composer.startReplaceGroup(13747851)
                    // first holds the function reference set by the three-argument constructor;
                    // the click callback pairs it with item and is rebuilt when either changes.
                    val onItemClick = captured as kotlin.jvm.internal.FunctionReferenceImpl?
                    val invalid = composer.changed(onItemClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = Bb.f_2(onItemClick as Bd.c_2<Any?, Any?>?, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Bd.a_2<Any?>?
                    composer.endReplaceGroup()
                    val clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, null, onClick, 7)
                    val measurePolicy = y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, clickable)
                    val factory = G0.j.b
                    // A new node is created only while inserting, and otherwise the existing one
                    // is reused; the values in measurePolicy, localMap, keyHash and materialized
                    // are then written to it in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, measurePolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setKeyHash = G0.j.g
                    // The key hash is written on insertion, or when the value read from the slot
                    // differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materialized)
                    val spacing = 8f
                    V3.a_2.p(item, androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), composer, 48)
                    composer.startReplaceGroup(21765549)
                    // second must be a non-null List, because the cast is non-nullable. The
                    // divider depends on second's size, not on items: for a 3-element list, rows 0
                    // and 1 get one and row 2 does not.
                    if (index != (extra as List<*>).size - 1) {
                        V0_2.g(0.0f, 6, 6, 0L, composer,
                                androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13))
                    }
                    L.j.r(composer, false, true, false)
                }
                return unit
            }

            3 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                val dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (!composer.changed(scope)) 2 else scopeChanged)
                } else {
                    dirty = changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list must be non-null here, and the option is cast to R0_2, which may be
                    // null.
                    val option = list!![index] as R0_2?
                    composer.startReplaceGroup(244893694)
                    V0_2.g(0.0f, 6, 6, 0L, composer,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(modifier, 1f),
                            16f, 0.0f, 0.0f, 0.0f, 14))
                    // Selection compares by identity (!==), not equals, so an equal but distinct
                    // instance shows as unselected, and a null first matches only a null option.
                    if (option !== (captured as R0_2?)) {
                        selected = false
                    }
                    composer.startReplaceGroup(562096937)
                    val viewModel = extra as ja.h_2?
                    val invalid = composer.changed(viewModel) or composer.changed(option)
                    var remembered = composer.rememberedValue()
                    // The select callback is keyed on second, cast to ja.h_2, and on option, and
                    // is rebuilt on first composition or when either changes.
                    if (invalid || remembered === empty) {
                        remembered = Bb.f_2(13, viewModel, option)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Bd.a_2<Any?>?
                    composer.endReplaceGroup()
                    androidx.core.widget.j.y(option, selected, onSelect, composer, 0)
                    composer.endReplaceGroup()
                }
                return unit
            }

            4 -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                val dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else noIndexChange) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items must implement vd.a_2 here, and get is called on that type rather than
                    // through List.
                    val entry = (list as vd.a_2).get(index) as u8.a_2?
                    composer.startReplaceGroup(767317977)
                    // The second argument is built again on every pass from first, the entry and
                    // second; nothing in this branch is remembered.
                    ad.a_2.v(entry, u8.b_2(captured as r8.g_2?, entry, extra as u8.g_2?),
                            androidx.compose.foundation.layout.d_2.o(modifier, 80f), composer, 384)
                    composer.endReplaceGroup()
                }
                return unit
            }

            else -> {
                val scope = scopeValue as androidx.compose.foundation.lazy.a_2?
                val index = (indexValue as Number).toInt()
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                val dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (!composer.changed(scope)) 2 else scopeChanged)
                } else {
                    dirty = changedFlags
                }
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else noIndexChange) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items must be an ArrayList here, and second is also cast to ArrayList, or
                    // null, for the last-index check below.
                    val entry = (list as ArrayList<*>)[index] as ya.g_2?
                    composer.startReplaceGroup(1472711)
                    S_2.u(entry, captured as qb.i_2?, composer, 8)
                    composer.startReplaceGroup(1385522874)
                    // Same divider rule as branch 1, applied after S_2.u, with a fill-width
                    // modifier and an inset of 10 passed to the modifier call.
                    if (index != od.m_2.r0(extra as ArrayList<*>?)) {
                        val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val inset = 10f
                        V0_2.g(0.0f, 0, 6, 0L, composer, androidx.compose.foundation.layout.a_2.o(fillWidth, 40f, inset, 0.0f, inset, 4))
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                return unit
            }
        }
    }
}
