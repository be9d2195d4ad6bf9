/*
 * Turns home-screen section records (I_2) into typed section UI models and draws the Compose
 * screens and widgets that show them. These include a five-star rating flow, episode grids and
 * cells, an episode-list screen with two dialogs, collapsible headers, image tiles, and small
 * number, character, array and text helpers. Conversion enters through z0, which switches on each
 * section's SectionType and calls one converter per type. Each converter checks the type, keeps
 * only items of its expected class and marks the item whose id equals playingId. Every composable
 * follows one runtime pattern: it builds a flags word with a 3-bit slot per parameter, skips when
 * every slot reads unchanged, caches state and lambdas in remembered slots rebuilt from those
 * bits, and hands its scope a lambda that reruns it with the same arguments. The rating widgets
 * share one rating state created in b and read through c, B and z, where -1 means nothing chosen
 * yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.bumptech.glide

import A.r_2
import A.t0_2
import A0.F_2
import A6.B_2
import A9.D_2
import C.H_2
import E0.h0_2
import Ea.K_2
import Ea.q0_2
import Md.E_2
import Od.s_2
import P0.L_2
import Pd.C0_2
import R8.T_2
import R8.p1_2
import R8.q1_2
import S.O1_2
import S.V0_2
import S.V1_2
import S.V_2
import S.W1_2
import S.X_2
import S.r0_2
import S.t1_2
import S8.y_2
import V.W_2
import V.p_2
import app.feature.M_2
import app.feature.S_2
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import com.telberia.podcast.modules.home.domain.SectionType
import app.ui.compose4.i1_2
import app.ui.compose4.m1_2
import app.ui.compose4.n1_2
import app.ui.compose4.o1_2
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import app.home.model2.A0_2
import app.home.model2.UserDisplayType as B0_2
import app.home.model2.E0_2
import com.bumptech.glide.I_2
import app.home.model2.ScreenType as J_2
import app.home.model2.l0_2
import app.home.model2.CategorisedEpisodesDisplayType as m0_2
import app.home.model2.TimelineDisplayType as z0_2
import o0.w_2
import app.episode.h1_2
import org.xmlpull.v1.XmlPullParserException
import app.podcast.ui2.G_2
import app.podcast.ui2.x_2
import u2.v_2
import app.premium2.t_2

/**
 * The twelve hooks below are all abstract, and every concrete member sits in the companion.
 * JvmStatic and JvmField expose those members as statics, so no instance of this class is needed
 * to call them.
 */
abstract class e_2 {

    /**
     * P, Q and R share one shape: a Y5.p_2 plus an expected value and a replacement value, with a
     * Boolean result. They differ only in the value type, which is Y5.d_2, Any or Y5.o, and any of
     * those values may be null.
     */
    abstract fun P(future: Y5.p_2, expect: Y5.d_2?, update: Y5.d_2?): Boolean

    abstract fun Q(future: Y5.p_2, expect: Any?, update: Any?): Boolean

    abstract fun R(future: Y5.p_2, expect: Y5.o?, update: Y5.o?): Boolean

    /**
     * X and Y return, for a given Y5.p_2, nullable values of the same two types that P and R
     * accept as expect and update.
     */
    abstract fun X(future: Y5.p_2): Y5.d_2?

    abstract fun Y(future: Y5.p_2): Y5.o?

    abstract fun Z()

    /**
     * i0 takes a Y5.o waiter and a nullable next Y5.o, and j0 takes a waiter with a nullable
     * Thread. Both allow null as the second argument.
     */
    abstract fun i0(waiter: Y5.o, next: Y5.o?)

    abstract fun j0(waiter: Y5.o, thread: Thread?)

    abstract fun l0(enabled: Boolean)

    abstract fun m0(enabled: Boolean)

    abstract fun n0()

    abstract fun o0()

    companion object {
        @JvmField
        var a_3: u0.f_2? = null

        @JvmField
        var b: u0.f_2? = null

        @JvmField
        var c: u0.f_2? = null

        // Starts true and is written only by p0, which sets it false after suppressLayout throws
        // NoSuchMethodError below API 29. It is never set back to true, so from then on p0 does
        // nothing on those versions for the rest of the process.
        @JvmField
        var d: Boolean = true

        // Shows one star for score, passing the visible flag and enter and exit transitions to
        // ae.e_2.c. Every u.e_2.r spec gets score times 200 as its first argument, so star 1 gets
        // 200 and star 5 gets 1000 and later stars use longer specs. G calls this once per score
        // from 1 to 5.
        @JvmStatic
        fun A(score: Int, onClicked: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-974075956)
            // Slot 0 (mask 0xe) records score. When the caller left it 0, the composer is asked
            // and the slot gets 4 for changed or 2 for unchanged; otherwise the caller's bits are
            // kept as given.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(score)) 4 else 2) or changed else changed
            // Slot 1 (mask 0x70) does the same for onClicked with 32 or 16, the slot-0 values
            // shifted left by 3. This 3-bit spacing is why the other methods shift flags by
            // multiples of 3 when they pass slots on.
            val dirtyWithClick = if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onClicked)) 32 else 16) else dirty
            // 0x5b keeps the lowest bit and each slot's 2 and 8 bits, dropping the 4 bit. The
            // result is 18 (2 plus 16) only when both slots read unchanged, and only then may a
            // skipping composer jump to the group end. E.g., a changed score puts 4 in slot 0, the
            // mask drops it, 16 is left and the body runs.
            if ((dirtyWithClick and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1814635782)
                // The remembered slot holds V.l_2.a until first filled, which this code treats as
                // empty. The flag made by V.d_2.K(false, V.P.f) is stored once and then read back
                // on every recomposition, so it keeps its value across them and always starts
                // false.
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1814638104)
                // The effect object is built once, from the same visibleState instance stored
                // above. A rebuilt state would leave the effect pointing at a stale object, which
                // is why both slots are filled in this order.
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.l_2(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // The effect and Unit go to V.d_2.f on every composition. Because the same cached
                // effect object is passed each time, the call receives identical arguments after
                // the first composition.
                V.d_2.f(showEffect, composer, Unit)
                // The flag is read here, after the effect call, and the ae.e_2.c call below gets
                // it as its first argument.
                val visible = visibleState.value as Boolean
                val duration = score * 200
                // The content lambda F6.n_2 is given both onClicked and this star's score, so each
                // of the five stars carries its own value to the shared callback.
                ae.e_2.c(
                    visible, null,
                    androidx.compose.animation.b_2.c(u.e_2.r(duration, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.e(u.e_2.r(duration, 0, null, 6), 6)),
                    androidx.compose.animation.b_2.d(u.e_2.r(duration, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.f(u.e_2.r(duration, 0, null, 6), 6)), null,
                    d0.b_2.c(-1838289756, F6.n_2(onClicked, score), composer), composer, 196608, 18
                )
            }
            // endRestartGroup returns null when nothing in the group can trigger a rerun.
            // Otherwise the scope is handed a lambda built from the same score, changed and
            // onClicked, so a later recomposition calls this method again with them. Every
            // composable in this file ends this way.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.c_2(score, changed, onClicked))
            }
        }

        // Converts a Timeline section into y_2 and throws IllegalStateException for any other
        // this.d. Only A0_2 items of this.b are kept, and items of other types are dropped without
        // error. Casting this.h to z0_2 throws ClassCastException if the display type does not
        // match.
        @JvmStatic
        fun I_2.A0(playingId: String?, isPlaying: Boolean): y_2 {
            val expectedType = SectionType.Timeline
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to ChannelSectionUIModel")
            }
            val timelineItems = (this.b as Iterable<*>).filterIsInstance<A0_2>()
            val models = timelineItems.map { item ->
                val playbackState = z_2.f0(item.d, isPlaying, playingId)
                // The author and both dates are formatted per item; the same date goes through
                // a7.f_2.d twice, once for each of the two date arguments of sb.k_2.
                val author = me.l_2.r0(item.e)
                val date = item.f
                val formattedDate = a7.f_2.d(date)
                val image = androidx.core.widget.d_2.n0(item.b)
                // item.a is passed both to the placeholder call sb.i_2 and as the first argument
                // of sb.k_2, together with the fixed resource id 2131231317 and false.
                val placeholder = sb.i_2(item.a, 2131231317, false, 0)
                val secondaryDate = a7.f_2.d(date)
                // item.g and the fixed trailing false are passed straight through, so only the
                // playback state depends on playingId and isPlaying.
                sb.k_2(item.a, formattedDate, author, image, playbackState, placeholder, secondaryDate, 0, item.g, false)
            }
            val displayType = this.h as z0_2
            // Header fields a, c, f, i and k are copied unchanged, so only the item list and the
            // display type are converted.
            return y_2(this.a, this.c, this.f, displayType, models, this.i, this.k)
        }

        // Chooses the rating step from rating. -1 shows the five-star picker G, 5 shows the panel
        // e, and any other value emits an empty group, so nothing is drawn here. For ratings 1 to
        // 4 the follow-up button comes from z, which b places below.
        @JvmStatic
        fun B(
            rating: Int,
            onRatingScoreSelected: Bd.c_2<Any?, Any?>,
            onRateUsOnPlayStoreClicked: Bd.a_2<Any?>,
            onLaterBtnClicked: Bd.a_2<Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(99823415)
            // Four slots are filled, each only when the caller left it 0: rating (4/2),
            // onRatingScoreSelected (32/16), onRateUsOnPlayStoreClicked (256/128) and
            // onLaterBtnClicked (2048/1024).
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(rating)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRatingScoreSelected)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRateUsOnPlayStoreClicked)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLaterBtnClicked)) 2048 else 1024)
            }
            // 0x16db covers the first four slots, and 1170 is 0x492, which is the unchanged value
            // 2 in each of them. The body is therefore skipped only when rating and all three
            // callbacks read unchanged.
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (rating != -1) {
                if (rating != 5) {
                    // An empty replace group is still emitted, so each branch has its own group
                    // key and switching ratings replaces one group with another.
                    composer.startReplaceGroup(1082396311)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1143287018)
                    // (dirty shr 6) and 0x7e moves the onRateUsOnPlayStoreClicked slot (0x380)
                    // into e's slot 0 (0xe) and the onLaterBtnClicked slot (0x1c00) into e's slot
                    // 1 (0x70).
                    e(onRateUsOnPlayStoreClicked, onLaterBtnClicked, composer, (dirty shr 6) and 0x7e)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(1143293018)
                // (dirty shr 3) and 0xe moves onRatingScoreSelected from slot 1 down to G's slot
                // 0, the only parameter G compares.
                G(onRatingScoreSelected, composer, (dirty shr 3) and 0xe)
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps the original changed, not the derived dirty word, so a
                // rerun recomputes all slots.
                scope.updateScope(F6.e_2(rating, onRatingScoreSelected, onRateUsOnPlayStoreClicked, onLaterBtnClicked, changed))
            }
        }

        // Converts a UserFavorites section and throws IllegalStateException for any other type.
        // Only E0_2 items are kept, and each image is built from profile.c through me.d_2.s.
        @JvmStatic
        fun I_2.B0(): S8.z_2 {
            val expectedType = SectionType.UserFavorites
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to ProfilesSectionUIModel")
            }
            val favorites = (this.b as Iterable<*>).filterIsInstance<E0_2>()
            val models = favorites.map { profile ->
                val image = me.d_2.s(profile.c)
                // profile.b fills both the second and third arguments of S8.h_2; the trailing 64
                // is passed as given.
                S8.h_2(profile.a, profile.b, profile.b, profile.d, profile.g, image, profile.h, 64)
            }
            // B0_2 is the UserDisplayType alias, so a section with another display type throws
            // ClassCastException here, after the items have already been mapped.
            val displayType = this.h as B0_2
            return S8.z_2(this.a, this.c, this.f, models, displayType, this.i, this.k)
        }

        // Draws the layout D uses for an empty state: a full-width a.a_2.j call with padding from
        // M_2.c, spacing 16 and content q0_2(22). It has no parameters, so the skip test only
        // checks that changed is 0.
        @JvmStatic
        fun C(changed: Int, composer: p_2) {
            composer.startRestartGroup(1198308278)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val contentPadding = M_2.c(composer)
                val spacing = A.k_2.g(16f)
                a.a_2.j(
                    androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), null, contentPadding, spacing, null,
                    null, false, q0_2(22), composer, 100687878, 234
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Bb.l_2 gets the tag 15 with changed; the same factory is used with other tags by
                // F, J, d and s.
                scope.updateScope(Bb.l_2(changed, 15))
            }
        }

        // Calls channel.q once and returns at once for every result except Od.p_2. Only that
        // result reaches the E_2.C call, which gets the same channel and element again through
        // s_2.
        @JvmStatic
        fun C0(channel: Od.C_2, element: Any?) {
            val result = channel.q(element)
            if (result !is Od.p_2) {
                return
            }
            // The channel is full: block until the element is sent.
            E_2.C(sd.k_2.a, s_2(channel, element, null))
        }

        // Renders a sectioned list from the load state uiModel.b. In the content case it draws the
        // optional banner uiModel.c, then the list through E. No skip test is made, so the body
        // runs on every call.
        @JvmStatic
        fun D(
            uiModel: H8.a_2,
            onRetry: Function0<*>,
            onItemClicked: F8.a_2,
            onItemAction: E9.c_2,
            onHeaderClicked: Function0<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(185512241)
            val state = uiModel.b
            // Three load states are handled. h7.ErrorMessageState shows the retry view with its a value, h7.EmptyState2
            // shows the C placeholder, and h7.ContentState shows the content. Any other state throws.
            if (state is h7.ErrorMessageState) {
                composer.startReplaceGroup(-1612381917)
                // The retry view gets onRetry and the state's a value, with fixed zero flags.
                android.support.v4.media.session.e_2.h(onRetry, state.a, 0, composer, 0)
                composer.endReplaceGroup()
            } else if (state is h7.EmptyState2) {
                composer.startReplaceGroup(-1612376692)
                // C gets 0, which lets it skip when the composer is skipping.
                C(0, composer)
                composer.endReplaceGroup()
            } else {
                if (state !is h7.ContentState) {
                    throw androidx.fragment.app.D0.e(-1612383546, composer, false)
                }
                // Two groups are open in the content case: the outer one at this key and the
                // banner group inside it. Each has its own endReplaceGroup, which is why two of
                // them follow.
                composer.startReplaceGroup(1556018235)
                composer.startReplaceGroup(-1612373721)
                val banner = uiModel.c
                if (banner != null) {
                    // A null banner leaves the banner group empty, but the group is still opened
                    // so the list after it keeps the same position.
                    S_2.A(banner, composer, 0)
                }
                composer.endReplaceGroup()
                // E gets 8 as its flags rather than slots derived from this call.
                E(uiModel.a, onItemClicked, onItemAction, onHeaderClicked, composer, 8)
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.e_2(uiModel, onRetry, onItemClicked, onItemAction, onHeaderClicked, changed, 3))
            }
        }

        // Walks the semantics tree and reports every visible node that can be scrolled vertically.
        @JvmStatic
        fun D0(node: N0.m_2, depth: Int, callback: M0.j) {
            // The stack starts with 16 slots, and its field c is used as the current size:
            // d(stack.c, …) appends a list at the top and o(stack.c - 1) removes the last entry.
            val stack = X.d_2(arrayOfNulls<N0.m_2>(16))
            // The root itself is never reported; only its descendants are examined, starting from
            // the list that g(false, false) returns.
            var children = node.g(false, false)
            outer@ while (true) {
                // Each pass of the outer loop appends one children list; continue@outer below
                // comes back here with the next node's children.
                stack.d(stack.c, children)
                while (stack.m()) {
                    // Pops the most recently pushed child, so the walk goes depth first and the
                    // nodes that were pushed last are visited first.
                    val child = stack.o(stack.c - 1) as N0.m_2
                    val coordinator = child.c()
                    // A child passes this test when it has no coordinator or its coordinator's
                    // c1() is false. A child that fails is dropped together with its whole
                    // subtree.
                    if (if (coordinator != null) !coordinator.c1() else true) {
                        val propertyKey = N0.p_2.m
                        val config = child.d
                        val entries = config.a
                        // A node whose configuration holds N0.p_2.m or N0.p_2.i is also dropped
                        // without visiting its children.
                        if (!entries.containsKey(propertyKey) && !entries.containsKey(N0.p_2.i)) {
                            val childCoordinator = child.c()
                            // A node that passed the test above without a coordinator reaches
                            // here. The message goes to a.a_2.c0 and the walk ends with a
                            // NullPointerException.
                            if (childCoordinator == null) {
                                a.a_2.c0("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = androidx.core.widget.d_2.j0(h0_2.f(childCoordinator))
                            // Bounds with zero or negative width or height (a ≥ c or b ≥ d) end
                            // the search for that branch. E.g., a node at left 0, top 0, right 0,
                            // bottom 40 and all its children are skipped.
                            if (bounds.a < bounds.c && bounds.b < bounds.d) {
                                // A node is reported only if its config has the N0.i_2.e action,
                                // it has an N0.p_2.p range, and that range's b supplier returns
                                // more than 0. A range of 0 falls through to the non-scrollable
                                // branch.
                                val scrollByAction = config.a.get(N0.i_2.e) as Bd.e_2<Any?, Any?, Any?>?
                                val verticalRange = entries.get(N0.p_2.p) as N0.h_2?
                                if (scrollByAction != null && verticalRange != null &&
                                    ((verticalRange.b as Bd.a_2<Any?>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    // A reported node sits one level deeper than its parent, and
                                    // the recursive call walks its subtree with that depth.
                                    // continue then stops its children being pushed here too, so
                                    // no node is visited twice.
                                    val nextDepth = depth + 1
                                    callback.invoke(M0.l_2(child, nextDepth, bounds, childCoordinator))
                                    D0(child, nextDepth, callback)
                                    continue
                                }
                                // A non-scrollable node with real bounds passes its children on at
                                // the same depth, so depth counts only nested scrollable nodes.
                                // E.g., root → column → scroller A → scroller B reports A at depth
                                // + 1 and B at depth + 2.
                                children = child.g(false, false)
                                continue@outer
                            }
                        }
                    }
                }
                // The walk ends only when the stack is empty.
                return
            }
        }

        // Lays out one full-size column holding a clickable header from y0.c_2.s, a spacer line
        // from V0_2.g and the item list from Dd.a_2.p. It has no skip test. It opens one node,
        // which is closed by the endNode before endRestartGroup.
        @JvmStatic
        fun E(
            list: ArrayList<*>,
            onItemClicked: F8.a_2,
            onItemAction: E9.c_2,
            onHeaderClicked: Function0<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(222815927)
            val modifier = h0.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val alignment = h0.b_2.y
            val columnPolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = h0.a_2.c(composer, fillMaxSize)
            val constructor = G0.j.b
            // This node pattern repeats in every layout below. It calls startReusableNode, then
            // createNode when inserting or useNode when reusing, then applies the measure policy,
            // locals and modifier through V.d_2.R with G0.j.f, G0.j.e and G0.j.d. Each opening
            // must be matched by exactly one endNode, or later siblings attach to the wrong
            // parent.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, columnPolicy)
            V.d_2.R(G0.j.e, composer, columnLocals)
            val setCompositeKey = G0.j.g
            // The compound key goes to l2.c_2.p only on insertion or when the remembered value
            // differs from it, so an unchanged position does no extra work.
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, columnModifier)
            val titleColor = j7.a_2.h
            val icon = me.l_2.s0(2131231380, composer, 8)
            // The same 16 top padding is used for the header and for the spacer line after it.
            val topPadding = 16f
            y0.c_2.s(
                onHeaderClicked, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                0L, titleColor, icon, composer, ((changed shr 9) and 0xe) or 0x30
            )
            V0_2.g(
                0.0f, 6, 6, 0L, composer,
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            )
            // onItemClicked and onItemAction sit in slots 1 and 2 both here and in Dd.a_2.p, so
            // their bits pass through unshifted; 8 is ORed into slot 0 for the list.
            Dd.a_2.p(list, onItemClicked, onItemAction, null, composer, (changed and 0x70) or 8 or (changed and 0x380), 24)
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F7.a_2(list, onItemClicked, onItemAction, onHeaderClicked, changed, 1))
            }
        }

        // Animates in the content F6.u_2.a with fixed 500 specs. c shows this for any rating
        // outside 1 to 5, including the starting -1. d and J have the same structure and differ
        // only in the effect factory and the content they show.
        @JvmStatic
        fun F(changed: Int, composer: p_2) {
            composer.startRestartGroup(-532724891)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same once-only flag and effect as in A, here built by F6.o; the flag starts
                // false on first composition.
                composer.startReplaceGroup(446397477)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(446399427)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.o(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                // Enter combines b_2.c and b_2.j and exit combines b_2.d and b_2.m, all on
                // u.e_2.r(500, …). e and A pair b_2.c and b_2.d with b_2.e and b_2.f instead.
                ae.e_2.c(
                    visibleState.value as Boolean, null,
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2)), null, F6.u_2.a,
                    composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 6))
            }
        }

        // Draws the five-star picker. A box holds a column, the column holds a row of A(1) to A(5)
        // each followed by an 8-wide spacer, and a 24-high spacer follows the row. Two captions
        // are placed in the box at h0.b_2.r and at h0.b_2.t. Three nodes are opened and closed in
        // reverse: the row at the first endNode, the column at the second, the box at the last.
        @JvmStatic
        fun G(onRatingScoreSelected: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-276890980)
            // onRatingScoreSelected is compared only when the caller left slot 0 as 0; a non-zero
            // caller slot is trusted as given.
            val dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changedInstance(onRatingScoreSelected)) 4 else 2)
            } else {
                changed
            }
            // 0xb keeps the lowest bit and slot 0's 2 and 8 bits. The result 2 means the callback
            // reads unchanged.
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val boxSize = androidx.compose.foundation.layout.d_2.t(modifier)
                val boxPolicy = r_2.e(h0.b_2.a, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, boxSize)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, boxLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                // The box scope's a call aligns the column at h0.b_2.b and the two captions at
                // h0.b_2.r and h0.b_2.t inside the box.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val columnAligned = boxScope.a(modifier, h0.b_2.b)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, columnAligned)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val rowSize = androidx.compose.foundation.layout.d_2.t(modifier)
                val rowPolicy = t0_2.b(A.k_2.e, h0.b_2.u, composer, 6)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, rowSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                V.d_2.R(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, rowModifier)
                composer.startReplaceGroup(936030980)
                // star is raised before each call, so A receives 1, 2, 3, 4 and 5 and never 0. The
                // loop emits exactly five stars and five spacers.
                var star = 0
                while (star < 5) {
                    // (dirty shl 3) and 0x70 moves this method's slot 0 into A's slot 1, where
                    // onClicked sits; A's score slot is left 0 so A compares it itself.
                    star++
                    A(star, onRatingScoreSelected, composer, (dirty shl 3) and 0x70)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 8f))
                }
                composer.endReplaceGroup()
                composer.endNode()
                // This spacer is emitted after the row is closed, so it belongs to the column and
                // sits under the stars.
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 24f))
                // Closes the column, so the two captions that follow are children of the outer
                // box, not of the column.
                composer.endNode()
                val startLabel = me.d_2.J(2131952123, composer)
                // Both captions use weight W400, size 13 and line height 19.5, with colors read
                // from the same X_2.a local.
                val weight = U0.s_2.W400
                val fontSize = S_2.S(13)
                val lineHeight = S_2.R(19.5)
                val colorsLocal = X_2.a
                val startColor = k7.c_2.l(composer.consume(colorsLocal) as V_2, composer)
                O1_2.b(
                    startLabel, boxScope.a(modifier, h0.b_2.r), startColor, fontSize, weight, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000
                )
                val endLabel = me.d_2.J(2131952150, composer)
                val endFontSize = S_2.S(13)
                val endLineHeight = S_2.R(19.5)
                val endColor = k7.c_2.l(composer.consume(colorsLocal) as V_2, composer)
                // The end caption gets an end padding of 8 from a_2.o before being aligned, while
                // the start caption has none.
                O1_2.b(
                    endLabel,
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, h0.b_2.t), 0.0f, 0.0f, 8f, 0.0f, 11),
                    endColor, endFontSize, weight, null, 0L, null, null, endLineHeight, 0, false, 0, 0, null, null,
                    composer, 199680, 6, 130000
                )
                // Closes the box opened first; after this, no node of this method is open.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.b_2(changed, 0, onRatingScoreSelected))
            }
        }

        // Shows the single button whose content is F6.q_2(0, onClicked), using the transitions
        // from b_2.i() and b_2.l(). z uses this for every rating outside 1 to 4.
        @JvmStatic
        fun H(onClicked: Bd.a_2<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(1952817184)
            // Only slot 0 exists; 4 or 2 is merged with changed unless the caller already filled
            // the slot.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClicked)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(563889372)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(563891694)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.p_2(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                // The content tag 0 picks this button's variant inside F6.q_2, and the restart
                // lambda F6.a_2 uses the same tag 0.
                ae.e_2.c(
                    visibleState.value as Boolean, null, androidx.compose.animation.b_2.i(),
                    androidx.compose.animation.b_2.l(), null,
                    d0.b_2.c(-1354050488, F6.q_2(0, onClicked), composer), composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.a_2(changed, 0, onClicked))
            }
        }

        // The same as H but with content F6.q_2(1, onClicked) and effect F6.r_2. z shows it for
        // ratings 1 to 4, wired to the suggest callback.
        @JvmStatic
        fun I(onClicked: Bd.a_2<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(980609417)
            val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClicked)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-259531833)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-259529511)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.r_2(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                // Tag 1 is used for both the content and the restart lambda, matching H's use of
                // 0.
                ae.e_2.c(
                    visibleState.value as Boolean, null, androidx.compose.animation.b_2.i(),
                    androidx.compose.animation.b_2.l(), null,
                    d0.b_2.c(-249338783, F6.q_2(1, onClicked), composer), composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.a_2(changed, 1, onClicked))
            }
        }

        // The variant of F that c shows for ratings 1 to 4, built with F6.s_2 and content
        // F6.u_2.c.
        @JvmStatic
        fun J(changed: Int, composer: p_2) {
            composer.startRestartGroup(-2076386807)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1141249315)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1141251265)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.s_2(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                ae.e_2.c(
                    visibleState.value as Boolean, null,
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2)), null, F6.u_2.c,
                    composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 7))
            }
        }

        // Draws an episode-grid section: a title row from Dd.a_2.z, a 4-high spacer, then either
        // the dashed explore box u when uiModel.e is empty or the grid k. The title is clickable
        // only when the list has items.
        @JvmStatic
        fun K(
            uiModel: S8.q_2,
            onHeaderClicked: Bd.c_2<Any?, Any?>?,
            onPlayClicked: Bd.c_2<Any?, Any?>?,
            onItemClicked: Bd.c_2<Any?, Any?>,
            onExploreClicked: Bd.a_2<Any?>,
            modifier: h0.q_2?,
            onActionClicked: Bd.c_2<Any?, Any?>?,
            onMoreOptionClicked: Bd.c_2<Any?, Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-2025736465)
            // uiModel's slot 0 is always compared and merged with the caller's bits.
            // onHeaderClicked's slot 1 is never filled, so its change is tested directly when the
            // header click is rebuilt.
            var dirty = (if (composer.changed(uiModel)) 4 else 2) or changed
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPlayClicked)) 256 else 128)
            }
            // onExploreClicked's slot 4 is compared unconditionally, and 0x30000 is ORed into slot
            // 5 for modifier without any comparison.
            var flags = (if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onItemClicked)) 2048 else 1024) else dirty) or
                (if (composer.changedInstance(onExploreClicked)) 16384 else 8192) or 0x30000
            if ((0x380000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onActionClicked)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                flags = flags or (if (composer.changedInstance(onMoreOptionClicked)) 8388608 else 4194304)
            }
            // 0x16db6db masks eight slots, and 4793490 is 0x492492, the unchanged value 2 in each,
            // so a skip needs all eight unchanged. On a skip the caller's modifier is kept for the
            // restart lambda; otherwise h0.n_2.a is used.
            val resolvedModifier: h0.q_2?
            if ((0x16db6db and flags) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val defaultModifier = h0.n_2.a
                resolvedModifier = defaultModifier
                composer.startReplaceGroup(1170456352)
                val headerClickChanged = ((flags and 0xe) == 4) or composer.changedInstance(onHeaderClicked)
                var cachedClick = composer.rememberedValue()
                if (headerClickChanged || cachedClick == V.l_2.a) {
                    // Rebuilt when uiModel or onHeaderClicked changes. A null onHeaderClicked stores
                    // null, which leaves the header without a click action.
                    cachedClick = if (onHeaderClicked != null) T_2(10, onHeaderClicked, uiModel) else null
                    composer.updateRememberedValue(cachedClick)
                }
                val headerClick = cachedClick as Bd.a_2<Any?>?
                composer.endReplaceGroup()
                val fillWidth = androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillWidth)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, columnLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val items = uiModel.e
                // With no items the title gets null as its click, even when onHeaderClicked is
                // set, so an empty section's title cannot be tapped.
                val titleClick = if (!items.isEmpty()) headerClick else null
                // The title is padded 16 horizontally and 8 vertically by a_2.l; uiModel.b,
                // uiModel.h and uiModel.c fill its text and extra arguments.
                val titlePadding = androidx.compose.foundation.layout.a_2.l(defaultModifier, 16f, 8f)
                Dd.a_2.z(uiModel.b, titleClick, titlePadding, uiModel.h, uiModel.c, composer, 384, 0)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(defaultModifier, 4f))
                if (items.isEmpty()) {
                    composer.startReplaceGroup(1996401858)
                    // (flags shr 12) and 0xe moves onExploreClicked's slot 4 into u's slot 0.
                    u(onExploreClicked, composer, (flags shr 12) and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1996404130)
                    // The bits are rearranged into k's slots. onPlayClicked (0x380) and
                    // onItemClicked (0x1c00) stay in place. onMoreOptionClicked's slot 7 shifted
                    // right by 9 lands in slot 4 (0xe000), and onActionClicked's slot 6 shifted
                    // right by 3 lands in slot 5 (0x70000). 8 is ORed into slot 0.
                    k(
                        items, uiModel.d, onPlayClicked, onItemClicked, onMoreOptionClicked, onActionClicked, composer,
                        8 or (flags and 0x380) or (flags and 0x1c00) or ((flags shr 9) and 0xe000) or ((flags shr 3) and 0x70000)
                    )
                    composer.endReplaceGroup()
                }
                // Closes the column opened above; both branches emit their content inside it.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.V_2(
                    uiModel, onHeaderClicked, onPlayClicked, onItemClicked, onExploreClicked, resolvedModifier,
                    onActionClicked, onMoreOptionClicked, changed
                ))
            }
        }

        // Builds a new array two entries longer than array, with key at index and value at index +
        // 1. The two od.k_2 calls fill the other entries from array. E.g., an array of size 4 with
        // index 2 gives size 6, with key at 2 and value at 3.
        @JvmStatic
        fun L(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            od.k_2.v0(array, 0, result, index, 6)
            od.k_2.t0(array, index + 2, result, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun M(index: Int, array: Array<Any?>): Array<Any?> {
            // The result is two entries shorter, and index marks the first of the two dropped
            // entries. An array of size 0 or 1 makes arrayOfNulls throw for the negative size.
            val result = arrayOfNulls<Any?>(array.size - 2)
            od.k_2.v0(array, 0, result, index, 6)
            od.k_2.t0(array, index, result, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun N(index: Int, array: Array<Any?>): Array<Any?> {
            // The same as M but one entry shorter, so one entry at index is left out; an empty
            // array throws for size -1.
            val result = arrayOfNulls<Any?>(array.size - 1)
            od.k_2.v0(array, 0, result, index, 6)
            od.k_2.t0(array, index, result, index + 1, array.size)
            return result
        }

        // No arguments return the shared Collections.EMPTY_LIST. Otherwise the vararg array itself
        // is handed to X5.a_2 with 0 and its size, which q0 later copies back through that type's
        // a, b and c fields.
        @JvmStatic
        fun O(vararg values: Int): List<*> {
            if (values.isEmpty()) {
                return Collections.EMPTY_LIST
            }
            return X5.a_2(0, values.size, values)
        }

        // Accepts a radix from 2 through 36 only. E.g., 16 returns silently, while 1 or 37 throws
        // IllegalArgumentException with a message naming the radix and the range built by
        // Hd.g_2(2, 36, 1).
        @JvmStatic
        fun S(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    l2.c_2.l(radix, "radix ", " was not in valid range ").append(Hd.g_2(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun T(value: Long): Int {
            // toInt keeps only the low 32 bits, so the round trip back to Long shows whether
            // anything was lost. E.g., 3_000_000_000L narrows to -1294967296, the comparison is
            // false, and that false goes to f_2.u with the message and value.
            val result = value.toInt()
            f_2.u(value, result.toLong() == value, "Out of range: %s")
            return result
        }

        // Clamps value into the range from min to 1073741823 (2^30 - 1). E.g., U(5, 10) gives 10,
        // and U(2_000_000_000, 0) gives 1073741823.
        @JvmStatic
        fun U(value: Int, min: Int): Int {
            // A min above 1073741823 would leave an empty range, so it is rejected with
            // IllegalArgumentException before any clamping.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    me.d_2.G("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        // Equality that accepts null: two nulls or the same reference match through ===, a null
        // against a non-null gives false, and otherwise equals decides.
        @JvmStatic
        fun V(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first == second
        }

        // Compares two chars, optionally ignoring case. E.g., 'a' and 'A' give false when
        // ignoreCase is false and true when it is true.
        @JvmStatic
        fun W(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // After upper-casing both chars, a second lower-case comparison also matches
            // characters whose upper-case forms differ but whose lower-case forms of those upper
            // cases are equal.
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        // Shows a sheet through ae.e_2.j only while isVisible selects n1_2; when not visible, only
        // the empty replace group is emitted. Its content F6.h_2 gets the height limit, the H6.g_2
        // view model and the three callbacks.
        @JvmStatic
        fun a(
            isVisible: Boolean,
            onDismissRequest: Bd.a_2<Any?>,
            onSubmit: Bd.c_2<Any?, Any?>,
            onCompleted: Bd.a_2<Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1843314182)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(isVisible)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 256 else 128)
            }
            // Four slots: isVisible, onDismissRequest, onSubmit and onCompleted, each compared
            // only when the caller left it 0. 0x16db with 1170 then needs all four unchanged to
            // skip.
            val flags = if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onCompleted)) 2048 else 1024) else dirty
            if ((flags and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val sheetState: o1_2 = if (isVisible) n1_2.INSTANCE else m1_2.INSTANCE
                // dismissFlags keeps onDismissRequest's slot 1; shifted right by 3 it becomes slot
                // 0 for ae.e_2.j, whose first argument is that callback.
                val dismissFlags = flags and 0x70
                composer.startReplaceGroup(-1864763828)
                composer.startReplaceableGroup(1729797275)
                // A missing ViewModelStoreOwner stops the call with IllegalStateException before
                // any sheet is drawn, even when isVisible is false.
                val owner = k2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners of type androidx.lifecycle.k_2 supply their own default creation extras;
                // any other owner falls back to j2.a_2.b.
                val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else j2.a_2.b
                val viewModel = F3.a_2.e(H6.g_2::class.java, owner, extras, composer, false)
                val shape = i1_2.a
                val screenHeight = ae.f_2.N(composer)
                // Both candidates come from the height that ae.e_2.N reports, and f_2.B picks
                // between them. E.g., 800 gives 720 (90%) and 700 (800 - 100).
                val maxHeight = f_2.B(b1.e_2(0.9f * screenHeight), b1.e_2(screenHeight - 100)) as b1.e_2
                if (sheetState is n1_2) {
                    ae.e_2.j(
                        onDismissRequest, shape,
                        d0.b_2.c(
                            741349502,
                            F6.h_2(maxHeight.a, viewModel, dismissFlags, onDismissRequest, flags, onSubmit, onCompleted),
                            composer
                        ),
                        composer, ((dismissFlags shr 3) and 0xe) or 0x180, 0
                    )
                }
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.k_2(isVisible, onDismissRequest, onSubmit, onCompleted, changed))
            }
        }

        // Linear search over the range from fromIndex up to but not including toIndex. E.g.,
        // searching [4, 7, 7] for 7 from 0 to 3 gives 1, and searching from 2 to 2 gives -1
        // without reading the array.
        @JvmStatic
        fun a0(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
            var index = fromIndex
            while (index < toIndex) {
                if (array[index] == value) {
                    return index
                }
                index++
            }
            return -1
        }

        // Hosts the rating flow in one column. From top to bottom it shows the header c, the
        // picker or panel from B, and the follow-up button from z, separated by spacers of 8, 16,
        // 24 and 16. It owns the rating state, which starts at -1. The selector B_2(13,
        // ratingHandler, ratingState) is passed through B and G down to each star.
        @JvmStatic
        fun b(
            ratingHandler: F_2,
            onSkipBtnClicked: Bd.a_2<Any?>,
            onSuggestBtnClicked: Bd.c_2<Any?, Any?>,
            onRateUsOnPlayStoreClicked: Bd.a_2<Any?>,
            onLaterBtnClicked: Bd.a_2<Any?>,
            onShown: Function0<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1149305964)
            // Six slots are filled in parameter order, each only when the caller left it 0:
            // ratingHandler, the four buttons' callbacks, then onShown (131072/65536).
            var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(ratingHandler)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSkipBtnClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSuggestBtnClicked)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRateUsOnPlayStoreClicked)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLaterBtnClicked)) 16384 else 8192)
            }
            val flags = if ((changed and 0x70000) == 0) dirty or (if (composer.changedInstance(onShown)) 131072 else 65536) else dirty
            // 0x5b6db masks six slots, and 74898 is 0x12492, the unchanged value 2 in all six.
            if ((0x5b6db and flags) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1306490699)
                var cachedRating = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedRating == empty) {
                    // The rating state is created once with -1 and shared by every reader below,
                    // so a score written through the selector is seen by c, B and z on the next
                    // recomposition.
                    cachedRating = V.d_2.K(-1, V.P.f)
                    composer.updateRememberedValue(cachedRating)
                }
                val ratingState = cachedRating as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1306488349)
                // 131072 is 4 shifted into slot 5, so the effect from F6.i_2 is rebuilt only when
                // onShown reads changed. Otherwise the effect made on first composition is reused.
                val shownChanged = (flags and 0x70000) == 131072
                var cachedEffect = composer.rememberedValue()
                if (shownChanged || cachedEffect == empty) {
                    cachedEffect = F6.i_2(onShown, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val shownEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(shownEffect, composer, Unit)
                val modifier = h0.n_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val alignment = h0.b_2.y
                val columnPolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillWidth)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, columnLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8f))
                c((ratingState.value as Number).toInt(), composer, 0)
                val spacing = 16f
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                // The rating is read three times, for c, B and z; since all three reads use one
                // remembered state, they see the same value within a composition.
                val rating = (ratingState.value as Number).toInt()
                composer.startReplaceGroup(144203439)
                // (flags and 0xe) == 4 means ratingHandler's slot reads changed. The selector is
                // then rebuilt around the new handler and the same ratingState.
                val handlerChanged = (flags and 0xe) == 4
                var cachedSelect = composer.rememberedValue()
                if (handlerChanged || cachedSelect == empty) {
                    cachedSelect = B_2(13, ratingHandler, ratingState)
                    composer.updateRememberedValue(cachedSelect)
                }
                val onRatingSelected = cachedSelect as Bd.c_2<Any?, Any?>
                composer.endReplaceGroup()
                // (flags shr 3) and 0x1f80 moves onRateUsOnPlayStoreClicked from slot 3 to slot 2
                // and onLaterBtnClicked from slot 4 to slot 3, matching B's parameter order. B's
                // first two slots are left 0, so B compares them itself.
                B(rating, onRatingSelected, onRateUsOnPlayStoreClicked, onLaterBtnClicked, composer, (flags shr 3) and 0x1f80)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 24f))
                val currentRating = (ratingState.value as Number).toInt()
                composer.startReplaceGroup(144217691)
                // 256 in slot 2 means onSuggestBtnClicked changed, and only then is F6.d_2
                // rebuilt. It is given that callback together with ratingState.
                val suggestChanged = (flags and 0x380) == 256
                var cachedSuggest = composer.rememberedValue()
                if (suggestChanged || cachedSuggest == empty) {
                    cachedSuggest = F6.d_2(onSuggestBtnClicked, ratingState, 0)
                    composer.updateRememberedValue(cachedSuggest)
                }
                val onSuggest = cachedSuggest as Bd.a_2<Any?>
                composer.endReplaceGroup()
                // flags and 0x70 passes onSkipBtnClicked's slot 1 straight into z's slot 1; rating
                // and the suggest lambda are left for z to compare.
                z(currentRating, onSkipBtnClicked, onSuggest, composer, flags and 0x70)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing))
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.n_2(
                    ratingHandler, onSkipBtnClicked, onSuggestBtnClicked, onRateUsOnPlayStoreClicked,
                    onLaterBtnClicked, onShown, changed
                ))
            }
        }

        // Takes 5 bits of value starting at shift. E.g., b0(864, 5): 864 is 0b1101100000, shifting
        // right by 5 gives 27, and 27 and 31 is 27.
        @JvmStatic
        fun b0(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        // Chooses the header animation from rating. 5 shows d, 1 to 4 show J, and anything else,
        // including the starting -1, shows F. An 8-high spacer follows in every case.
        @JvmStatic
        fun c(rating: Int, composer: p_2, changed: Int) {
            composer.startRestartGroup(-1484019563)
            // The comparison result is merged with changed instead of replacing it, so the
            // caller's bits still count. 0xb and 2 then mean rating reads unchanged.
            if ((((if (composer.changed(rating)) 4 else 2) or changed) and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (rating == 5) {
                    composer.startReplaceGroup(427398850)
                    d(0, composer)
                    composer.endReplaceGroup()
                } else if (1 <= rating && rating < 5) {
                    composer.startReplaceGroup(427400131)
                    J(0, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(427401346)
                    F(0, composer)
                    composer.endReplaceGroup()
                }
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 8f))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.f_2(rating, changed, 0))
            }
        }

        @JvmStatic
        fun c0(error: Throwable?): Boolean {
            // Returns true only when v_2.a is 34, the error is a NoSuchMethodError and its message
            // contains the NotProvisionedException constructor text. A null error or a null
            // message gives false.
            return v_2.a == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        // The variant of F that c shows for a rating of 5, built with F6.j and content F6.u_2.b.
        @JvmStatic
        fun d(changed: Int, composer: p_2) {
            composer.startRestartGroup(813270865)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1720201593)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1720203543)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.j(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                ae.e_2.c(
                    visibleState.value as Boolean, null,
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2)), null, F6.u_2.b,
                    composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 5))
            }
        }

        @JvmStatic
        fun d0(error: Throwable?): Boolean {
            // The same test as c0 but for the ResourceBusyException constructor text; null input
            // gives false.
            return v_2.a == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        // Shows the panel chosen for a rating of 5, whose content Bb.y_2(3, …) holds both
        // callbacks. Like A, it uses b_2.e and b_2.f with the fixed 500 specs instead of the b_2.j
        // and b_2.m pair used by d, F and J.
        @JvmStatic
        fun e(onRateUsOnPlayStoreClicked: Bd.a_2<Any?>, onLaterBtnClicked: Bd.a_2<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-1475664622)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onRateUsOnPlayStoreClicked)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onLaterBtnClicked)) 32 else 16) else dirty
            // 0x5b with 18 needs both callback slots to read unchanged before a skipping composer
            // may skip.
            if ((flags and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1150038212)
                var cachedState = composer.rememberedValue()
                val empty = V.l_2.a
                if (cachedState == empty) {
                    cachedState = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedState)
                }
                val visibleState = cachedState as W_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1150040534)
                var cachedEffect = composer.rememberedValue()
                if (cachedEffect == empty) {
                    cachedEffect = F6.k_2(visibleState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val showEffect = cachedEffect as Bd.e_2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                V.d_2.f(showEffect, composer, Unit)
                ae.e_2.c(
                    visibleState.value as Boolean, null,
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.e(u.e_2.r(500, 0, null, 6), 6)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.f(u.e_2.r(500, 0, null, 6), 6)), null,
                    d0.b_2.c(1629307370, Bb.y_2(3, onRateUsOnPlayStoreClicked, onLaterBtnClicked), composer),
                    composer, 200064, 18
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(K_2(onRateUsOnPlayStoreClicked, onLaterBtnClicked, changed, 1))
            }
        }

        // Character.getType codes 20 to 24, 29 and 30 are Java's seven punctuation categories:
        // dash, start, end, connector, other, initial quote and final quote. E.g., '(' gives true
        // and 'a' gives false.
        @JvmStatic
        fun e0(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Draws a 70-square tile with padding 8. z_2.H adds a 0.5 edge in k7.c_2.b with radius 10,
        // and the tile is filled with the background color. The click comes from A6.k_2(picker,
        // 26), and a 24-sized icon from g0 is centered inside.
        @JvmStatic
        fun f(picker: Kb.d_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-1459567805)
            // picker's slot is always compared and merged with changed, never taken from the
            // caller alone.
            val dirty = (if (composer.changedInstance(picker)) 4 else 2) or changed
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = h0.n_2.a
                val colorsLocal = X_2.a
                val borderColor = k7.c_2.b(composer.consume(colorsLocal) as V_2, composer)
                val radius = 10f
                val boxBase = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.k(
                            z_2.H(modifier, 0.5f, borderColor, G.f_2.b(radius)), 70f
                        ),
                        (composer.consume(colorsLocal) as V_2).background.value.toLong(), G.f_2.b(radius)
                    ),
                    8f
                )
                composer.startReplaceGroup(1834415259)
                // (dirty and 0xe) == 4 means picker changed, and only then is the click rebuilt;
                // otherwise the click made for the earlier picker is reused.
                val pickerChanged = (dirty and 0xe) == 4
                var cachedClick = composer.rememberedValue()
                if (pickerChanged || cachedClick == V.l_2.a) {
                    cachedClick = A6.k_2(picker, 26)
                    composer.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.f(boxBase, false, null, null, onClick, 7)
                val boxPolicy = r_2.e(h0.b_2.a, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, clickable)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, boxPolicy)
                V.d_2.R(G0.j.e, composer, boxLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                ae.e_2.n(
                    g0(2131231467, composer, 0), null,
                    boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier, 24f), h0.b_2.e),
                    null, null, 0.0f, composer, 56, 120
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(E9.f_2(picker, changed, 3))
            }
        }

        // True for either Java whitespace test. E.g., a tab passes isWhitespace, and the no-break
        // space U+00A0, which isWhitespace rejects, passes isSpaceChar.
        @JvmStatic
        fun f0(ch: Char): Boolean {
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        // Lays out a full-width a.a_2.k row with 16 spacing and h0.b_2.v alignment, whose content
        // Bb.d_2 gets state, handler and picker. There is no skip test, so the row is rebuilt on
        // every call.
        @JvmStatic
        fun g(state: Qa.a_2, picker: Kb.d_2, handler: N8.i_2, modifier: h0.q_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-2112887950)
            val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            a.a_2.k(
                fillWidth, null, null, A.k_2.i(16f, h0.b_2.y), h0.b_2.v, null, false,
                Bb.d_2(state, handler, picker, 4), composer, 221184, 206
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F7.a_2(state, picker, handler, modifier, changed, 2))
            }
        }

        // Loads a painter for a vector or raster drawable resource, caching the parsed result.
        @JvmStatic
        fun g0(resId: Int, composer: p_2, changed: Int): t0.b_2 {
            // Reading the androidx.compose.ui.platform.LocalConfiguration local subscribes this call to it,
            // even though its value is unused.
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            composer.consume(androidx.compose.ui.platform.LocalConfiguration)
            // The id lookup below is keyed only by resId, while the vector cache key also includes
            // the current theme.
            val resources = context.resources
            val valueCache = composer.consume(androidx.compose.ui.platform.LocalResourceIdCache) as L0.d_2
            // Reads and inserts on valueCache.a all happen under one lock on valueCache, so a
            // concurrent lookup of the same id cannot interleave with the insert.
            val value: TypedValue = synchronized(valueCache) {
                var cached = valueCache.a.f(resId) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // With resolveRefs true, getValue follows references to the final value; its
                    // string decides below between the vector and bitmap paths.
                    resources.getValue(resId, cached, true)
                    val map = valueCache.a
                    // map.d gives the slot for resId, and the key and the TypedValue are written
                    // into the parallel arrays b and c at that slot.
                    val slot = map.d(resId)
                    map.b[slot] = resId
                    map.c[slot] = cached
                }
                cached
            }
            val string = value.string
            var vector: L0.a_2? = null
            // Only a string ending in .xml takes the vector path; any other value, including a
            // null string, goes to the bitmap branch.
            if (string != null && string.endsWith(".xml")) {
                composer.startReplaceGroup(-803040357)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.consume(androidx.compose.ui.platform.LocalImageVectorCache) as L0.c_2
                // Vectors are cached per theme and id, and held weakly. A cleared reference gives
                // null, and the XML is then parsed again and stored once more.
                val key = L0.b_2(theme, resId)
                val reference = vectorCache.a.get(key) as WeakReference<*>?
                if (reference != null) {
                    vector = reference.get() as L0.a_2?
                }
                if (vector == null) {
                    val xml = resources.getXml(resId)
                    var next = xml.next()
                    // Skips to the first START_TAG (2) or END_DOCUMENT (1); a document with no
                    // start tag ends with XmlPullParserException.
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root element is accepted; any other root throws
                    // IllegalArgumentException naming the supported types.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException(
                            "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                        )
                    }
                    // changingConfigurations from the TypedValue is passed to the parser together
                    // with the theme and resources.
                    vector = me.l_2.k0(theme, resources, xml, changingConfigurations)
                    vectorCache.a.put(key, WeakReference(vector))
                }
                // The painter is obtained from the cached vector's a field, so two calls for the
                // same theme and id share one parsed vector.
                val painter = u0.b_2.c(vector.a, composer)
                composer.endReplaceGroup()
                return painter
            }
            composer.startReplaceGroup(-802884675)
            val theme = context.theme
            // invalid is true when the string or theme changed, or when resId counts as changed.
            // Every caller in this file passes 0, which gives (0 xor 6) = 6 > 4, so the composer
            // is asked about resId. A caller slot of 4 would force a reload, and 2 would skip the
            // comparison.
            val invalid = composer.changed(string) or
                !((((changed and 0xe) xor 6) <= 4 || !composer.changed(resId)) && (changed and 6) != 4) or
                composer.changed(theme)
            var cachedImage = composer.rememberedValue()
            if (invalid || cachedImage == V.l_2.a) {
                try {
                    // The drawable must be a BitmapDrawable. Any failure, including a
                    // ClassCastException for another drawable type, is rethrown as L0.e_2 with the
                    // resource string.
                    val drawable = resources.getDrawable(resId, null) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    cachedImage = o0.h_2(bitmap)
                } catch (e: Exception) {
                    throw L0.e_2("Error attempting to load resource: $string", e)
                }
                composer.updateRememberedValue(cachedImage)
            }
            val image = cachedImage as o0.h_2
            // A new painter is made on every call from the remembered image, sized from its
            // bitmap's width and height.
            val painter = t0.a_2(image, androidx.core.widget.j.m(image.a.width, image.a.height))
            composer.endReplaceGroup()
            return painter
        }

        // Draws a 70-square thumbnail for uri with radius 10. It layers the image from Z3.u_2.c,
        // an overlay of j7.a_2.d at 0.3 from r_2.a, and a 21-sized icon whose click goes to
        // A9.C_2(20, handler, uri). There is no skip test, and the click object is built on each
        // composition.
        @JvmStatic
        fun h(uri: Uri, handler: N8.i_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(460974857)
            val modifier = h0.n_2.a
            val borderColor = k7.c_2.f(composer.consume(X_2.a) as V_2, composer)
            val radius = 10f
            val bordered = z_2.H(modifier, 0.5f, borderColor, G.f_2.b(radius))
            val size = 70f
            val sized = androidx.compose.foundation.layout.d_2.k(bordered, size)
            val boxPolicy = r_2.e(h0.b_2.a, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = h0.a_2.c(composer, sized)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, boxPolicy)
            V.d_2.R(G0.j.e, composer, boxLocals)
            val setCompositeKey = G0.j.g
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
            }
            V.d_2.R(G0.j.d, composer, boxModifier)
            val url = uri.toString()
            val crop = E0.o.a
            Z3.u_2.c(
                url, null, ae.e_2.K(androidx.compose.foundation.layout.d_2.k(modifier, size), G.f_2.b(radius)), crop,
                composer, 1572912, 4024
            )
            // The overlay uses the same 70 size and radius as the image, and is emitted after it
            // so it is drawn over it.
            r_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.k(modifier, size), w_2.b(0.3f, j7.a_2.d),
                    G.f_2.b(radius)
                ),
                composer, 0
            )
            ae.e_2.o(
                me.l_2.s0(2131231244, composer, 8), null,
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(modifier, 21f), false, null, null,
                    A9.C_2(20, handler, uri), 7
                ),
                composer, 48, 120
            )
            composer.endNode()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(uri, handler, changed, 9))
            }
        }

        // Builds a W1.b_2 from name, handler, W1.a_2.a and a scope. The scope comes from E_2.c
        // over Md.M_2.b combined by S_2.Z with E_2.e(), and it is built anew on each call rather
        // than shared.
        @JvmStatic
        fun h0(name: String, handler: U1.a_2?): W1.b_2 {
            val migrations = W1.a_2.a
            val io = Md.M_2.b
            val job = E_2.e()
            val scope = E_2.c(S_2.Z(io, job))
            return W1.b_2(name, handler, migrations, scope)
        }

        // Shows V0_2.h with content A9.w_2.b and a click from A6.k_2(controller, 2). The click
        // object is created on first composition and then read back from the remembered slot.
        @JvmStatic
        fun i(controller: A6.O, modifier: h0.q_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(574417530)
            val dirty = (if (composer.changed(modifier)) 256 else 128) or changed
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2476443)
                var cachedClick = composer.rememberedValue()
                if (cachedClick == V.l_2.a) {
                    cachedClick = A6.k_2(controller, 2)
                    composer.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                // ((dirty shr 3) and 0x70) moves the bits filled for modifier into V0_2.h's slot
                // 1, where modifier is its second argument.
                V0_2.h(onClick, modifier, false, null, A9.w_2.b, composer, ((dirty shr 3) and 0x70) or 0x30000, 28)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(controller, modifier, changed, 0))
            }
        }

        // Draws one 310 by 92 episode cell. It holds an optional ranking, the poster with
        // progress, and a column with a subtitle row, the title and an action row. The action row
        // has the play control, an optional video badge, an optional context action, a
        // more-options button and a 24-wide box. That box shows either the download control or its
        // menu.
        @JvmStatic
        fun j(
            uiModel: q8.b_2,
            ranking: String,
            showRanking: Boolean,
            onPlayClicked: Bd.c_2<Any?, Any?>?,
            onItemClicked: Bd.c_2<Any?, Any?>,
            onItemLongClicked: Bd.c_2<Any?, Any?>,
            onActionClicked: Bd.c_2<Any?, Any?>?,
            modifier: h0.q_2,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1934839079)
            // Seven slots are compared on every call and merged with changed, from uiModel (4/2)
            // through onActionClicked (1048576/524288); modifier's slot 7 is not filled here.
            val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changed(ranking)) 32 else 16) or
                (if (composer.changed(showRanking)) 256 else 128) or (if (composer.changedInstance(onPlayClicked)) 2048 else 1024) or
                (if (composer.changedInstance(onItemClicked)) 16384 else 8192)
            val flags = dirty or (if (composer.changedInstance(onItemLongClicked)) 131072 else 65536) or
                (if (composer.changedInstance(onActionClicked)) 1048576 else 524288)
            // The body runs unless all eight masked slots read 2 and the composer is skipping; the
            // skip itself sits in the else branch at the end.
            if ((flags and 0x16db6db) != 4793490 || !composer.skipping) {
                // uiModel.n switches the title color from k7.c_2.g and the subtitle color from
                // k7.c_2.n both to k7.c_2.e.
                val isPlaying = uiModel.n
                val titleColor: Long
                if (isPlaying) {
                    composer.startReplaceGroup(1434365408)
                    titleColor = k7.c_2.e(composer.consume(X_2.a) as V_2, composer)
                } else {
                    composer.startReplaceGroup(1434366812)
                    titleColor = k7.c_2.g(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                val subtitleColor: Long
                if (isPlaying) {
                    composer.startReplaceGroup(1434369632)
                    subtitleColor = k7.c_2.e(composer.consume(X_2.a) as V_2, composer)
                } else {
                    composer.startReplaceGroup(1434371039)
                    subtitleColor = k7.c_2.n(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                // Only the first x_2 entry of uiModel.o is used; with none, the context-action
                // area stays empty and its replace group holds nothing.
                val contextAction = uiModel.o.filterIsInstance<x_2>().firstOrNull()
                composer.startReplaceGroup(1434374070)
                var cachedMenu = composer.rememberedValue()
                val empty = V.l_2.a
                // menuState starts false and decides below whether the 24-wide box shows the
                // download control or the menu.
                if (cachedMenu == empty) {
                    cachedMenu = V.d_2.K(false, V.P.f)
                    composer.updateRememberedValue(cachedMenu)
                }
                val menuState = cachedMenu as W_2<Any?>
                composer.endReplaceGroup()
                // The size is fixed at 310 by 92, applied to the caller's modifier before the
                // click handlers are added.
                val sized = androidx.compose.foundation.layout.d_2.l(modifier, 310f, 92f)
                composer.startReplaceGroup(1434381202)
                val longClickFlags = 0x70000 and flags
                val modelFlags = flags and 0xe
                // The long-click lambda is rebuilt when onItemLongClicked's slot 5 reads 131072
                // (changed) or uiModel's slot reads 4.
                val longClickChanged = (longClickFlags == 131072) or (modelFlags == 4)
                var cachedLongClick = composer.rememberedValue()
                if (longClickChanged || cachedLongClick == empty) {
                    cachedLongClick = R8.a_2(onItemLongClicked, uiModel, 4)
                    composer.updateRememberedValue(cachedLongClick)
                }
                val onLongClick = cachedLongClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1434379497)
                // uiModel is also compared directly, so the click is rebuilt on any model change
                // even if the caller's slot said unchanged.
                val clickChanged = ((0xe000 and flags) == 16384) or composer.changed(uiModel)
                var cachedClick = composer.rememberedValue()
                if (clickChanged || cachedClick == empty) {
                    cachedClick = R8.a_2(onItemClicked, uiModel, 5)
                    composer.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                // Both handlers are bound to the whole model through R8.a_2, with tag 4 for the
                // long click and tag 5 for the click.
                val clickable = androidx.compose.foundation.a_2.h(sized, onLongClick, onClick)
                val rowPolicy = t0_2.b(A.k_2.g(10f), h0.b_2.u, composer, 6)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, clickable)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, rowLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, rowModifier)
                composer.startReplaceGroup(675225766)
                val centerVertically = h0.b_2.v
                val base = h0.n_2.a
                // The ranking text exists only when showRanking is true, but its replace group is
                // opened either way so later groups keep their positions.
                if (showRanking) {
                    val rankingSize = S_2.S(13)
                    val rankingFont = sd.g_2.h(Dd.a_2.h(2131296262, null, 14))
                    val rankingWeight = U0.s_2(500)
                    val rankingColor = k7.c_2.g(composer.consume(X_2.a) as V_2, composer)
                    val rankingStyle = P0.M_2(rankingColor, rankingSize, rankingWeight, rankingFont, 0L, 3, 0, 0L, null, 16744408)
                    // (flags shr 3) and 0xe moves ranking's slot 1 into O1_2.b's slot 0, where the
                    // text is its first argument.
                    O1_2.b(
                        ranking, VerticalAlignElement(centerVertically), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, rankingStyle, composer, (flags shr 3) and 0xe, 0, 65532
                    )
                }
                composer.endReplaceGroup()
                // S_2.O derives the progress from the whole model; the poster also gets the
                // model's g and n fields.
                val progress = S_2.O(uiModel)
                com.bumptech.glide.PosterImage(uiModel.g, progress, uiModel.n, 0L, null, null, composer, 0, 56)
                val fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val gap = 8f
                val infoPolicy = t0_2.b(A.k_2.g(gap), centerVertically, composer, 54)
                val infoKey = composer.compoundKeyHash
                val infoLocals = composer.currentCompositionLocalMap
                val infoModifier = h0.a_2.c(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, infoPolicy)
                V.d_2.R(setLocals, composer, infoLocals)
                if (composer.inserting || composer.rememberedValue() != infoKey) {
                    l2.c_2.p(infoKey, composer, infoKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, infoModifier)
                val subtitleSize = S_2.S(10)
                val subtitleLineHeight = S_2.S(11)
                val subtitleWeight = U0.s_2.W500
                O1_2.b(
                    uiModel.d, null, subtitleColor, subtitleSize, subtitleWeight, null, 0L, null, null,
                    subtitleLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762
                )
                composer.startReplaceGroup(852143690)
                val badge = uiModel.x
                if (badge != null) {
                    me.l_2.D(S_2.i0(badge), uiModel.y, null, null, composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the subtitle row, so the title that follows is a direct child of the
                // column.
                composer.endNode()
                // The style merges the k7.e_2.q text style with a P0.M_2 that overrides only a few
                // fields; the rest keep the theme's values.
                val titleStyle = k7.e_2.q(composer.consume(W1_2.a) as V1_2, composer)
                    .merge(P0.M_2(0L, 0L, null, null, 0L, 0, 3, 0L, null, 16711679))
                val titleModifier = A.ColumnScopeCalls.b(base)
                O1_2.b(
                    uiModel.b, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 0, 3120, 55288
                )
                val weight = 1.0f
                val actionsWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val actionsPolicy = t0_2.b(A.k_2.a, centerVertically, composer, 48)
                val actionsKey = composer.compoundKeyHash
                val actionsLocals = composer.currentCompositionLocalMap
                val actionsModifier = h0.a_2.c(composer, actionsWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, actionsPolicy)
                V.d_2.R(setLocals, composer, actionsLocals)
                if (composer.inserting || composer.rememberedValue() != actionsKey) {
                    l2.c_2.p(actionsKey, composer, actionsKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, actionsModifier)
                val playIcon = uiModel.j_2.a.Q(composer)
                composer.startReplaceGroup(852173413)
                val playChanged = (flags and 0x1c00) == 2048
                // The play lambda is rebuilt when uiModel changes or onPlayClicked's slot 3 reads
                // 2048. onPlayClicked may be null and goes to R8.b_2 as is.
                val playInvalid = composer.changed(uiModel) or playChanged
                var cachedPlay = composer.rememberedValue()
                if (playInvalid || cachedPlay == empty) {
                    cachedPlay = R8.b_2(onPlayClicked, uiModel, 1)
                    composer.updateRememberedValue(cachedPlay)
                }
                val onPlay = cachedPlay as Bd.a_2<Any?>
                composer.endReplaceGroup()
                // The play control gets several model fields (e, C, m, n, y) besides the icon, so
                // its look follows the same model that sets the colors above.
                d_2.y(playIcon, onPlay, uiModel.e, uiModel.C, null, uiModel.m, uiModel.n, uiModel.y, composer, 0)
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The weight-1 spacer takes the free width of the row, so everything emitted after
                // it sits at the row's end.
                A.b_2.b(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                composer.startReplaceGroup(852181953)
                val hasVideo = uiModel.D
                if (hasVideo) {
                    ae.e_2.o(
                        me.l_2.s0(2131231475, composer, 8), "video badge",
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.a_2.o(base, gap, 0.0f, 2f, 0.0f, 10), 24f
                        ),
                        composer, 48, 120
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(852194667)
                if (contextAction != null) {
                    val actionType = contextAction.c
                    // A context action is drawn only when S_2.V or S_2.U accepts its type c. Types
                    // accepted by S_2.V get a 16-sized icon, and the others get 24.
                    if (S_2.V(actionType) || S_2.U(actionType)) {
                        val iconType = contextAction.c
                        val iconModifier = if (S_2.V(iconType)) {
                            androidx.compose.foundation.layout.d_2.k(base, 16f)
                        } else {
                            androidx.compose.foundation.layout.d_2.k(base, 24f)
                        }
                        composer.startReplaceGroup(852213909)
                        // Rebuilt when onActionClicked's slot 6 reads changed or when uiModel or
                        // the context action itself changed.
                        val actionInvalid = ((flags and 0x380000) == 1048576) or composer.changed(uiModel) or composer.changed(contextAction)
                        var cachedAction = composer.rememberedValue()
                        if (actionInvalid || cachedAction == empty) {
                            cachedAction = Bb.u_2(onActionClicked, uiModel, contextAction)
                            composer.updateRememberedValue(cachedAction)
                        }
                        val onAction = cachedAction as Bd.a_2<Any?>
                        composer.endReplaceGroup()
                        S_2.f(iconType, contextAction.e, iconModifier, onAction, composer, 3072, 0)
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(852220207)
                // The condition and callback match the long-click lambda, but R8.a_2 gets tag 6
                // here.
                val moreChanged = (longClickFlags == 131072) or (modelFlags == 4)
                var cachedMore = composer.rememberedValue()
                if (moreChanged || cachedMore == empty) {
                    cachedMore = R8.a_2(onItemLongClicked, uiModel, 6)
                    composer.updateRememberedValue(cachedMore)
                }
                val onMore = cachedMore as Bd.a_2<Any?>
                composer.endReplaceGroup()
                d_2.k(null, 0L, onMore, 0.0f, 0.0f, composer, 0, 27)
                // The gap before the download box is 4 without the video badge and 2 with it.
                if (!hasVideo) {
                    composer.startReplaceGroup(852222872)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(base, 4f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(852225464)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(base, 2f))
                    composer.endReplaceGroup()
                }
                val downloadWidth = androidx.compose.foundation.layout.d_2.o(base, 24f)
                val downloadPolicy = r_2.e(h0.b_2.a, false)
                val downloadKey = composer.compoundKeyHash
                val downloadLocals = composer.currentCompositionLocalMap
                val downloadModifier = h0.a_2.c(composer, downloadWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, downloadPolicy)
                V.d_2.R(setLocals, composer, downloadLocals)
                if (composer.inserting || composer.rememberedValue() != downloadKey) {
                    l2.c_2.p(downloadKey, composer, downloadKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, downloadModifier)
                composer.startReplaceGroup(732057187)
                // While menuState is false the box shows the download control d_2.g for uiModel.B.
                // Once it is true, the menu below is shown in its place.
                if (!(menuState.value as Boolean)) {
                    val downloadSize = androidx.compose.foundation.layout.d_2.k(base, 22f)
                    composer.startReplaceGroup(732063734)
                    val downloadChanged = (flags and 0x380000) == 1048576
                    val downloadInvalid = composer.changed(uiModel) or downloadChanged
                    var cachedDownload = composer.rememberedValue()
                    if (downloadInvalid || cachedDownload == empty) {
                        // Bb.u_2 gets menuState here, while the context action above passed the
                        // action itself, and both share the same onActionClicked.
                        cachedDownload = Bb.u_2(onActionClicked, uiModel, menuState)
                        composer.updateRememberedValue(cachedDownload)
                    }
                    val onDownload = cachedDownload as Bd.a_2<Any?>
                    composer.endReplaceGroup()
                    d_2.g(uiModel.B, onDownload, downloadSize, composer, 3456, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(732072627)
                if (menuState.value as Boolean) {
                    composer.startReplaceGroup(732077933)
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss == empty) {
                        // The dismiss object is built once around menuState, because it depends on
                        // nothing else.
                        cachedDismiss = R8.V_2(menuState, 5)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Bd.a_2<Any?>
                    composer.endReplaceGroup()
                    me.d_2.b(uiModel.B, null, 0.0f, onDismiss, composer, 3072, 6)
                }
                composer.endReplaceGroup()
                // The four endNode calls close, in order, the download box, the action row, the
                // text column and the outer clickable row.
                composer.endNode()
                composer.endNode()
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(R8.A0_2(
                    uiModel, ranking, showRanking, onPlayClicked, onItemClicked, onItemLongClicked, onActionClicked,
                    modifier, changed
                ))
            }
        }

        // Lays out a grid through sd.g_2.l with C.b_2(2), a fixed height of 210, 16 padding and
        // spacing, 20 between rows, and a fling behavior from ae.e_2.c0 on the state from H_2.a.
        // The items come from p1_2 over the list and callbacks, and there is no skip test.
        @JvmStatic
        fun k(
            list: ArrayList<*>,
            showRanking: Boolean,
            onPlayClicked: Bd.c_2<Any?, Any?>?,
            onItemClicked: Bd.c_2<Any?, Any?>,
            onItemLongClicked: Bd.c_2<Any?, Any?>,
            onActionClicked: Bd.c_2<Any?, Any?>?,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1799024426)
            // The grid state and the fling behavior are created in that order, because the fling
            // behavior is made from that state.
            val gridState = H_2.a(composer)
            val flingBehavior = ae.e_2.c0(gridState, composer)
            val rows = C.b_2(2)
            val height = androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 210f)
            val horizontalPadding = 16f
            val contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
            val verticalSpacing = A.k_2.g(20f)
            sd.g_2.l(
                rows, height, gridState, contentPadding, A.k_2.g(horizontalPadding), verticalSpacing, flingBehavior,
                false, p1_2(list, showRanking, onPlayClicked, onItemClicked, onItemLongClicked, onActionClicked, 0),
                composer, 1772592, 272
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(q1_2(list, showRanking, onPlayClicked, onItemClicked, onItemLongClicked, onActionClicked, changed, 0))
            }
        }

        // Saturating narrowing: values above Int.MAX_VALUE give Int.MAX_VALUE and values below
        // Int.MIN_VALUE give Int.MIN_VALUE. E.g., 3_000_000_000L gives 2147483647 instead of
        // wrapping.
        @JvmStatic
        fun k0(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // Draws a full-width row 60 high. It holds a 60-square image from model.c with radius 10
        // and the same resource for placeholder and error, then a weighted column with the title
        // model.b in onPrimary and SemiBold. model.d is added below the title only when it is not
        // null.
        @JvmStatic
        fun l(model: p8.q_2, modifier: h0.q_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-720162498)
            // Only model is compared and merged with changed. 0x5b with 18 also needs modifier's
            // caller slot at 2 before skipping.
            if (((changed or (if (composer.changed(model)) 4 else 2)) and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val imageSize = 60f
                val rowSize = androidx.compose.foundation.layout.d_2.d(fillWidth, imageSize)
                val centerVertically = h0.b_2.v
                val spacing = 4f
                val start = h0.b_2.x
                val rowPolicy = t0_2.b(A.k_2.i(spacing, start), centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, rowSize)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, rowLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, rowModifier)
                val errorPainter = g0(2131231361, composer, 0)
                val placeholderPainter = g0(2131231361, composer, 0)
                val crop = E0.o.a
                val base = h0.n_2.a
                // G.f_2.a(10) gives the image its rounded clip; the size matches the row height,
                // so the image fills the row vertically.
                val imageModifier = ae.e_2.K(androidx.compose.foundation.layout.d_2.k(base, imageSize), G.f_2.a(10))
                Z3.u_2.b(model.c, null, imageModifier, placeholderPainter, errorPainter, null, crop, composer, 36912, 6, 64480)
                val padded = androidx.compose.foundation.layout.a_2.k(base, spacing)
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The column gets padding 4 and weight 1, so it takes the width left after the
                // image.
                val weighted = padded.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                val columnPolicy = A.y_2.a(A.k_2.c, start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, weighted)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val colorsLocal = X_2.a
                val titleColor = (composer.consume(colorsLocal) as V_2).onPrimary.value.toLong()
                val typographyLocal = W1_2.a
                val titleSize = (composer.consume(typographyLocal) as V1_2).titleMedium.a.b
                val titleWeight = U0.s_2.SemiBold
                val alignment = a1.i_2(5)
                O1_2.b(
                    model.b, null, titleColor, titleSize, titleWeight, null, 0L, null, alignment, 0L, 2, false, 1, 0,
                    null, null, composer, 196608, 3120, 120274
                )
                composer.startReplaceGroup(1376402995)
                val subtitle = model.d
                // A null subtitle leaves its replace group empty, so the column then holds only
                // the title.
                if (subtitle != null) {
                    O1_2.b(
                        subtitle, null, k7.c_2.l(composer.consume(colorsLocal) as V_2, composer),
                        (composer.consume(typographyLocal) as V1_2).titleSmall.a.b, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131058
                    )
                }
                L.j.r(composer, false, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(model, modifier, changed, 14))
            }
        }

        // Draws a padded row with a count label and an action text, split by a weight-1 spacer.
        // The label comes from me.d_2.H with count both as quantity and as format argument. The
        // action text is clickable through A9.c_2(1, onClick).
        @JvmStatic
        fun m(count: Int, changed: Int, onClick: Bd.a_2<Any?>, composer: p_2, enabled: Boolean) {
            composer.startRestartGroup(-427267989)
            // count's slot 0 and onClick's slot 1 are always compared and merged with changed;
            // 0x5b with 18 then needs both unchanged.
            val dirty = (if (composer.changed(count)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val spacing = A.k_2.g(4f)
                val centerVertically = h0.b_2.v
                val modifier = h0.n_2.a
                val horizontal = 16f
                // a_2.o pads the row by 16 on start, end and bottom.
                val padded = androidx.compose.foundation.layout.a_2.o(modifier, horizontal, 0.0f, horizontal, horizontal, 2)
                val rowPolicy = t0_2.b(spacing, centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, padded)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, rowLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                val countLabel = me.d_2.H(2131820554, count, arrayOf<Any?>(count), composer)
                val colorsLocal = X_2.a
                val countColor = k7.c_2.l(composer.consume(colorsLocal) as V_2, composer)
                val typographyLocal = W1_2.a
                O1_2.b(
                    countLabel, null, countColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    k7.e_2.p(composer.consume(typographyLocal) as V1_2, composer), composer, 0, 0, 65530
                )
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                A.b_2.b(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                val actionLabel = me.d_2.J(2131951995, composer)
                val actionColor = k7.c_2.l(composer.consume(colorsLocal) as V_2, composer)
                val actionLineHeight = S_2.S(18)
                val actionSize = (composer.consume(typographyLocal) as V1_2).bodySmall.a.b
                val actionWeight = U0.s_2.ExtraBold
                composer.startReplaceGroup(-948815742)
                // 32 in slot 1 means onClick changed, which rebuilds the click; otherwise the
                // first one is reused.
                val clickChanged = (dirty and 0x70) == 32
                var cachedClick = composer.rememberedValue()
                if (clickChanged || cachedClick == V.l_2.a) {
                    cachedClick = A9.c_2(1, onClick)
                    composer.updateRememberedValue(cachedClick)
                }
                val onActionClick = cachedClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                O1_2.b(
                    actionLabel, androidx.compose.foundation.a_2.f(modifier, false, null, null, onActionClick, 7),
                    actionColor, actionSize, actionWeight, null, 0L, null, null, actionLineHeight, 0, false, 0, 0,
                    null, null, composer, 196608, 6, 130000
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.A_2(count, changed, onClick, enabled))
            }
        }

        // Builds a full episode screen. It resolves the C9.u_2 view model and a dispatcher, wraps
        // them in y9.c_2, and reads its e value through ae.e_2.M. It then renders the error,
        // empty, empty-list or list state, followed by a delete dialog and a dialog for a pending
        // h1_2. Two remembered states drive the dialogs: deleteDialogState starts false and
        // musicDialogState starts null.
        @JvmStatic
        fun n(
            viewModel: C9.u_2?,
            dispatcher: Td.e_2?,
            emptyStateAction: t_2,
            dialogAction: t_2,
            scrollConnection: H0.o,
            actionHandler: z9.a_2,
            onScrollDirectionChanged: Bd.c_2<Any?, Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(1699503292)
            // 0x12 puts the unchanged value 2 in slots 0 and 1 without comparing viewModel and
            // dispatcher. The other five parameters, slots 2 to 6, are always compared.
            val dirty = changed or 0x12 or (if (composer.changedInstance(emptyStateAction)) 256 else 128) or
                (if (composer.changedInstance(dialogAction)) 2048 else 1024) or (if (composer.changedInstance(scrollConnection)) 16384 else 8192) or
                (if (composer.changedInstance(actionHandler)) 131072 else 65536) or
                (if (composer.changedInstance(onScrollDirectionChanged)) 1048576 else 524288)
            // 599186 is 0x92492, the unchanged value 2 in all seven slots. On a skip the passed
            // viewModel and dispatcher are kept for the restart lambda.
            val resolvedViewModel: C9.u_2?
            val resolvedDispatcher: Td.e_2?
            if ((0x2db6db and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
                resolvedDispatcher = dispatcher
            } else {
                // Between startDefaults and endDefaults, the defaults are resolved. When the
                // lowest bit of changed is set and defaults are still valid, the given values are
                // kept. Otherwise the view model comes from the owner and the dispatcher from
                // Md.M_2.a, replacing what was passed.
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clearing 0x7e drops the bits of slots 0 and 1, whose values were filled in
                    // rather than compared.
                    flags = dirty and 0x7e.inv()
                    resolvedViewModel = viewModel
                    resolvedDispatcher = dispatcher
                } else {
                    composer.startReplaceableGroup(1729797275)
                    val owner = k2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners of type androidx.lifecycle.k_2 supply their own default creation
                    // extras; any other owner falls back to j2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else j2.a_2.b
                    resolvedViewModel = F3.a_2.e(C9.u_2::class.java, owner, extras, composer, false) as C9.u_2
                    resolvedDispatcher = Md.M_2.a
                    flags = dirty and 0x7e.inv()
                }
                composer.endDefaults()
                composer.startReplaceGroup(-1312119202)
                // The holder is rebuilt when either the view model or the dispatcher instance
                // changes, so each pair gets its own y9.c_2.
                val invalid = composer.changed(resolvedViewModel) or composer.changed(resolvedDispatcher)
                var cachedHolder = composer.rememberedValue()
                val empty = V.l_2.a
                if (invalid || cachedHolder == empty) {
                    cachedHolder = y9.c_2(resolvedViewModel!!, resolvedDispatcher!!)
                    composer.updateRememberedValue(cachedHolder)
                }
                val stateHolder = cachedHolder as y9.c_2
                composer.endReplaceGroup()
                // uiState is read on each composition below; its c, a, d and e fields pick the
                // load state, the list and the two events.
                val uiState = ae.e_2.M(stateHolder.e as C0_2<*>, composer)
                val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                composer.startReplaceGroup(-1312111050)
                var cachedDeleteDialog = composer.rememberedValue()
                val policy = V.P.f
                if (cachedDeleteDialog == empty) {
                    cachedDeleteDialog = V.d_2.K(false, policy)
                    composer.updateRememberedValue(cachedDeleteDialog)
                }
                val deleteDialogState = cachedDeleteDialog as W_2<Any?>
                // The music dialog slot is read through androidx.fragment.app.D0.h with its own
                // key, and on first use it is filled with a state made from null.
                var cachedMusicDialog = androidx.fragment.app.D0.h(-1312107231, composer, false)
                if (cachedMusicDialog == empty) {
                    cachedMusicDialog = V.d_2.K(null, policy)
                    composer.updateRememberedValue(cachedMusicDialog)
                }
                val musicDialogState = cachedMusicDialog as W_2<Any?>
                composer.endReplaceGroup()
                val messageEvent = (uiState.value as g9.a_2).d
                // A non-null message event is handed A9.z_2 built with the context. This runs in
                // every composition that sees a non-null d.
                if (messageEvent != null) {
                    messageEvent.b(A9.z_2(context, 0))
                }
                val musicEvent = (uiState.value as g9.a_2).e
                composer.startReplaceGroup(-1312102092)
                // The consumer given to the music event is built once around musicDialogState, the
                // same state the second dialog reads at the end.
                if (musicEvent != null) {
                    composer.startReplaceGroup(-1312101844)
                    var cachedConsumer = composer.rememberedValue()
                    if (cachedConsumer == empty) {
                        cachedConsumer = A9.a_2(musicDialogState, 1)
                        composer.updateRememberedValue(cachedConsumer)
                    }
                    val consumer = cachedConsumer as Bd.c_2<Any?, Any?>
                    composer.endReplaceGroup()
                    musicEvent.b(consumer)
                }
                composer.endReplaceGroup()
                val base = h0.n_2.a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val alignment = h0.b_2.y
                val columnPolicy = A.y_2.a(A.k_2.e, alignment, composer, 54)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, fillMaxSize)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, columnLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                val loadState = (uiState.value as g9.a_2).c
                // The retry action is a reference to the view model's getDownloadedEpisodes, so
                // the error view retries by calling that method.
                if (loadState is h7.ErrorMessageState) {
                    composer.startReplaceGroup(1465557995)
                    android.support.v4.media.session.e_2.h(
                        app.ui.compose.ViewActionFunction(
                            0, resolvedViewModel, C9.u_2::class.java, "getDownloadedEpisodes",
                            "getDownloadedEpisodes()V", 0, 2
                        ),
                        loadState.a, 0, composer, 0
                    )
                    composer.endReplaceGroup()
                } else if (loadState is h7.EmptyState2) {
                    composer.startReplaceGroup(1465564306)
                    // An EmptyState2 shows androidx.core.widget.d_2.w padded 8 horizontally
                    // instead of the list.
                    androidx.core.widget.d_2.w(
                        androidx.compose.foundation.layout.a_2.m(base, 8f, 0.0f, 2), 0.0f, composer, 6, 2
                    )
                    composer.endReplaceGroup()
                } else {
                    if (loadState !is h7.ContentState) {
                        throw androidx.fragment.app.D0.e(1465556364, composer, false)
                    }
                    composer.startReplaceGroup(-1811992543)
                    // A content state with an empty list a shows the w9.c_2 placeholder, whose
                    // action is emptyStateAction. (flags shl 3) and 0x1c00 moves that callback's
                    // slot 2 into the placeholder call's slot 3.
                    if (((uiState.value as g9.a_2).a as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1465570432)
                        val emptyAction = 2131951799
                        androidx.appcompat.app.b_2.n(
                            null, w9.c_2(2131231271, 2131951800, emptyAction, 8), 0.0f, emptyStateAction, composer,
                            (flags shl 3) and 0x1c00, 5
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1811502867)
                        val value = uiState.value as g9.a_2
                        // togglePlaying and contextActionClicked are references to view model
                        // methods, created on every composition that reaches this branch.
                        val togglePlaying = A6.C_2(
                            1, resolvedViewModel, C9.u_2::class.java, "togglePlayingEpisode",
                            "togglePlayingEpisode(Ljava/lang/String;)V", 0, 9
                        )
                        val contextActionClicked = A6.C_2(
                            1, resolvedViewModel, C9.u_2::class.java, "onContextActionClicked",
                            "onContextActionClicked(Lkotlin/Pair;)V", 0, 10
                        )
                        composer.startReplaceGroup(1465587543)
                        var cachedShowDelete = composer.rememberedValue()
                        // Built once around deleteDialogState and passed to o as showDeleteAll.
                        if (cachedShowDelete == empty) {
                            cachedShowDelete = A9.d_2(deleteDialogState, 1)
                            composer.updateRememberedValue(cachedShowDelete)
                        }
                        val showDeleteAll = cachedShowDelete as Bd.a_2<Any?>
                        composer.endReplaceGroup()
                        // o's flags: scrollConnection moves from slot 4 to slot 3 through shr 3
                        // and 0x1c00. onScrollDirectionChanged stays in slot 6 (0x380000), and
                        // 0x30 is ORed into slot 1.
                        o(
                            value, showDeleteAll, togglePlaying, scrollConnection, contextActionClicked,
                            A6.c0_2(resolvedViewModel, 5), onScrollDirectionChanged, composer,
                            ((flags shr 3) and 0x1c00) or 0x30 or (flags and 0x380000)
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                // The column is closed before the dialogs, so both dialogs are emitted after the
                // list rather than inside the column.
                composer.endNode()
                composer.startReplaceGroup(-1312028629)
                // The delete dialog exists only while deleteDialogState is true. Its confirm
                // action A9.C_2 gets the view model and that state, and its dismiss is built once
                // around the same state.
                if (deleteDialogState.value as Boolean) {
                    composer.startReplaceGroup(-1312025915)
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss == empty) {
                        cachedDismiss = A9.d_2(deleteDialogState, 2)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Bd.a_2<Any?>
                    composer.endReplaceGroup()
                    androidx.core.widget.j.e(
                        onDismiss, A9.C_2(0, resolvedViewModel, deleteDialogState), false, 2131952392, 0, 0, false,
                        composer, 390, 240
                    )
                }
                composer.endReplaceGroup()
                // A non-null pending h1_2 opens the second dialog. It is wired to the view model's
                // onWaitForPriraRaClicked and togglePlayingWithDisabledPriraRa, plus
                // actionHandler, dialogAction and a dismiss built once around musicDialogState.
                val pendingEpisode = musicDialogState.value as h1_2?
                if (pendingEpisode != null) {
                    val waitForPriraRa = A6.C_2(
                        1, resolvedViewModel, C9.u_2::class.java, "onWaitForPriraRaClicked",
                        "onWaitForPriraRaClicked(Ljava/lang/String;)V", 0, 11
                    )
                    val playWithoutPriraRa = A6.C_2(
                        1, resolvedViewModel, C9.u_2::class.java, "togglePlayingWithDisabledPriraRa",
                        "togglePlayingWithDisabledPriraRa(Ljava/lang/String;)V", 0, 12
                    )
                    composer.startReplaceGroup(1465644742)
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss == empty) {
                        cachedDismiss = A9.d_2(musicDialogState, 3)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Bd.a_2<Any?>
                    composer.endReplaceGroup()
                    // Flag moves for this call: actionHandler's slot 5 shifted right by 6 lands in
                    // slot 3, and dialogAction's slot 3 shifted left by 3 lands in slot 4,
                    // matching its argument order.
                    androidx.core.widget.j.g(
                        pendingEpisode, waitForPriraRa, playWithoutPriraRa, actionHandler, dialogAction,
                        onDismiss, composer, ((flags shr 6) and 0x1c00) or 0x30000 or ((flags shl 3) and 0xe000)
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved view model and dispatcher, so a rerun
                // reuses the instances found here instead of the passed ones.
                scope.updateScope(D_2(
                    resolvedViewModel, resolvedDispatcher, emptyStateAction, dialogAction, scrollConnection,
                    actionHandler, onScrollDirectionChanged, changed, 0
                ))
            }
        }

        // Draws the episode list through me.d_2.j with uiModel.a. The header lambda A9.E_2 gets
        // the model and showDeleteAll, and the episode callback is wrapped as
        // A6.c0_2(episodeCallback, 6).
        @JvmStatic
        fun o(
            uiModel: g9.a_2,
            showDeleteAll: Bd.a_2<Any?>,
            onTogglePlaying: A6.C_2,
            scrollConnection: H0.o,
            onContextActionClicked: A6.C_2,
            episodeCallback: A6.c0_2,
            onScrollDirectionChanged: Bd.c_2<Any?, Any?>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1046604175)
            // Seven slots in parameter order, each compared only when the caller left it 0;
            // 0x2db6db with 599186 then needs all seven unchanged.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(uiModel)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(showDeleteAll)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTogglePlaying)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(scrollConnection)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContextActionClicked)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(episodeCallback)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onScrollDirectionChanged)) 1048576 else 524288)
            }
            if ((0x2db6db and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(519416429)
                // 131072 in slot 5 means episodeCallback changed, which rebuilds the wrapper;
                // otherwise the first wrapper is reused.
                val callbackChanged = (0x70000 and dirty) == 131072
                var cachedCallback = composer.rememberedValue()
                if (callbackChanged || cachedCallback == V.l_2.a) {
                    cachedCallback = A6.c0_2(episodeCallback, 6)
                    composer.updateRememberedValue(cachedCallback)
                }
                val onEpisode = cachedCallback as Bd.c_2<Any?, Any?>
                composer.endReplaceGroup()
                val header = d0.b_2.c(-1059739451, A9.E_2(uiModel, showDeleteAll, uiModel), composer)
                val shifted = dirty shr 3
                me.d_2.j(
                    uiModel.a as List<*>, onTogglePlaying, scrollConnection, onContextActionClicked, onEpisode,
                    onScrollDirectionChanged, header, composer,
                    (0xe000 and dirty) or ((shifted and 0x380) or ((shifted and 0x70) or 0xc30008)) or ((dirty shl 9) and 0x70000000)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.f_2(
                    uiModel, showDeleteAll, onTogglePlaying, scrollConnection, onContextActionClicked,
                    episodeCallback, onScrollDirectionChanged, changed, 1
                ))
            }
        }

        // Draws a 40-high clickable row for one option, with a 24-sized icon and a weighted label.
        // Enabled options use secondary for the icon and k7.c_2.g for the label; disabled ones use
        // k7.c_2.d and k7.c_2.e.
        @JvmStatic
        fun p(option: p8.g_2, onClick: Bb.u_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(1814939810)
            // option's slot 0 and onClick's slot 1 are compared unconditionally and merged with
            // changed; 0x5b with 18 needs both unchanged.
            if (((changed or (if (composer.changed(option)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x5b) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = h0.b_2.v
                val horizontal = 16f
                val spacing = A.k_2.g(horizontal)
                val base = h0.n_2.a
                // The click T_2(1, option, onClick) is attached before the 16 horizontal padding,
                // so the padding is inside the clickable area.
                val rowSize = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(base, 40f), false, null, null,
                        T_2(1, option, onClick), 7
                    ),
                    horizontal, 0.0f, 2
                )
                val rowPolicy = t0_2.b(spacing, centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, rowSize)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, rowLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                val icon = me.l_2.s0(option.icon, composer, 8)
                val iconTint: Long
                // isEnabled is read twice, once for the icon tint and once for the label color,
                // each inside its own replace group.
                if (option.isEnabled) {
                    composer.startReplaceGroup(2016926737)
                    iconTint = (composer.consume(X_2.a) as V_2).secondary.value.toLong()
                } else {
                    composer.startReplaceGroup(2016928048)
                    iconTint = k7.c_2.d(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                r0_2.b(icon, null, androidx.compose.foundation.layout.d_2.k(base, 24f), iconTint, composer, 432, 0)
                val label = me.d_2.J(option.a(), composer)
                val labelSize = (composer.consume(W1_2.a) as V1_2).titleSmall.a.b
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                val labelColor: Long
                if (option.isEnabled) {
                    composer.startReplaceGroup(2016938544)
                    labelColor = k7.c_2.g(composer.consume(X_2.a) as V_2, composer)
                } else {
                    composer.startReplaceGroup(2016939828)
                    labelColor = k7.c_2.e(composer.consume(X_2.a) as V_2, composer)
                }
                composer.endReplaceGroup()
                O1_2.b(
                    label, element, labelColor, labelSize, null, null, 0L, null, a1.i_2(5), 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 130544
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.B_2(option, onClick, changed, 13))
            }
        }

        // On SDK 29 and up, suppressLayout is called directly. Below that it is tried only while
        // the shared flag d is true. The first NoSuchMethodError clears d, and after that the call
        // returns without trying.
        @JvmStatic
        fun p0(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
                return
            }
            if (d) {
                try {
                    group.suppressLayout(suppress)
                    return
                } catch (e: NoSuchMethodError) {
                    d = false
                    return
                }
            }
        }

        // Draws a full-width surface through t1_2.a with background k7.c_2.m and content
        // A9.E_2(model, optionsState, onClick, 2). There is no skip test.
        @JvmStatic
        fun q(model: p8.q_2, options: List<*>, onClick: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(-175182903)
            val base = h0.n_2.a
            composer.startReplaceGroup(-1303792723)
            // optionsState is made from the options passed on first composition and then kept
            // across recompositions. After that, options is read only by the restart lambda.
            var cachedOptions = composer.rememberedValue()
            if (cachedOptions == V.l_2.a) {
                cachedOptions = V.d_2.K(options, V.P.f)
                composer.updateRememberedValue(cachedOptions)
            }
            val optionsState = cachedOptions as W_2<Any?>
            composer.endReplaceGroup()
            val colorsLocal = X_2.a
            val background = k7.c_2.m(composer.consume(colorsLocal) as V_2, composer)
            t1_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    k7.c_2.m(composer.consume(colorsLocal) as V_2, composer), o0.N.a
                ),
                null, background, 0L, 0.0f, 0.0f,
                d0.b_2.c(-2139351474, A9.E_2(model, optionsState, onClick, 2), composer), composer, 12582912, 122
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.T_2(model, options, onClick, changed))
            }
        }

        // Turns a collection of numbers into an IntArray. E.g., listOf(1, 2L) gives [1, 2], and an
        // empty collection gives an empty array.
        @JvmStatic
        fun q0(collection: Collection<*>): IntArray {
            // A X5.a_2 is copied straight from its backing array a between b and c, so no element
            // is unboxed.
            if (collection is X5.a_2) {
                return Arrays.copyOfRange(collection.a, collection.b, collection.c)
            }
            val array = collection.toTypedArray()
            val length = array.size
            val result = IntArray(length)
            for (index in 0 until length) {
                // Any other collection is unboxed one element at a time, so a null or non-Number
                // element throws; Long and Double values are cut down by toInt.
                result[index] = (array[index] as Number).toInt()
            }
            return result
        }

        // Draws a box with a full-size image from imageUrl and, over it at the bottom start, a
        // column with the title and a count line, both in color. The count line is built by
        // me.d_2.H with count and count.toString().
        @JvmStatic
        fun r(imageUrl: String, title: String, color: Long, count: Int, modifier: h0.q_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-411054513)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(imageUrl)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(count)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // Five slots are filled in order; 0xb6db with 9362 (0x2492) needs all five unchanged
            // to skip.
            if ((0xb6db and dirty) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = r_2.e(h0.b_2.a, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, boxLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val description = me.d_2.J(2131951765, composer)
                val crop = E0.o.a
                val placeholderPainter = g0(2131231361, composer, 0)
                val errorPainter = g0(2131231361, composer, 0)
                val base = h0.n_2.a
                // (dirty and 0xe) passes imageUrl's slot 0 through to the image call; 0x9180 is
                // ORed in for its other arguments.
                Z3.u_2.b(
                    imageUrl, description, androidx.compose.foundation.layout.d_2.c, placeholderPainter, errorPainter,
                    null, crop, composer, (dirty and 0xe) or 0x9180, 6, 64480
                )
                val padding = 16f
                // The column is padded 16 at start and bottom and aligned to h0.b_2.r within the
                // box.
                val textAligned = boxScope.a(
                    androidx.compose.foundation.layout.a_2.o(base, padding, 0.0f, 0.0f, padding, 6), h0.b_2.r
                )
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, textAligned)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val typographyLocal = W1_2.a
                val titleStyle = k7.e_2.a(k7.e_2.c(composer.consume(typographyLocal) as V1_2, composer), composer)
                // color's slot 2 (0x380) already lines up with O1_2.b's color argument, so it
                // passes unshifted. Title's slot 1 shifted right by 3 becomes slot 0.
                val colorFlags = dirty and 0x380
                O1_2.b(
                    title, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    ((dirty shr 3) and 0xe) or colorFlags, 0, 65530
                )
                O1_2.b(
                    me.d_2.H(2131820554, count, arrayOf<Any?>(count.toString()), composer), null, color, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    k7.e_2.a(k7.e_2.l(composer.consume(typographyLocal) as V1_2, composer), composer), composer, colorFlags,
                    0, 65530
                )
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.h_2(imageUrl, title, color, count, modifier, changed))
            }
        }

        // Converts an AudioArticle section, keeping k8.f_2 items. An item is current when its a.a
        // equals playingId, and playing only when isPlaying is also true. E.g., playingId "x" with
        // isPlaying false marks article x current but not playing.
        @JvmStatic
        fun I_2.r0(playingId: String?, isPlaying: Boolean): S8.q_2 {
            val expectedType = SectionType.AudioArticle
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to EpisodesSectionUIModel")
            }
            val displayType = this.h as k8.g_2
            val articles = (this.b as Iterable<*>).filterIsInstance<k8.f_2>()
            val models = articles.mapIndexed { _, article ->
                val isCurrent = playingId == article.a.a
                q8.a_2.b(article, isCurrent && isPlaying, isCurrent, 124)
            }
            val source = this.j_2
            // isSearchDiscovery is true only for J_2.SearchDiscovery, and the icon id is set only
            // for J_2.Home; every other screen type gets false and null.
            val isSearchDiscovery = source == J_2.SearchDiscovery
            val icon: Int? = if (source == J_2.Home) 2131231445 else null
            return S8.q_2(this.a, this.c, this.f, isSearchDiscovery, models, displayType, this.i, this.k, icon)
        }

        @JvmStatic
        fun s(changed: Int, composer: p_2) {
            composer.startRestartGroup(-478318885)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val intervals = floatArrayOf(10.0f, 10.0f)
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = o0.k_2(effect)
                val stroke = q0.h_2(2.0f, 0.0f, 0, 0, pathEffect, 14)
                val borderColor = k7.c_2.b(composer.consume(X_2.a) as V_2, composer)
                // Draws a 70-square box padded 8, drawn through a_2.a with Pa.a_2 using a 2-wide
                // stroke dashed 10 on and 10 off in the k7.c_2.b color.
                r_2.a(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.ui.draw.a_2.a(
                            androidx.compose.foundation.layout.d_2.k(h0.n_2.a, 70f), Pa.a_2(stroke, 0, borderColor)
                        ),
                        8f
                    ),
                    composer, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.l_2(changed, 17))
            }
        }

        // The same flow as r0 for AudioBook sections, with k8.k_2 items and q8.c_2.c. It has no
        // search-discovery flag and sets the icon only for J_2.Home.
        @JvmStatic
        fun I_2.s0(playingId: String?, isPlaying: Boolean): S8.r_2 {
            val expectedType = SectionType.AudioBook
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to BooksSectionUIModel")
            }
            val displayType = this.h as k8.o
            val books = (this.b as Iterable<*>).filterIsInstance<k8.k_2>()
            val models = books.mapIndexed { _, book ->
                val isCurrent = playingId == book.a.a
                q8.c_2.c(book, isCurrent && isPlaying, isCurrent, 124)
            }
            val icon: Int? = if (this.j_2 == J_2.Home) 2131231445 else null
            return S8.r_2(this.a, this.c, this.f, models, displayType, this.i, this.k, icon)
        }

        // Draws a reaction row. It holds the optional leadingCount text, the reaction icon with
        // click and long click, a 16 spacer, the optional trailingCount text and a 32-sized more
        // button.
        @JvmStatic
        fun t(
            trailingCount: Int?,
            leadingCount: Int?,
            reaction: G_2,
            modifier: h0.q_2,
            onMoreClicked: C8.G_2,
            onClick: Function0<*>,
            onLongClick: C8.C_2,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-1649580034)
            // Every parameter except modifier is compared unconditionally. onMoreClicked sits in
            // slot 4 (16384) and modifier's slot 3 is left to the caller.
            val dirty = changed or (if (composer.changed(trailingCount)) 4 else 2) or (if (composer.changed(leadingCount)) 32 else 16) or
                (if (composer.changed(reaction)) 256 else 128) or (if (composer.changedInstance(onMoreClicked)) 16384 else 8192) or
                (if (composer.changedInstance(onClick)) 131072 else 65536) or (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
            if ((0x2db6db and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = h0.b_2.v
                val rowPolicy = t0_2.b(A.k_2.a, centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, rowPolicy)
                V.d_2.R(G0.j.e, composer, rowLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, rowModifier)
                composer.startReplaceGroup(1630283588)
                // Each count is shown only when not null, using the same k7.e_2.j style and
                // k7.c_2.g color; its replace group is opened either way.
                if (leadingCount != null) {
                    val text = leadingCount.toString()
                    val style = k7.e_2.j(composer.consume(W1_2.a) as V1_2, composer)
                    O1_2.b(
                        text, null, k7.c_2.g(composer.consume(X_2.a) as V_2, composer), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
                composer.endReplaceGroup()
                val icon = reaction.Q(composer)
                composer.startReplaceGroup(148892695)
                // reaction.b selects the secondary color as the tint; otherwise selectedTint stays
                // null and the tint falls back to k7.c_2.g.
                val selectedTint: w_2?
                if (reaction.b) {
                    val primary = (composer.consume(X_2.a) as V_2).secondary.value.toLong()
                    selectedTint = w_2(primary)
                } else {
                    selectedTint = null
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1630292729)
                val tint: Long
                if (selectedTint == null) {
                    tint = k7.c_2.g(composer.consume(X_2.a) as V_2, composer)
                } else {
                    tint = selectedTint.a
                }
                composer.endReplaceGroup()
                val base = h0.n_2.a
                r0_2.b(icon, null, androidx.compose.foundation.a_2.h(base, onLongClick, onClick), tint, composer, 48, 0)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(base, 16f))
                composer.startReplaceGroup(1630304676)
                if (trailingCount != null) {
                    val text = trailingCount.toString()
                    val style = k7.e_2.j(composer.consume(W1_2.a) as V1_2, composer)
                    O1_2.b(
                        text, null, k7.c_2.g(composer.consume(X_2.a) as V_2, composer), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
                composer.endReplaceGroup()
                // (dirty shr 12) and 0xe moves onMoreClicked's slot 4 into V0_2.h's slot 0, where
                // it is the first argument.
                V0_2.h(
                    onMoreClicked, androidx.compose.foundation.layout.d_2.k(base, 32f), false, null, D8.c_2.b, composer,
                    ((dirty shr 12) and 0xe) or 0x30030, 28
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D_2(trailingCount, leadingCount, reaction, modifier, onMoreClicked, onClick, onLongClick, changed, 2))
            }
        }

        // Converts a Channel section, keeping k8.p_2 items. S8.b_2 gets the channel's f field
        // first and then a to e, and S8.t_2 is given no this.c.
        @JvmStatic
        fun I_2.t0(): S8.t_2 {
            val expectedType = SectionType.Channel
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to ChannelSectionUIModel")
            }
            val channels = (this.b as Iterable<*>).filterIsInstance<k8.p_2>()
            val models = channels.map { channel ->
                S8.b_2(channel.f, channel.a, channel.b, channel.c, channel.d, channel.e)
            }
            val displayType = this.h as k8.q_2
            return S8.t_2(this.a, this.f, displayType, models, this.i, this.k)
        }

        // Draws the empty-section box that K shows: full width, 190 high, padded 16 and with a
        // dashed edge. Inside are a message and a 47-high rounded button in the secondary color,
        // with icon and label in j7.a_2.a. The whole box is clickable.
        @JvmStatic
        fun u(onExploreClicked: Bd.a_2<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(420714403)
            val dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changedInstance(onExploreClicked)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val intervals = floatArrayOf(10.0f, 10.0f)
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = o0.k_2(effect)
                val stroke = q0.h_2(2.0f, 0.0f, 0, 0, pathEffect, 14)
                val base = h0.n_2.a
                val boxSize = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f), 190f
                )
                val padding = 16f
                val dashed = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.a_2.k(boxSize, padding), N8.y_2(stroke, 14)
                )
                composer.startReplaceGroup(-989665668)
                // (dirty and 0xe) == 4 means onExploreClicked changed, and only then is A9.c_2(28,
                // …) rebuilt.
                val exploreChanged = (0xe and dirty) == 4
                var cachedClick = composer.rememberedValue()
                if (exploreChanged || cachedClick == V.l_2.a) {
                    cachedClick = A9.c_2(28, onExploreClicked)
                    composer.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as Bd.a_2<Any?>
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.f(dashed, false, null, null, onClick, 7)
                val boxPolicy = r_2.e(h0.b_2.a, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, clickable)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, boxLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    l2.c_2.p(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                val fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val verticalPadding = 26f
                // The inner column is padded 16 horizontally and 26 vertically, and its items are
                // centered by h0.b_2.y.
                val columnPadded = androidx.compose.foundation.layout.a_2.n(
                    fillWidth, padding, verticalPadding, padding, verticalPadding
                )
                val alignment = h0.b_2.y
                val columnPolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, columnPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, columnModifier)
                val message = me.d_2.J(2131952495, composer)
                val messageWeight = U0.s_2(500)
                // The message has a 12 bottom gap before the button and weight 500.
                O1_2.b(
                    message, androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, 12f, 7), 0L, 0L,
                    messageWeight, null, 0L, null, a1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524
                )
                val buttonHeight = androidx.compose.foundation.layout.d_2.d(base, 47f)
                val buttonColor = (composer.consume(X_2.a) as V_2).secondary.value.toLong()
                val buttonRadius = 8f
                val buttonPadded = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(buttonHeight, buttonColor, G.f_2.b(buttonRadius)), padding, 4f
                )
                val centerVertically = h0.b_2.v
                val rowPolicy = t0_2.b(A.k_2.g(buttonRadius), centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = h0.a_2.c(composer, buttonPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, rowPolicy)
                V.d_2.R(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    l2.c_2.p(rowKey, composer, rowKey, setCompositeKey)
                }
                V.d_2.R(setModifier, composer, rowModifier)
                val icon = me.l_2.s0(2131230961, composer, 8)
                val contentColor = j7.a_2.a
                r0_2.b(icon, null, null, contentColor, composer, 48, 4)
                O1_2.b(
                    me.d_2.J(2131951888, composer), null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                L.j.r(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(F6.a_2(changed, 3, onExploreClicked))
            }
        }

        // The same flow as r0 for Episode sections, with k8.t0_2 items and ae.e_2.m0(…, 508). It
        // also passes this.e as the last argument of S8.u_2.
        @JvmStatic
        fun I_2.u0(playingId: String?, isPlaying: Boolean): S8.u_2 {
            val expectedType = SectionType.Episode
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to EpisodesSectionUIModel")
            }
            val displayType = this.h as app.home.model2.B_2
            val episodes = (this.b as Iterable<*>).filterIsInstance<k8.t0_2>()
            val models = episodes.map { episode ->
                val isCurrent = playingId == episode.a.a
                ae.e_2.m0(episode, isCurrent && isPlaying, isCurrent, 508)
            }
            val source = this.j_2
            val isSearchDiscovery = source == J_2.SearchDiscovery
            val icon: Int? = if (source != J_2.Home) null else 2131231445
            return S8.u_2(this.a, this.c, this.f, isSearchDiscovery, models, displayType, this.i, this.k, icon, this.e)
        }

        // Draws the collapsible episode screen. ae.e_2.w gets a 435 header height, the top bar
        // D8.i_2 and the remembered list content D8.d_2. The content color is onPrimary when
        // collapsed; when expanded, Dd.a_2.P(backgroundColor) picks k7.a_2.b or k7.a_2.a.
        @JvmStatic
        fun v(
            uiModel: E8.b_2,
            header: S8.j,
            isCollapsed: Boolean,
            isPinned: Boolean,
            backgroundColor: Int,
            onEpisodeClicked: A6.C_2,
            onEpisodeLongClicked: C8.F_2,
            onEpisodePlayClicked: A6.C_2,
            onEpisodeOptionsClicked: C8.G_2,
            onEpisodeActionClicked: Function0<*>,
            onBackClicked: C8.C_2,
            onShareClicked: Function0<*>,
            onEpisodeSecondaryActionClicked: C8.C_2,
            onMoreOptionsClicked: Bd.a_2<Any?>,
            onSearchClicked: Function0<*>,
            onScrollChanged: A6.C_2,
            onListEndReached: Function0<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(-2115276659)
            // The flags span two words. flags holds the first ten parameters in slots 0 to 9, and
            // callbackFlags holds the last seven in slots 0 to 6. Every comparison is
            // unconditional.
            val withModel = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changed(header)) 32 else 16)
            val withCollapsed = withModel or (if (composer.changed(isCollapsed)) 256 else 128)
            val withColor = withCollapsed or (if (composer.changed(backgroundColor)) 16384 else 8192)
            val withClick = withColor or (if (composer.changedInstance(onEpisodeClicked)) 131072 else 65536)
            val flags = withClick or (if (composer.changedInstance(onEpisodeLongClicked)) 1048576 else 524288) or
                (if (composer.changedInstance(onEpisodePlayClicked)) 8388608 else 4194304) or
                (if (composer.changedInstance(onEpisodeOptionsClicked)) 67108864 else 33554432) or
                (if (composer.changedInstance(onEpisodeActionClicked)) 536870912 else 268435456)
            val callbackFlags = (if (composer.changedInstance(onBackClicked)) 4 else 2) or (if (composer.changedInstance(onShareClicked)) 32 else 16) or
                (if (composer.changedInstance(onEpisodeSecondaryActionClicked)) 256 else 128) or
                (if (composer.changedInstance(onMoreOptionsClicked)) 2048 else 1024) or (if (composer.changedInstance(onSearchClicked)) 16384 else 8192) or
                (if (composer.changedInstance(onScrollChanged)) 131072 else 65536) or (if (composer.changedInstance(onListEndReached)) 1048576 else 524288)
            // Skipping needs both words at their unchanged pattern. 306782354 is 0x12492092, which
            // has 2 in every slot of flags except slot 3, and 599186 has 2 in all seven callback
            // slots.
            if ((flags and 0x5b6da2db) == 306782354 && (0x2db6db and callbackFlags) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same 435 goes to both the list content and ae.e_2.w, so the header and the
                // scroll container agree on height.
                val headerHeight = 435f
                composer.startReplaceGroup(-1637666248)
                // The collapsed toolbar uses the theme's n color; the expanded toolbar uses w_2.Transparent.value.toLong().
                val toolbarColor: Long = if (isCollapsed) {
                    (composer.consume(X_2.a) as V_2).background.value.toLong()
                } else {
                    w_2.Transparent.value.toLong()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1637662783)
                val contentColor: Long = if (isCollapsed) {
                    (composer.consume(X_2.a) as V_2).onPrimary.value.toLong()
                } else {
                    if (Dd.a_2.P(backgroundColor)) k7.a_2.b else k7.a_2.a
                }
                composer.endReplaceGroup()
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, M_2.a, 7)
                val topBar = d0.b_2.c(
                    916451599,
                    D8.i_2(
                        isCollapsed, header, toolbarColor, contentColor, onBackClicked, onShareClicked,
                        onMoreOptionsClicked, onSearchClicked
                    ),
                    composer
                )
                composer.startReplaceGroup(-728471642)
                // The list content is rebuilt when contentColor differs or any slot it captures
                // reads changed. These are header (32), uiModel (4), onEpisodeClicked,
                // onEpisodeLongClicked and onEpisodePlayClicked, onEpisodeOptionsClicked
                // (67108864) and onEpisodeActionClicked (536870912). In callbackFlags they are
                // onEpisodeSecondaryActionClicked (256) and onListEndReached (1048576).
                val invalid = ((flags and 0x70) == 32) or composer.changed(contentColor) or ((flags and 0xe000000) == 67108864) or
                    ((flags and 0x70000000) == 536870912) or ((callbackFlags and 0x380) == 256) or ((flags and 0xe) == 4) or
                    ((flags and 0x380000) == 1048576) or ((flags and 0x70000) == 131072) or
                    ((flags and 0x1c00000) == 8388608) or ((0x380000 and callbackFlags) == 1048576)
                var cachedContent = composer.rememberedValue()
                if (invalid || cachedContent == V.l_2.a) {
                    val content = D8.d_2(
                        uiModel, onEpisodeLongClicked, onEpisodeClicked, onEpisodePlayClicked, onListEndReached, header,
                        contentColor, headerHeight, onEpisodeOptionsClicked, onEpisodeActionClicked,
                        onEpisodeSecondaryActionClicked
                    )
                    composer.updateRememberedValue(content)
                    cachedContent = content
                }
                val listContent = cachedContent as Bd.c_2<Any?, Any?>
                composer.endReplaceGroup()
                // (callbackFlags and 0x70000) passes onScrollChanged's slot 5 into slot 5 of
                // ae.e_2.w, where it is the sixth argument.
                ae.e_2.w(
                    fillMaxSize, headerHeight, 0.0f, contentPadding, null, onScrollChanged, topBar, listContent, composer,
                    (callbackFlags and 0x70000) or 0x180036
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.e_2(
                    uiModel, header, isCollapsed, isPinned, backgroundColor, onEpisodeClicked, onEpisodeLongClicked,
                    onEpisodePlayClicked, onEpisodeOptionsClicked, onEpisodeActionClicked, onBackClicked, onShareClicked,
                    onEpisodeSecondaryActionClicked, onMoreOptionsClicked, onSearchClicked, onScrollChanged,
                    onListEndReached, changed
                ))
            }
        }

        // Copies the whole text of value.a.a into an ExtractedText starting at offset 0, with the
        // selection from value.b.
        @JvmStatic
        fun v0(value: V0.x_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.a
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partialStartOffset of -1 marks the result as the full text rather than a changed
            // range.
            text.partialStartOffset = -1
            val selection = value.b
            // L_2.e and L_2.d take the start and end out of the selection b.
            text.selectionStart = L_2.e(selection)
            text.selectionEnd = L_2.d(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline. E.g.,
            // "ab" gets 1 and "a\nb" gets 0.
            text.flags = if (!value.a.a.contains('\n')) 1 else 0
            return text
        }

        // Draws the header image area at full width and the given height through r, passing
        // header.l as the image url, c as the title and f as the count.
        @JvmStatic
        fun w(header: S8.j, color: Long, height: Float, composer: p_2, changed: Int) {
            composer.startRestartGroup(-82835650)
            val dirty = (if (composer.changed(header)) 4 else 2) or changed or (if (composer.changed(color)) 32 else 16)
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val sized = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), height
                )
                val title = header.c
                val count = header.f
                // (dirty shl 3) and 0x380 moves color's slot 1 into r's slot 2, where color is its
                // third argument.
                r(header.l, title, color, count, sized, composer, (dirty shl 3) and 0x380)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.g_2(header, color, height, changed))
            }
        }

        // Converts a Playlist section that is not categorised, mapping each l0_2 through
        // me.d_2.P(playlist, null, 3). The icon id is set only for J_2.Home.
        @JvmStatic
        fun I_2.w0(): S8.w_2 {
            val expectedType = SectionType.Playlist
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to PlaylistsSectionUIModel")
            }
            val playlists = (this.b as Iterable<*>).filterIsInstance<l0_2>()
            val models = playlists.map { playlist -> me.d_2.P(playlist, null, 3) }
            val displayType = this.h as m0_2
            val icon: Int? = if (this.j_2 == J_2.Home) 2131231381 else null
            return S8.w_2(this.a, this.c, this.f, models, displayType, this.i, icon, this.k)
        }

        // Draws the toolbar column: a full-width, 32-high spacer filled with backgroundColor, then
        // the bar from android.support.v4.media.session.b_2.n. The bar gets the gradient, and its
        // actions come from the content D8.m_2 with search and share.
        @JvmStatic
        fun x(
            title: String,
            isCollapsed: Boolean,
            backgroundColor: Long,
            contentColor: Long,
            modifier: h0.q_2,
            onBackClicked: C8.C_2,
            onShareClicked: Function0<*>,
            onMoreOptionsClicked: Bd.a_2<Any?>,
            onSearchClicked: Function0<*>,
            composer: p_2,
            changed: Int
        ) {
            composer.startRestartGroup(1675087162)
            // Eight parameters are compared unconditionally; onMoreOptionsClicked is not among
            // them.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(isCollapsed)) 32 else 16) or
                (if (composer.changed(backgroundColor)) 256 else 128) or (if (composer.changed(contentColor)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192) or (if (composer.changedInstance(onBackClicked)) 131072 else 65536) or
                (if (composer.changedInstance(onShareClicked)) 1048576 else 524288) or (if (composer.changedInstance(onSearchClicked)) 67108864 else 33554432)
            // 34153618 is 0x2092492, the unchanged value 2 in slots 0 to 6 and slot 8; skipping
            // needs all of these unchanged.
            if ((0xa2db6db and dirty) == 34153618 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The gradient runs from backgroundColor to w_2.Transparent.value.toLong().
                val gradientColors = arrayOf(w_2(backgroundColor), w_2(w_2.Transparent.value.toLong()))
                val gradient = c1.c_2.O(14, listOf(*gradientColors))
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, columnPolicy)
                V.d_2.R(G0.j.e, composer, columnLocals)
                val setCompositeKey = G0.j.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    l2.c_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                V.d_2.R(G0.j.d, composer, columnModifier)
                A.b_2.b(
                    composer,
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), backgroundColor, o0.N.a
                        ),
                        32f
                    )
                )
                // The flags are rearranged for the bar. contentColor's slot 3 goes to slot 1 by
                // shr 6 and to slot 4 by shl 3, matching its two positions. onBackClicked's slot 5
                // goes to slot 2 by shr 9, and title stays in slot 0.
                android.support.v4.media.session.b_2.n(
                    title, contentColor, onBackClicked, gradient, contentColor,
                    d0.b_2.c(-1475119028, D8.m_2(onSearchClicked, contentColor, isCollapsed, onShareClicked), composer),
                    composer,
                    (dirty and 0xe) or 0x180000 or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380) or ((dirty shl 3) and 0xe000)
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D8.f_2(
                    title, isCollapsed, backgroundColor, contentColor, modifier, onBackClicked, onShareClicked,
                    onMoreOptionsClicked, onSearchClicked, changed
                ))
            }
        }

        // Converts a Podcast section, mapping each k8.p0_2 through f_2.a0. The icon id is set only
        // for J_2.Home.
        @JvmStatic
        fun I_2.x0(): S8.x_2 {
            val expectedType = SectionType.Podcast
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to PodcastsSectionUIModel")
            }
            val podcasts = (this.b as Iterable<*>).filterIsInstance<k8.p0_2>()
            val models = podcasts.map { podcast -> f_2.a0(podcast) }
            val displayType = this.h as k8.q0_2
            val icon: Int? = if (this.j_2 != J_2.Home) null else 2131231383
            return S8.x_2(this.a, this.c, this.f, models, displayType, this.i, icon, this.k)
        }

        // Draws a list by load state, like D. An error shows the retry view with state.a and
        // EmptyState2 shows e_2.n. Content shows a w9.c_2 placeholder with no action when
        // uiModel.a is empty, and otherwise Dd.a_2.p with q0_2(29).
        @JvmStatic
        fun y(uiModel: L9.a_2, onRetry: Function0<*>, onItemClicked: A6.c0_2, composer: p_2, changed: Int) {
            composer.startRestartGroup(-113196916)
            val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onRetry)) 32 else 16) or
                (if (composer.changedInstance(onItemClicked)) 256 else 128)
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state = uiModel.b
                if (state is h7.ErrorMessageState) {
                    composer.startReplaceGroup(594493397)
                    // (dirty shr 3) and 0xe moves onRetry's slot 1 to slot 0, where it is the
                    // retry view's first argument.
                    android.support.v4.media.session.e_2.h(onRetry, state.a, 0, composer, (dirty shr 3) and 0xe)
                    composer.endReplaceGroup()
                } else if (state is h7.EmptyState2) {
                    composer.startReplaceGroup(594498611)
                    android.support.v4.media.session.e_2.n(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (state !is h7.ContentState) {
                        throw androidx.fragment.app.D0.e(594492095, composer, false)
                    }
                    composer.startReplaceGroup(1249675799)
                    val items = uiModel.a
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1249705869)
                        androidx.appcompat.app.b_2.n(
                            androidx.compose.foundation.layout.a_2.m(h0.n_2.a, 16f, 0.0f, 2),
                            w9.c_2(2131231274, 2131952608, 2131952607, 8), 0.0f, null, composer, 6, 12
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1250143496)
                        // ((dirty shr 3) and 0x70) moves onItemClicked's slot 2 into Dd.a_2.p's
                        // slot 1, where it is the second argument.
                        Dd.a_2.p(items, onItemClicked, q0_2(29), null, composer, ((dirty shr 3) and 0x70) or 0x188, 24)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A9.O(changed, 5, uiModel, onRetry, onItemClicked))
            }
        }

        // Converts a FriendsLiked section, keeping k8.F_2 items. Each like is current when its
        // c.a.a equals playingId, and is built into Ga.a_2 from its id, the friend and the
        // episode.
        @JvmStatic
        fun I_2.y0(playingId: String?, isPlaying: Boolean): S8.v_2 {
            val expectedType = SectionType.FriendsLiked
            val sectionType = this.d
            if (sectionType != expectedType) {
                throw IllegalStateException("this $sectionType can't be converted to RecommendedEpisodesSectionUIModel")
            }
            val likes = (this.b as Iterable<*>).filterIsInstance<k8.F_2>()
            val models = likes.mapIndexed { _, like ->
                val isCurrent = playingId == like.c.a.a
                val isActive = isCurrent && isPlaying
                val friend = me.l_2.r0(like.b)
                // The episode model uses the same current and playing rule as the Episode
                // converter u0, so both mark the same item.
                val episode = ae.e_2.m0(like.c, isActive, isCurrent, 508)
                Ga.a_2(like.id, friend, episode)
            }
            val displayType = this.h as app.home.model2.G_2
            return S8.v_2(this.a, this.c, this.f, displayType, models, this.i, this.k)
        }

        @JvmStatic
        fun z(rating: Int, onSkipBtnClicked: Bd.a_2<Any?>, onSuggestBtnClicked: Bd.a_2<Any?>, composer: p_2, changed: Int) {
            composer.startRestartGroup(1322641814)
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(rating)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSkipBtnClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSuggestBtnClicked)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (1 <= rating && rating < 5) {
                composer.startReplaceGroup(1285382807)
                // (dirty shr 6) and 0xe moves onSuggestBtnClicked's slot 2 into I's slot 0. The H
                // call below uses shr 3 for onSkipBtnClicked's slot 1.
                I(onSuggestBtnClicked, composer, (dirty shr 6) and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1285384465)
                H(onSkipBtnClicked, composer, (dirty shr 3) and 0xe)
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Bb.e_2(rating, changed, 1, onSkipBtnClicked, onSuggestBtnClicked))
            }
        }

        // Maps every section in order to one UI model, so the result has as many entries as
        // sections. A section type not handled below throws L0.e_2, and an element that is not I_2
        // throws ClassCastException.
        @JvmStatic
        fun z0(playingId: String?, sections: List<*>, isPlaying: Boolean): ArrayList<S8.A_2> {
            // The list is sized to sections.size up front, since every section yields exactly one
            // model or the call throws.
            val result = ArrayList<S8.A_2>(sections.size)
            val count = sections.size
            for (index in 0 until count) {
                val section = sections[index] as I_2
                val model: S8.A_2 = when (section.d) {
                    SectionType.Episode -> section.u0(playingId, isPlaying)
                    SectionType.Podcast -> section.x0()
                    // Playlist sections split on display type. Categorised builds an S8.s_2 of
                    // categories here; any other display type goes to w0.
                    SectionType.Playlist -> {
                        val categorised = m0_2.Categorised
                        val displayType = section.h
                        if (displayType == categorised) {
                            val expectedType = SectionType.Playlist
                            val sectionType = section.d
                            if (sectionType != expectedType) {
                                throw IllegalStateException(
                                    "this $sectionType can't be converted to CategorisedEpisodesSectionUIModel"
                                )
                            }
                            val playlists = (section.b as Iterable<*>).filterIsInstance<l0_2>()
                            val categories = playlists.map { playlist ->
                                @Suppress("UNCHECKED_CAST")
                                val episodes = (playlist.f as Iterable<k8.t0_2>).map { episode ->
                                    val isCurrent = playingId == episode.a.a
                                    ae.e_2.m0(episode, isCurrent && isPlaying, isCurrent, 508)
                                }
                                // Only the first two converted episodes are kept as the preview; a
                                // playlist with fewer keeps what it has, and an empty one gives an
                                // empty preview.
                                val preview = episodes.take(2)
                                // A color string that Color.parseColor rejects, or a null one,
                                // gives a null color instead of failing the whole section.
                                val color = runCatching { Color.parseColor(playlist.i) }.getOrNull()
                                S8.a_2(playlist.a, playlist.b, playlist.g, playlist.h, preview, color, playlist.d)
                            }
                            S8.s_2(section.a, section.c, section.f, displayType as m0_2, categories, section.i, section.k)
                        } else {
                            section.w0()
                        }
                    }
                    SectionType.UserFavorites -> section.B0()
                    SectionType.Channel -> section.t0()
                    SectionType.FriendsLiked -> section.y0(playingId, isPlaying)
                    SectionType.Timeline -> section.A0(playingId, isPlaying)
                    SectionType.AudioBook -> section.s0(playingId, isPlaying)
                    SectionType.AudioArticle -> section.r0(playingId, isPlaying)
                    else -> throw L0.e_2()
                }
                // Models are added in the same order as the sections, so index i of the result
                // always matches index i of the input.
                result.add(model)
            }
            return result
        }
    }
}
