/*
 * Renders one item of a lazy list or grid for a search screen. SearchItemRenderer is a
 * four-argument function object: kind picks one of nine private renderers, and the untyped items
 * and handler are cast to the types that renderer expects. Each renderer first folds the change
 * state of its two inputs into the incoming mask and may skip. Otherwise it reads items at the
 * given index, or combines items with a modifier for kind 6, and emits content inside a replace
 * group or a layout node. A renderer is only safe to call when items and handler hold the types
 * its kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.search
import com.telberia.podcast.R

import S.O1_2
import S.V0_2

import android.net.Uri

import androidx.compose.foundation.layout.LayoutWeightElement

import app.actions.SearchAction
import app.entries.CardEntry
import app.entries.ListEntry
import app.entryhandlers.CardEntryHandler
import app.grid.GridEntry
import app.gridcells.GridCells
import app.gridhandlers.GridEntryHandler
import app.host.ItemHost
import app.media.MediaItem
import app.mediaclick.MediaItemClick
import app.rowcallbacks.RowCallbacks
import app.rows.RowItem
import app.uris.UriCallbacks

import java.util.ArrayList

/**
 * kind is fixed at construction and picks the renderer on every call. items and handler are stored
 * as Any, so a wrong pairing only fails when an item is drawn, as a ClassCastException from the as
 * casts.
 */
class SearchItemRenderer(
    val kind: Int,
    val items: Any,
    val handler: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Unboxes index and mask from Number and casts scope and composer, then delegates. Kinds 0, 1,
     * 2, 4 and 5 expect a androidx.compose.foundation.lazy.a_2 scope, kinds 3, 7 and the fallback
     * expect C.n_2, and kind 6 expects t.i0_2.
     */
    override operator fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        mask: Any?
    ) = when (kind) {
        0 -> suggestionItem(
            scope as androidx.compose.foundation.lazy.a_2,
            (index as Number).toInt(),
            composer as V.p_2,
            (mask as Number).toInt()
        )
        1 -> resultItem(
            scope as androidx.compose.foundation.lazy.a_2,
            (index as Number).toInt(),
            composer as V.p_2,
            (mask as Number).toInt()
        )
        2 -> tagItem(
            scope as androidx.compose.foundation.lazy.a_2,
            (index as Number).toInt(),
            composer as V.p_2,
            (mask as Number).toInt()
        )
        3 -> audioBookItem(scope as C.n_2, (index as Number).toInt(), composer as V.p_2, (mask as Number).toInt())
        4 -> episodeItem(
            scope as androidx.compose.foundation.lazy.a_2,
            (index as Number).toInt(),
            composer as V.p_2,
            (mask as Number).toInt()
        )
        5 -> {
            dispatchItem(
                scope as androidx.compose.foundation.lazy.a_2,
                (index as Number).toInt(),
                composer as V.p_2,
                (mask as Number).toInt()
            )

        }
        6 -> {
            // Unlike every other branch, kind 6 treats its second argument as a h0.q_2 rather than
            // an index number.
            animeItem(scope as t.i0_2, index as h0.q_2, composer as V.p_2, (mask as Number).toInt())

        }
        7 -> {
            searchBookItem(scope as C.n_2, (index as Number).toInt(), composer as V.p_2, (mask as Number).toInt())
        }
        else -> {
            // Any kind outside 0 to 7, including negative values, ends up here.
            platformSearchItem(scope as C.n_2, (index as Number).toInt(), composer as V.p_2, (mask as Number).toInt())
        }
    }

    private fun suggestionItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        // The parameter is shadowed so the change bits worked out below can be added without
        // touching the caller's value.
        var mask = mask
        // When neither bit of 0x6 is set, the scope's state is unknown, so the composer is asked:
        // 4 means changed and 2 means unchanged.
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        // Same for the second argument in bits 0x30: 0x20 means changed and 0x10 means unchanged.
        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        // Skips only when the bits under 0x93 are exactly 0x92: both inputs unchanged (0x2 and
        // 0x10), bit 0x80 set and bit 0x1 clear. For example, an incoming 0x80 with nothing
        // changed becomes 0x92 and skips, while an incoming 0 becomes 0x12 and always recomposes.
        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be a List of String. An index outside it throws.
        val str = (items as List<*>)[index] as String
        composer.startReplaceGroup(-279057272)
        val m = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 36), 1.0f)
        // The inner group wraps only the remembered click lambda, so its slot stays in the same
        // position in every composition.
        composer.startReplaceGroup(-1533018783)
        val callback = handler as (String) -> Unit
        val flag =
            composer.changed(callback) or composer.changed(str)
        var obj = composer.rememberedValue()
        // The lambda is rebuilt when the callback or the text changes, or when the slot still
        // holds V.l_2.a. Otherwise the same instance is reused across recompositions.
        if (flag || obj == V.l_2.a) {
            obj = { callback(str) }
            composer.updateRememberedValue(obj)
        }
        val onClick = obj as () -> Unit
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.a_2.f(m, false, null, null, onClick, 7)
        val rowPolicy = A.t0_2.b(
            A.k_2.g(8),
            h0.b_2.v,
            composer,
            54
        )
        // The steps from here to endNode open a reusable node. createNode runs only while
        // inserting and useNode otherwise, then rowPolicy, locals and materialized are passed
        // through V.d_2.R in that order.
        val hash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, clickable)
        val factory = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, rowPolicy)
        V.d_2.R(G0.j.e, composer, locals)
        val setHash = G0.j.g
        // The key hash is written through l2.c_2.p only on insertion or when the remembered value
        // differs from compoundKeyHash, which avoids redundant writes on recomposition.
        if (composer.inserting || composer.rememberedValue() != hash) {
            l2.c_2.p(
                hash,
                composer,
                hash,
                setHash
            )
        }
        V.d_2.R(G0.j.d, composer, materialized)
        // Builds the Filled.Search icon once and caches it.
        var icon = me.d_2.b
        // me.d_2.b is shared by every call, so the path is built at most once while it stays
        // non-null. Later suggestion rows reuse the stored value.
        if (icon == null) {
            val builder = u0.e_2(
                "Filled.Search",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0x0L,
                0,
                false,
                96
            )
            val brush = o0.W_2(o0.w_2.Black.value.toLong())
            val path = L2.c_2(13)
            path.z(15.5f, 14.0f)
            path.w(-0.79f)
            path.y(-0.28f, -0.27f)
            path.p(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.p(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.A(3.0f, 5.91f, 3.0f, 9.5f)
            path.A(5.91f, 16.0f, 9.5f, 16.0f)
            path.q(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.y(0.27f, 0.28f)
            path.F(0.79f)
            path.y(5.0f, 4.99f)
            path.x(20.49f, 19.0f)
            path.y(-4.99f, -5.0f)
            path.o()
            path.z(9.5f, 14.0f)
            path.p(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.A(7.01f, 5.0f, 9.5f, 5.0f)
            path.A(14.0f, 7.01f, 14.0f, 9.5f)
            path.A(11.99f, 14.0f, 9.5f, 14.0f)
            path.o()
            u0.e_2.a(builder, path.b, brush)
            icon = builder.b()
            me.d_2.b = icon
        }
        S.r0_2.b(
            icon, null, null, 0x0L, composer, 0x30, 0xC
        )
        val weight = 1.0f
        // The weight is the constant 1.0f, so this check passes, and the clamp below passes 1.0f
        // through unchanged.
        if (!(weight > 0.0)) {
            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
        }
        O1_2.b(
            str, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0x0L, 0x0L,
            null, null, 0x0L, null, null,
            0x0L, 0, false, 0, 0, null, null,
            composer, 0x0, 0x0, 0x1fffc
        )
        // Closes the row node, so the V0_2.g call below is emitted as a sibling after the row,
        // with a 1 size modifier, and not inside it.
        composer.endNode()
        V0_2.g(0.0f, 6, 6, 0x0L, composer, androidx.compose.foundation.layout.d_2.d(h0.n_2.a, 1))
        composer.endReplaceGroup()
    }


    private fun resultItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be an ArrayList, not just any List, holding MediaItem.
        val item = (items as ArrayList<*>)[index] as MediaItem
        composer.startReplaceGroup(-1999794618)
        val title = item.imageUrl
        val scale = E0.o.a
        val clipped = ae.e_2.K(h0.n_2.a, G.f_2.b(4))
        composer.startReplaceGroup(905329889)
        val host = handler as ItemHost
        // The remembered MediaItemClick(host, item, 1) is recreated only when the host or the item
        // changes.
        val flag =
            composer.changed(host) or composer.changed(item)
        var obj = composer.rememberedValue()
        if (flag || obj == V.l_2.a) {
            obj = MediaItemClick(host, item, 1)
            composer.updateRememberedValue(obj)
        }
        val onClick = obj as () -> Unit
        composer.endReplaceGroup()
        // Passes item.imageUrl as the first argument and the same placeholder drawable for both
        // painter slots. The onClick lambda is applied to the clipped modifier before the size 40
        // call wraps it.
        Z3.u_2.b(
            title, null,
            androidx.compose.foundation.layout.d_2.k(
                androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick, 7),
                40
            ), me.l_2.s0(
                R.drawable.featured_film_placeholder,
                composer,
                0x0
            ), me.l_2.s0(
                R.drawable.featured_film_placeholder,
                composer,
                0x0
            ), null, scale, composer, 36912, 0x6, 64480
        )
        // Emits A.b_2.b with a size 20 modifier after the image, inside the same replace group.
        A.b_2.b(
            composer, androidx.compose.foundation.layout.d_2.o(
                h0.n_2.a,
                20
            )
        )
        composer.endReplaceGroup()
    }

    private fun tagItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be a List of Uri, and handler must be UriCallbacks. Both are passed on
        // together with the flag 0x8.
        val uri = (items as List<*>)[index] as Uri
        composer.startReplaceGroup(-1466568384)
        com.bumptech.glide.e_2.h(
            uri,
            handler as UriCallbacks,
            composer,
            0x8
        )
        composer.endReplaceGroup()
    }

    private fun audioBookItem(
        scope: C.n_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be an ArrayList of GridEntry. The cell receives the entry and handler as a
        // GridEntryHandler, with a mask of 0.
        val entry = (items as ArrayList<*>)[index] as GridEntry
        composer.startReplaceGroup(-635436489)
        GridCells.GridCell(
            entry,
            handler as GridEntryHandler,
            composer,
            0x0
        )
        composer.endReplaceGroup()
    }

    private fun episodeItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be a List of RowItem, drawn by SearchAction.ResultRow, which here is
        // app.actions.SearchAction, with handler as RowCallbacks.
        val row = (items as List<*>)[index] as RowItem
        composer.startReplaceGroup(-576543431)
        SearchAction.ResultRow(
            row,
            handler as RowCallbacks,
            composer,
            0x8
        )
        composer.endReplaceGroup()
    }

    private fun dispatchItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be an ArrayList of String, and each string is passed on as the first argument
        // to Z3.u_2.b.
        val str = (items as ArrayList<*>)[index] as String
        composer.startReplaceGroup(233352641)
        // The same placeholder drawable is loaded twice, giving the two painter arguments used
        // below.
        val b =
            me.l_2.s0(R.drawable.featured_film_placeholder, composer, 0x0)
        val b2 =
            me.l_2.s0(R.drawable.featured_film_placeholder, composer, 0x0)
        val scale = E0.o.a
        val sized = androidx.compose.foundation.layout.d_2.k(
            h0.n_2.a,
            24
        )
        // handler is not a callback here. It is cast to G.e_2 and used twice, once to clip the
        // size 24 modifier and once as the last argument to z_2.H.
        val shape = handler as G.e_2
        Z3.u_2.b(
            str, null,
            androidx.appcompat.widget.z_2.H(
                ae.e_2.K(sized, shape),
                1,
                (composer.consume(S.X_2.a) as S.V_2).surface.value.toLong(),
                shape
            ), b,
            b2, null, scale, composer, 36912, 0x6, 64480
        )
        composer.endReplaceGroup()
    }

    private fun animeItem(
        scope: t.i0_2,
        modifier: h0.q_2,
        composer: V.p_2,
        mask: Int,
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(modifier)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items is a h0.q_2 here, and its j is called with the incoming modifier. The node below
        // uses this combined value.
        val combined = (items as h0.q_2).j(modifier)
        // This renderer opens no replace group. It follows the same node sequence as
        // suggestionItem, with boxPolicy in place of rowPolicy.
        val boxPolicy = A.r_2.e(h0.b_2.a, false)
        val hash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, combined)
        val factory = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, boxPolicy)
        V.d_2.R(G0.j.e, composer, locals)
        val setHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != hash) {
            l2.c_2.p(hash, composer, hash, setHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        (handler as d0.a_2).invoke(
            scope,
            composer,
            mask and 0xe
        )
        // Inside the node, handler was invoked with mask and 0xe, which keeps only the scope's
        // bits. For example, mask 0x96 passes 0x6.
        composer.endNode()
    }

    private fun searchBookItem(
        scope: C.n_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be a List of CardEntry, and handler must be a CardEntryHandler.
        val entry = (items as List<*>)[index] as CardEntry
        composer.startReplaceGroup(-1301906130)
        androidx.core.widget.d_2.D(
            entry,
            handler as CardEntryHandler,
            composer,
            0x0
        )
        composer.endReplaceGroup(
            
        )
    }

    private fun platformSearchItem(
        scope: C.n_2,
        index: Int,
        composer: V.p_2,
        mask: Int
    ) {
        var mask = mask
        if ((mask and 0x6) == 0) {
            mask = mask or (if (composer.changed(scope)) 4 else 2)
        }

        if ((mask and 0x30) == 0) {
            mask = mask or (if (composer.changed(index)) 0x20 else 0x10)
        }

        if ((mask and 0x93) == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // items must be a List of ListEntry. handler is cast to a function of ListEntry and passed
        // with null as the third argument.
        val entry = (items as List<*>)[index] as ListEntry
        composer.startReplaceGroup(-349853664)
        androidx.core.widget.d_2.A(
            entry,
            handler as (ListEntry) -> Unit,
            null,
            composer,
            0
        )
        composer.endReplaceGroup()
    }
}
