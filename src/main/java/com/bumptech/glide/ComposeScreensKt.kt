/*
 * Collects top-level helpers and screen composables. The plain helpers compare and change ASCII
 * case, read font metadata from a mapped buffer, decode bitmaps, style spans and set status-bar
 * flags. The composables render the home, library and section screens. Every composable opens a
 * restart group keyed by a fixed number, packs per-parameter change bits into a dirty mask, and
 * skips its body when all tracked slots are unchanged and the composer allows it. It ends by
 * registering a lambda through updateScope, which calls the function again with the same
 * arguments. Two vector icons are built once and kept in top-level caches, pauseIcon here and
 * me.l_2.c, which later calls share. Data flows down from PrinoLinScreen to PrinoLinContent to
 * PrinoLinList or EmptySeriesContent, from ContentStateView to HomeScreenContent, and from
 * SubscriptionsSection to RssLinkCard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.bumptech.glide

import A.o0_2
import A.r_2
import A.t0_2
import A.y_2
import A9.O
import A9.V_2
import C1.K_2
import C6.o
import L.H_2
import Pd.C0_2
import R8.A0_2
import R8.B0_2
import R8.E0_2
import R8.F0_2
import R8.G0_2
import R8.Q_2
import R8.W0_2
import R8.h1_2
import R8.k1_2
import R8.l1_2
import R8.m1_2
import R8.v0_2
import S.O1_2
import S.T0_2
import S.V0_2
import S.V1_2
import S.W1_2
import S.X_2
import S.r0_2
import S8.x_2
import U0.s_2
import V.J0_2
import V.P
import V.p_2
import W.D_2
import Z3.u_2
import app.feature.M_2
import app.feature.S_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewParent
import android.view.Window
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.fragment.app.D0
import b1.n_2
import be.p0_2
import app.common.q_2
import app.ui.compose4.i1_2
import app.ui.compose4.j1_2
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import app.home.model2.CategorisedEpisodesDisplayType as m0_2
import app.home.model2.PodcastDisplayType as q0_2
import kotlinx.serialization.descriptors.SerialDescriptor
import o0.N
import o0.W_2
import o0.w_2
import u0.v_2
import app.download2.DownloadState as B_2
import app.premium2.t_2
import androidx.compose.foundation.gestures.Orientation as a0_2

@JvmField
var cachedFlag: Boolean? = null

@JvmField
var cachedOutlinedIcon: u0.f_2? = null

/**
 * getPauseIcon fills this cache on its first call and returns it unchanged on later calls. Null
 * means the icon has not been built yet, and the value is shared by every caller in the process.
 */
@JvmField
var pauseIcon: u0.f_2? = null

/**
 * Runs the data store update built from the migrations, then runs each clean-up that was collected
 * along the way. The collected clean-ups still run when some of them fail, so a single bad
 * clean-up does not stop the rest.
 */
suspend fun runMigrations(migrations: List<*>, dataStore: T1.l_2) {
    // This list is handed to T1.h_2 together with the migrations. Any entries it holds once
    // dataStore.a returns are run in list order by the loop below.
    val cleanUps = ArrayList<suspend () -> Unit>()
    dataStore.a(T1.h_2(migrations, cleanUps, null))
    // Every clean-up runs; the first failure is thrown with the later ones suppressed.
    var cleanUpFailure: Throwable? = null
    // With three clean-ups where the first and third throw, the second still runs. The first
    // exception is kept as the failure, and the third is passed with it to ad.a_2.G.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = e
            } else {
                ad.a_2.G(failure, e)
            }
        }
    }
    // Only after every clean-up has been attempted is the kept failure rethrown, so callers see at
    // most one exception.
    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

/**
 * Both bounds are inclusive on each axis, with a and c as the horizontal limits and b and d as the
 * vertical ones. For a rect of 0,0,10,10 the point (10, 5) lies on the right edge and counts as
 * inside.
 */
fun rectContains(rect: n0.c_2, pointX: Float, pointY: Float): Boolean {
    val left = rect.a
    return pointX <= rect.c && left <= pointX && pointY <= rect.d && rect.b <= pointY
}

/**
 * cornerFamily 1 yields a new N5.d_2. Any other value, including 0 and unknown numbers, yields a
 * new N5.i_2.
 */
fun createCornerTreatment(cornerFamily: Int): N5.a_2 {
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return N5.i_2()
        }
        return N5.d_2()
    }
    return N5.i_2()
}

/**
 * Compares two strings case-insensitively for the ASCII letters a to z only. Every other character
 * must match exactly, and strings of different length are never equal.
 */
fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
    val length = first.length
    // The same instance is equal to itself, so the per-character loop runs only for distinct
    // objects.
    if (first !== second) {
        if (length == second.length) {
            for (index in 0 until length) {
                val firstChar = first[index]
                val secondChar = second[index]
                if (firstChar != secondChar) {
                    // Only ASCII letters may differ, and only in case.
                    val letter = ((firstChar.code or 0x20) - 97).toChar()
                    if (letter >= '\u001a' || letter != ((secondChar.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

/**
 * Reads the image at uri through the context's content resolver. A null uri throws
 * IllegalStateException before any I/O starts.
 */
fun decodeBitmap(context: Context, uri: Uri?): Bitmap {
    if (uri == null) {
        throw IllegalStateException("Uri is null")
    }
    // From API 28 the ImageDecoder path is used, and older devices fall back to
    // MediaStore.Images.Media.getBitmap. Decoding errors from either call are passed on to the
    // caller.
    if (Build.VERSION.SDK_INT >= 28) {
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
    }
    return MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
}

/**
 * Returns b when the descriptor is a Zd.b_2. A p0_2 is unwrapped through its a and checked again,
 * and any other descriptor gives null.
 */
fun SerialDescriptor.resolveClassDescriptor(): Id.c_2<*>? {
    if (this is Zd.b_2) return this.b
    // Recursive, so several nested p0_2 layers are unwrapped until a Zd.b_2 or some other type is
    // reached.
    if (this is p0_2) return this.a.resolveClassDescriptor()
    return null
}

/**
 * Lazily builds the filled pause vector and stores it in pauseIcon. Every later call returns that
 * same instance without building again.
 */
fun getPauseIcon(): u0.f_2 {
    pauseIcon?.let { return it }

    // The builder is named "Filled.Pause" with 24 by 24 size and viewport. The path steps below
    // add two subpaths, each ended by an o() call, filled with black.
    val builder = u0.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = W_2(w_2.Black.value.toLong())
    val path = L2.c_2(13)
    path.z(6.0f, 19.0f)
    path.w(4.0f)
    path.x(10.0f, 5.0f)
    path.x(6.0f, 5.0f)
    path.F(14.0f)
    path.o()
    path.z(14.0f, 5.0f)
    path.F(14.0f)
    path.w(4.0f)
    path.x(18.0f, 5.0f)
    path.w(-4.0f)
    path.o()
    u0.e_2.a(builder, path.b, fill)
    val icon = builder.b()

    // The cache is written only after builder.b() has produced the icon, so a failed build leaves
    // pauseIcon null.
    pauseIcon = icon
    return icon
}

/**
 * The getter builds a fresh list from the three f values each time it is read. Callers that
 * compare by identity get a new list on each access.
 */
val defaultTabs: List<*>
    get() = od.m_2.s0(arrayOf<Qb.e_2>(Qb.d_2.f, Qb.b_2.f, Qb.a_2.f))

/**
 * Picks a random Long inside the range starting at a and ending at b. An empty range fails the
 * require check with IllegalArgumentException.
 */
fun Hd.i_2.randomLongInRange(): Long {
    require(!isEmpty()) { "Cannot get random in empty range: $this" }
    val last = b
    val start = a
    return when {
        // Normal case: the upper argument is last + 1, so for 5..9 the call is f(5, 10).
        last < Long.MAX_VALUE -> Fd.e_2.a.f(start, last + 1L)
        // When last is Long.MAX_VALUE, last + 1 would overflow. The window is shifted down by one
        // instead, and one is added to the result, so 3..MAX becomes f(2, MAX) + 1.
        start > Long.MIN_VALUE -> Fd.e_2.a.f(start - 1L, last) + 1L
        else -> Fd.e_2.a.e()
    }
}

@Throws(IOException::class)
fun readMetadata(mappedBuffer: MappedByteBuffer): a2.b_2 {
    // duplicate gives an independent position, so the caller's MappedByteBuffer keeps its own
    // position and order.
    val buffer = mappedBuffer.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)
    // Skips the 4-byte version field at the start of the OpenType table directory.
    buffer.position(buffer.position() + 4)
    // numTables is read as an unsigned 16-bit value. Counts over 100 are rejected before any table
    // record is walked.
    val tableCount = buffer.short.toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips searchRange, entrySelector and rangeShift, which are three unsigned shorts, to reach
    // the first table record.
    buffer.position(buffer.position() + 6)
    var tableIndex = 0
    var metaOffset: Long
    while (true) {
        if (tableIndex >= tableCount) {
            // -1 marks that no meta table exists. Control then falls through to the IOException at
            // the end.
            metaOffset = -1L
            break
        }
        // Each table record is 16 bytes: the tag, a skipped checksum, the unsigned offset and a
        // skipped length.
        val tag = buffer.int
        buffer.position(buffer.position() + 4)
        metaOffset = buffer.int.toLong() and 0xffffffffL
        buffer.position(buffer.position() + 4)
        // 'meta' table tag
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // Moves to metaOffset by a relative skip from the current position. Offsets in the table
        // directory are therefore treated as absolute buffer positions.
        val skip = (metaOffset - buffer.position()).toInt()
        buffer.position(buffer.position() + skip)
        // Skips the meta header's version, flags and reserved words, leaving the unsigned data map
        // count next.
        buffer.position(buffer.position() + 12)
        val mapCount = buffer.int.toLong() and 0xffffffffL
        var mapIndex = 0
        while (mapIndex < mapCount) {
            // Each data map record is 12 bytes: the tag, the data offset relative to the meta
            // table, and a length that is read and ignored.
            val tag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xffffffffL
            buffer.int
            // 'Emji' or 'emji' data map tag
            if (1164798569 != tag && 1701669481 != tag) {
                mapIndex++
                continue
            }
            // The data block starts at metaOffset + dataOffset. For a meta table at 1000 with a
            // data offset of 40, reading starts at 1040.
            buffer.position((dataOffset + metaOffset).toInt())
            val metadataList = a2.b_2()
            // FlatBuffers data is little-endian, unlike the big-endian OpenType headers read so
            // far, so the order is switched before any root offset is read.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // The first 4 bytes hold the unsigned offset from this position to the root table.
            val rootOffset = buffer.getInt(buffer.position())
            val tablePosition = buffer.position() + rootOffset
            metadataList.d = buffer
            metadataList.a = tablePosition
            // In FlatBuffers the table begins with a signed offset back to its vtable. Subtracting
            // that offset from the table position gives the vtable start.
            val vtableStart = tablePosition - buffer.getInt(tablePosition)
            metadataList.b = vtableStart
            // The first short of the vtable is stored in c. d, a and b receive the buffer, the
            // table position and the vtable start.
            metadataList.c = buffer.getShort(vtableStart).toInt()
            return metadataList
        }
    }
    // Reached when no meta table exists or when none of its data maps carries the Emji or emji
    // tag.
    throw IOException("Cannot read metadata.")
}

/**
 * Turns a text-unit value into a float scale factor, and gives NaN for unit types other than the
 * sp and em constants.
 */
fun toFontScale(value: Long, scaleFactor: Float, density: b1.b_2): Float {
    val unitType = b1.m_2.b(value)
    val scale: Float
    // 4294967296L is the sp unit type, 8589934592L the em unit type.
    if (n_2.a(unitType, 4294967296L)) {
        // At a density fontScale of 1.05 or below (or NaN), the sp value is converted by
        // b1.DensityCalls.s0 and returned, and scaleFactor is not applied.
        if (!(density.fontScale > 1.05)) {
            return b1.DensityCalls.s0(density, value)
        }
        // Above 1.05, the sp value is divided by the sp value that b1.DensityCalls.J produces for
        // scaleFactor, and the ratio is multiplied by scaleFactor at the end.
        val fontSizeSp = b1.DensityCalls.J(density, scaleFactor)
        scale = b1.m_2.c(value) / b1.m_2.c(fontSizeSp)
    } else {
        if (!n_2.a(unitType, 8589934592L)) {
            // Unit types other than sp and em return NaN, so callers must check for it before
            // using the result.
            return Float.NaN
        }
        // For em, b1.m_2.c(value) is used as is. If it gives 1.5 and scaleFactor is 2, the result
        // is 3.
        scale = b1.m_2.c(value)
    }
    return scale * scaleFactor
}

/**
 * Returns false both when canRead() is false and when building the file or calling canRead()
 * throws, because runCatching turns any exception into the default value.
 */
fun Uri.isReadableUri(): Boolean {
    val can = runCatching { ae.f_2.f0(this).canRead() }
    return can.getOrDefault(false)
}

fun Spannable.applyForegroundColor(color: Long, start: Int, end: Int) {
    // 16L is the unspecified color.
    if (color != 16L) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end does not
        // take on the color.
        setSpan(ForegroundColorSpan(N.z(color)), start, end, 33)
    }
}

/**
 * Chooses among three strategies by API level: C1.i_2.i from API 35, C1.i_2.h from API 30, and raw
 * systemUiVisibility flags below that.
 */
fun Window.setLightStatusBar(lightStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        C1.i_2.i(this, lightStatusBar)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        C1.i_2.h(this, lightStatusBar)
    } else {
        // Below API 30, a true lightStatusBar clears the three layout flags and false sets them.
        // Every other visibility bit is kept unchanged.
        val flags = this.decorView.systemUiVisibility
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        this.decorView.systemUiVisibility = if (lightStatusBar) flags and layoutFlags.inv() else flags or layoutFlags
    }
}

/**
 * Adds a size span for sp and em units only. Any other unit type leaves the text unchanged.
 */
fun Spannable.applyFontSize(fontSize: Long, density: b1.b_2, start: Int, end: Int) {
    val unitType = b1.m_2.b(fontSize)
    if (n_2.a(unitType, 4294967296L)) {
        // For sp, the value is converted to pixels by s0 and rounded by Dd.a_2.a0. The false
        // argument makes AbsoluteSizeSpan read the number as pixels rather than dip.
        setSpan(AbsoluteSizeSpan(Dd.a_2.a0(b1.DensityCalls.s0(density, fontSize)), false), start, end, 33)
        return
    }
    if (n_2.a(unitType, 8589934592L)) {
        // For em, the unit's number becomes a RelativeSizeSpan multiplier, so 1.5em draws the
        // range at 1.5 times the surrounding size.
        setSpan(RelativeSizeSpan(b1.m_2.c(fontSize)), start, end, 33)
    }
}

/**
 * Writes an int argument into builder.e at the slot reserved for id. Bit field t records which ids
 * were already written, so each id may be pushed once.
 */
fun pushIntArgument(builder: D_2, id: Int, value: Int) {
    // Int shl uses only the low five bits of the shift, so ids must stay in 0..31. Id 32 would map
    // to the same bit as id 0.
    val mask: Int = 1 shl id
    val bitPattern: Int = builder.t
    if ((bitPattern and mask) != 0) {
        // A repeated push reports the argument's name from builder.o0().b(id) through V.d_2.U and
        // then throws.
        V.d_2.U("Already pushed argument " + builder.o0().b(id))
        throw NullPointerException()
    }
    builder.t = bitPattern or mask
    // The slot index is f minus the int offset o0().a plus id. With f = 10, a = 3 and id = 1, the
    // value goes to e[8].
    builder.e[builder.f - builder.o0().a + id] = value
}

/**
 * Same scheme as pushIntArgument, but for object arguments. It uses mask u, array r, base s and
 * o0().b, so int and object ids are tracked separately.
 */
fun pushObjectArgument(builder: D_2, id: Int, value: Any?) {
    val mask: Int = 1 shl id
    val bitPattern: Int = builder.u
    if ((bitPattern and mask) != 0) {
        V.d_2.U("Already pushed argument " + builder.o0().c(id))
        throw NullPointerException()
    }
    builder.u = bitPattern or mask
    builder.r[builder.s - builder.o0().b + id] = value
}

/**
 * Sums K_2.e over every View ancestor of rowView and stores the total as scrollPane.a.l. This
 * happens only while scrollPane.a.b is non-null and its a flag is set.
 */
fun updateOverscrollOffset(rowView: View, scrollPane: N5.g_2) {
    val data = scrollPane.a.b
    if (data != null && data.a) {
        var dataNode: ViewParent? = rowView.parent
        var contentOffset = 0f
        // The walk stops at the first parent that is not a View, such as the view root. An
        // unattached row therefore contributes 0.
        while (dataNode is View) {
            contentOffset += K_2.e(dataNode)
            dataNode = dataNode.parent
        }
        val value = scrollPane.a
        // m() is called only when the total really changed, so repeated calls with the same layout
        // do no extra work.
        if (value.l != contentOffset) {
            value.l = contentOffset
            scrollPane.m()
        }
    }
}

fun wrapName(name: String): X1.f_2 {
    return X1.f_2(name)
}

/**
 * Lower-cases only ASCII A to Z and leaves every other character as it is. Because 0x20 is the
 * only bit that differs between the cases, 'Q' (81) xor 32 gives 'q' (113).
 */
fun toLowerAscii(v: String): String {
    var firstIndex = -1
    for (i in v.indices) {
        val c = v[i]
        if (c in 'A'..'Z') {
            firstIndex = i
            break
        }
    }
    // Strings without any uppercase ASCII letter are returned as the same instance, with no copy
    // made.
    if (firstIndex < 0) return v

    val chars = v.toCharArray()
    // The copy starts converting at the first hit. Earlier characters are known not to need a
    // change.
    for (i in firstIndex until chars.size) {
        val c = chars[i]
        if (c in 'A'..'Z') {
            chars[i] = (c.code xor 0x20).toChar()
        }
    }
    return String(chars)
}

/**
 * Builds the podcast model from a, b and d and tags it u8.f_2.Podcast. The c text is cut to at
 * most 50 characters, so a 60-character value keeps only its first 50.
 */
fun k8.p0_2.toPodcastModel(): o {
    val truncated = if (c.length > 50) c.substring(0, 50) else c
    return o(a, b, d, truncated, u8.f_2.Podcast)
}

/**
 * Mirror of toLowerAscii for a to z. It returns the input instance when no lowercase ASCII letter
 * exists, and otherwise flips bit 0x20 from the first hit onward, so 'q' becomes 'Q'.
 */
fun toUpperAscii(v: String): String {
    var firstIndex = -1
    for (i in v.indices) {
        val c = v[i]
        if (c in 'a'..'z') {
            firstIndex = i
            break
        }
    }
    if (firstIndex < 0) return v

    val chars = v.toCharArray()
    for (i in firstIndex until chars.size) {
        val c = chars[i]
        if (c in 'a'..'z') {
            chars[i] = (c.code xor 0x20).toChar()
        }
    }
    return String(chars)
}

/**
 * Draws the loaded home screen. It handles a one-shot dialog event, the header and list content
 * when uiModel.h is set, the error and info messages, and a confirmation dialog driven by a
 * remembered boolean state.
 */
fun HomeScreenContent(
    uiModel: Qc.a_2, onItemClick: Kb.d_2, onPlayClick: N8.i_2, onLongClick: N8.i_2, onMoreClick: N8.i_2,
    onConfirmDialog: Kb.d_2, onListAction: Kb.d_2, onHeaderAction: Kb.d_2, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(992337107)
    // Each parameter owns three bits from bit 1 upward, so slot n sits at 1 + 3n. 4 in a slot
    // means the value changed and 2 means unchanged: uiModel uses 4 or 2, onItemClick 32 or 16, up
    // to onMoreClick at 16384 or 8192.
    var dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onPlayClick)) 256 else 128) or (if (composer.changedInstance(onLongClick)) 2048 else 1024) or
        (if (composer.changedInstance(onMoreClick)) 16384 else 8192)
    // Later slots are queried only when the caller left those bits at zero. Otherwise the caller's
    // own change state for that parameter is trusted.
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirmDialog)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onListAction)) 1048576 else 524288)
    }
    val dirtyAll = if ((changed and 0x1c00000) == 0) dirty or (if (composer.changedInstance(onHeaderAction)) 8388608 else 4194304) else dirty
    // The body is skipped only when every masked slot equals the unchanged pattern 4793490 and
    // composer.skipping allows it.
    if ((0x16db6db and dirtyAll) == 4793490 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(88363534)
        // The dialog flag is created once with false and kept across recompositions. A9.a_2 and
        // N8.e_2 both write to this same state.
        var dialogState = composer.rememberedValue()
        val empty = V.l_2.a
        if (dialogState == empty) {
            dialogState = V.d_2.K(false, P.f)
            composer.updateRememberedValue(dialogState)
        }
        val showDialog = dialogState as V.W_2<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1306694525)
        val dialogEvent = uiModel.o
        if (dialogEvent != null) {
            composer.startReplaceGroup(88365812)
            var onEvent = composer.rememberedValue()
            if (onEvent == empty) {
                onEvent = A9.a_2(showDialog, 21)
                composer.updateRememberedValue(onEvent)
            }
            val eventHandler = onEvent as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            // dialogEvent.b runs on every recomposition while uiModel.o is non-null. The handler
            // it receives is remembered once and holds the dialog state.
            dialogEvent.b(eventHandler)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1306696548)
        if (uiModel.h != null) {
            composer.startReplaceGroup(88378530)
            // The header click wrapper is rebuilt only when onHeaderAction's slot reports changed
            // (8388608) or nothing is remembered yet.
            val headerActionChanged = (dirtyAll and 0x1c00000) == 8388608
            var onHeader = composer.rememberedValue()
            if (headerActionChanged || onHeader == empty) {
                onHeader = A6.k_2(onHeaderAction, 25)
                composer.updateRememberedValue(onHeader)
            }
            val headerClick = onHeader as Bd.a_2<Any?>
            composer.endReplaceGroup()
            // 0xfffe keeps slots 0 to 4 as they are. onListAction's slot 6 (0x380000) is shifted
            // right by 3 into slot 5 (0x70000), because onConfirmDialog is not passed on.
            me.l_2.a(
                uiModel, onItemClick, onPlayClick, onLongClick, onMoreClick, onListAction, headerClick, composer,
                (0xfffe and dirtyAll) or ((dirtyAll shr 3) and 0x70000),
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1306708401)
        val errorMessage = uiModel.e
        if (errorMessage != null) {
            S_2.A(errorMessage, composer, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1306710733)
        val infoMessage = uiModel.d
        if (infoMessage != null) {
            S_2.A(infoMessage, composer, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1306713179)
        if (showDialog.value as Boolean) {
            composer.startReplaceGroup(88386709)
            var onDismiss = composer.rememberedValue()
            if (onDismiss == empty) {
                onDismiss = N8.e_2(showDialog, 7)
                composer.updateRememberedValue(onDismiss)
            }
            val dismiss = onDismiss as Bd.a_2<Any?>
            composer.endReplaceGroup()
            // onConfirmDialog's slot 5 (0x70000) shifted right by 12 lands in slot 1 (0x70),
            // matching its second position. 6 sets both low bits of slot 0 for the remembered
            // dismiss lambda.
            androidx.core.widget.j.e(
                dismiss, onConfirmDialog, uiModel.c, 2131951783, 0, 0, false, composer,
                ((dirtyAll shr 12) and 0x70) or 6, 240,
            )
        }
        composer.endReplaceGroup()
    }
    // A non-null scope means the group can be recomposed alone. The lambda calls this function
    // again with the original arguments and changed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(V_2(
            uiModel, onItemClick, onPlayClick, onLongClick, onMoreClick, onConfirmDialog, onListAction, onHeaderAction,
            changed, 1,
        ))
    }
}

/**
 * Wraps the series list in one layout node that has no skip check of its own, and passes items,
 * the three callbacks and the scroll listener to Dd.a_2.t.
 */
fun PrinoLinList(
    items: List<*>, onSeriesClick: A6.C_2, onUnsubscribe: A6.C_2, onShare: A6.C_2,
    onScrollDirectionChanged: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-804560478)
    val modifier = h0.n_2.a
    val measurePolicy = r_2.e(h0.b_2.a, false)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materialized = h0.a_2.c(composer, modifier)
    val constructor = G0.j.b
    // Node emission order: reuse or create the node, then set measure policy, composition locals,
    // compound key hash and modifier. The children follow, and endNode closes it.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    V.d_2.R(G0.j.f, composer, measurePolicy)
    V.d_2.R(G0.j.e, composer, localMap)
    val setKeyHash = G0.j.g
    // The key hash setter runs only on insert or when the remembered value differs, which avoids
    // rewriting it on each recomposition.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
    }
    V.d_2.R(G0.j.d, composer, materialized)
    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
    val shifted = changed shl 9
    Dd.a_2.t(
        items, onSeriesClick, fillMaxSize, onUnsubscribe, onShare, onScrollDirectionChanged, composer,
        (changed and 0x70) or 0x188 or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000),
    )
    composer.endNode()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.g_2(items, onSeriesClick, onUnsubscribe, onShare, onScrollDirectionChanged, changed, 0))
    }
}

/**
 * Shows SuggestionsGrid inside a padded outer node. A second node emitted after it carries a
 * gradient built from the theme background and the content of androidx.appcompat.app.b_2.n.
 */
fun EmptySeriesContent(navigator: t_2, composer: p_2, changed: Int) {
    composer.startRestartGroup(1395066200)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed
    // Skips when slot 0 is unchanged (2), bit 0 is clear and composer.skipping holds. Mask 0xb
    // checks bits 0, 1 and 3.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = h0.n_2.a
        val outerModifier = androidx.compose.foundation.layout.d_2.b(
            androidx.compose.foundation.layout.a_2.k(modifier, 16f), 0.8f,
        )
        val topStart = h0.b_2.a
        val outerPolicy = r_2.e(topStart, false)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val outerMaterialized = h0.a_2.c(composer, outerModifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = G0.j.f
        V.d_2.R(setMeasurePolicy, composer, outerPolicy)
        val setLocals = G0.j.e
        V.d_2.R(setLocals, composer, outerLocals)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            l2.c_2.p(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = G0.j.d
        V.d_2.R(setModifier, composer, outerMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Only navigator's slot 0 bits are passed on, so the grid sees the same change state for
        // navigator as this function.
        SuggestionsGrid(navigator, composer, dirty and 0xe)
        val overlayModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(modifier, 330f), h0.b_2.s)
        val colorsLocal = X_2.a
        // The three gradient stops come from the theme background: w_2.b applied with 0.75 and
        // with 0.9, and the unchanged background last.
        val fadedColor = w_2.b(0.75f, (composer.consume(colorsLocal) as S.V_2).background.value.toLong())
        val denseColor = w_2.b(0.9f, (composer.consume(colorsLocal) as S.V_2).background.value.toLong())
        val solidColor = (composer.consume(colorsLocal) as S.V_2).background.value.toLong()
        val gradientColors = arrayOf(w_2(fadedColor), w_2(denseColor), w_2(solidColor))
        val gradientModifier = androidx.compose.foundation.a_2.a(
            overlayModifier, c1.c_2.O(14, od.m_2.s0(gradientColors)),
        )
        val innerPolicy = r_2.e(topStart, false)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterialized = h0.a_2.c(composer, gradientModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(setMeasurePolicy, composer, innerPolicy)
        V.d_2.R(setLocals, composer, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            l2.c_2.p(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        V.d_2.R(setModifier, composer, innerMaterialized)
        // navigator's slot 0 bits shifted left by 9 move into slot 3 (0x1c00), matching
        // navigator's fourth position in the call.
        androidx.appcompat.app.b_2.n(
            null, w9.c_2(2131231274, 2131952106, null, 12), 0.0f, navigator, composer,
            (dirty shl 9) and 0x1c00, 5,
        )
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.h_2(navigator, changed, 0))
    }
}

/**
 * Picks what to show from uiState.b. An ErrorMessageState shows a retry view with its code,
 * EmptyState2 shows androidx.core.widget.d_2.n, and ContentState shows the series list or
 * EmptySeriesContent when the list is empty.
 */
internal fun PrinoLinContent(
    uiState: app.downloads.LibraryPrinoLinUIState, onRetry: Function0<*>, onSeriesClick: A6.C_2, navigator: t_2, onUnsubscribe: A6.C_2,
    onShare: A6.C_2, onScrollDirectionChanged: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-769190992)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(uiState)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSeriesClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(navigator)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onUnsubscribe)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShare)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onScrollDirectionChanged)) 1048576 else 524288)
    }
    // 599186 is the unchanged pattern for all seven parameter slots under mask 0x2db6db.
    if ((0x2db6db and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val loadState = uiState.b
        if (loadState is h7.ErrorMessageState) {
            composer.startReplaceGroup(-479558739)
            // onRetry's slot 1 shifted right by 3 becomes slot 0, its position in the error view
            // call.
            android.support.v4.media.session.e_2.h(onRetry, (uiState.b as h7.ErrorMessageState).code, 0, composer, (dirty shr 3) and 0xe)
            composer.endReplaceGroup()
        } else if (loadState is h7.EmptyState2) {
            composer.startReplaceGroup(-479553997)
            androidx.core.widget.d_2.n(0, 0, 0, composer, 0, 7)
            composer.endReplaceGroup()
        } else {
            if (loadState !is h7.ContentState) {
                // Any load state other than the three handled types ends in a throw built by D0.e.
                throw D0.e(-479560003, composer, false)
            }
            composer.startReplaceGroup(-1981196997)
            val series = uiState.a
            // An empty list shows EmptySeriesContent instead of PrinoLinList.
            if (!series.isEmpty()) {
                composer.startReplaceGroup(-479549891)
                val shifted = dirty shr 6
                // onSeriesClick moves from slot 2 to slot 1 via shr 3. onUnsubscribe, onShare and
                // onScrollDirectionChanged move from slots 4, 5 and 6 to slots 2, 3 and 4 via shr
                // 6. Items carries the constant 8.
                PrinoLinList(
                    series, onSeriesClick, onUnsubscribe, onShare, onScrollDirectionChanged, composer,
                    (shifted and 0xe000) or (((dirty shr 3) and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00)),
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-479538939)
                // navigator's slot 3 (0x1c00) shifted right by 9 becomes slot 0 (0xe).
                EmptySeriesContent(navigator, composer, (dirty shr 9) and 0xe)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.f_2(
            uiState, onRetry, onSeriesClick, navigator, onUnsubscribe, onShare, onScrollDirectionChanged, changed, 0,
        ))
    }
}

/**
 * Shows e_2.K only when uiModel.f is k8.g_2.PairGrid. Any other type emits nothing besides the
 * remembered item handler.
 */
fun PairGridSection(
    uiModel: S8.q_2, onClick: Bd.c_2<Any?, Any?>, onLongClick: Bd.c_2<Any?, Any?>, onItemClick: Bd.c_2<Any?, Any?>?, onPlayClick: Bd.a_2<Any?>,
    onMoreClick: Bd.c_2<Any?, Any?>, onPlayPauseClick: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-655743973)
    val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onLongClick)) 256 else 128) or (if (composer.changedInstance(onItemClick)) 2048 else 1024) or
        (if (composer.changedInstance(onPlayClick)) 16384 else 8192) or (if (composer.changedInstance(onMoreClick)) 131072 else 65536)
    if ((0x2db6db and dirty) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1325952142)
        // The item handler is created only when nothing is remembered. Its inputs, onItemClick and
        // uiModel, are not keys, so the first built wrapper is reused later. It stays null when
        // onItemClick was null at that point.
        var itemHandler = composer.rememberedValue()
        if (itemHandler == V.l_2.a) {
            itemHandler = if (onItemClick != null) v0_2(6, onItemClick, uiModel) else null
            composer.updateRememberedValue(itemHandler)
        }
        val onSectionItemClick = itemHandler as Bd.c_2<Any?, Any?>?
        composer.endReplaceGroup()
        if (uiModel.f == k8.g_2.PairGrid) {
            val shifted = dirty shl 3
            // uiModel and onPlayClick keep their slots 0 and 4. onClick and onLongClick move from
            // slots 1 and 2 to 2 and 3, onMoreClick from 5 to 6, and 0x30 and 0xc00000 fill both
            // low bits of slots 1 and 7.
            e_2.K(
                uiModel, onSectionItemClick, onClick, onLongClick, onPlayClick, null, onMoreClick, onPlayPauseClick,
                composer,
                (dirty and 0xe000) or ((dirty and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00)) or
                    (0x380000 and shifted) or 0xc00000,
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.D_2(uiModel, onClick, onLongClick, onItemClick, onPlayClick, onMoreClick, onPlayPauseClick, changed))
    }
}

/**
 * Same pattern as PairGridSection for S8.r_2. It renders episodeCarouselSection only when
 * uiModel.e is k8.o.PairGrid, and its item handler is also built once without keys.
 */
fun GridSection(
    uiModel: S8.r_2, onClick: Bd.c_2<Any?, Any?>, onLongClick: Bd.c_2<Any?, Any?>, onItemClick: Bd.c_2<Any?, Any?>?, onMoreClick: Bd.c_2<Any?, Any?>,
    onPlayPauseClick: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-1134581820)
    val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onLongClick)) 256 else 128) or (if (composer.changedInstance(onItemClick)) 2048 else 1024) or
        (if (composer.changedInstance(onMoreClick)) 16384 else 8192)
    if ((0x5b6db and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(711428152)
        var itemHandler = composer.rememberedValue()
        if (itemHandler == V.l_2.a) {
            itemHandler = if (onItemClick != null) v0_2(5, onItemClick, uiModel) else null
            composer.updateRememberedValue(itemHandler)
        }
        val onSectionItemClick = itemHandler as Bd.c_2<Any?, Any?>?
        composer.endReplaceGroup()
        if (uiModel.e == k8.o.PairGrid) {
            val shifted = dirty shl 3
            com.bumptech.glide.UiHelpers.episodeCarouselSection(
                uiModel, onSectionItemClick, onClick, onLongClick, null, onMoreClick, onPlayPauseClick, composer,
                (shifted and 0x70000) or ((dirty and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00)) or
                    0x180000,
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(E9.e_2(uiModel, onClick, onLongClick, onItemClick, onMoreClick, onPlayPauseClick, changed))
    }
}

/**
 * Draws a clickable tile that is clickable only when onClick is non-null. When iconRes is
 * non-null, a column is added in the center with the icon, a small spacer and a fixed label.
 */
fun IconActionTile(iconRes: Int?, onClick: Bd.a_2<Any?>?, composer: p_2, changed: Int) {
    composer.startRestartGroup(1015961294)
    val dirty = changed or (if (composer.changed(iconRes)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    // Mask 0x5b and pattern 18 require slot 0 = 2, slot 1 = 16 and bit 0 clear. So the tile skips
    // only if both iconRes and onClick are unchanged.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = h0.n_2.a
        val sized = androidx.compose.foundation.layout.d_2.k(modifier, 110f)
        val clickable = onClick != null
        composer.startReplaceGroup(376461573)
        // The click wrapper is rebuilt when onClick's slot says changed (32), so a new onClick
        // lambda is never hidden behind an old wrapper.
        val onClickChanged = (dirty and 0x70) == 32
        var clickAction = composer.rememberedValue()
        if (onClickChanged || clickAction == V.l_2.a) {
            clickAction = A9.j(0, onClick)
            composer.updateRememberedValue(clickAction)
        }
        val clickHandler = clickAction as Bd.c_2<Any?, Any?>
        composer.endReplaceGroup()
        val clickableModifier = M_2.b(sized, clickable, clickHandler)
        val measurePolicy = r_2.e(h0.b_2.a, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, clickableModifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = G0.j.f
        V.d_2.R(setMeasurePolicy, composer, measurePolicy)
        val setLocals = G0.j.e
        V.d_2.R(setLocals, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = G0.j.d
        V.d_2.R(setModifier, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val colorsLocal = X_2.a
        androidx.core.widget.d_2.j(fillMaxSize, 0.0f, k7.c_2.f(composer.consume(colorsLocal) as S.V_2, composer), composer, 6)
        composer.startReplaceGroup(-1787311566)
        // A null iconRes leaves only the background drawn by androidx.core.widget.d_2.j inside the
        // tile.
        if (iconRes != null) {
            val iconId = iconRes
            val centered = boxScope.a(modifier, h0.b_2.e)
            val centerHorizontally = h0.b_2.y
            val columnPolicy = y_2.a(A.k_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = h0.a_2.c(composer, centered)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(setMeasurePolicy, composer, columnPolicy)
            V.d_2.R(setLocals, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            V.d_2.R(setModifier, composer, columnMaterialized)
            r0_2.b(
                me.l_2.s0(iconId, composer, 8), "", null, k7.c_2.l(composer.consume(colorsLocal) as S.V_2, composer),
                composer, 48, 4,
            )
            A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
            val label = me.d_2.J(2131952151, composer)
            val textColor = k7.c_2.l(composer.consume(colorsLocal) as S.V_2, composer)
            val fontWeight = s_2.W400
            O1_2.b(
                label, null, textColor, S_2.S(14), fontWeight, null, 0L, null, null, S_2.S(23), 0, false, 0, 0, null,
                null, composer, 199680, 6, 130002,
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.b_2(changed, 0, onClick, iconRes))
    }
}

/**
 * Lays out a grid through sd.g_2.m with 8f spacing both ways, 16f top and 8f bottom padding, and
 * content built from navigator.
 */
fun SuggestionsGrid(navigator: t_2, composer: p_2, changed: Int) {
    composer.startRestartGroup(-1755303013)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val spacing = 8f
        val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 16f, 0.0f, spacing, 5)
        val columns = C.a_2(110f)
        val verticalArrangement = A.k_2.g(spacing)
        val horizontalArrangement = A.k_2.g(spacing)
        val modifier = androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f)
        composer.startReplaceGroup(-1872805371)
        // The content lambda depends only on navigator and is rebuilt when navigator's slot
        // reports changed (4).
        val navigatorChanged = (dirty and 0xe) == 4
        var gridContent = composer.rememberedValue()
        if (navigatorChanged || gridContent == V.l_2.a) {
            gridContent = A9.i_2(navigator, 0)
            composer.updateRememberedValue(gridContent)
        }
        val content = gridContent as Bd.c_2<Any?, Any?>
        composer.endReplaceGroup()
        sd.g_2.m(
            columns, modifier, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, content,
            composer, 1772592, 404,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.h_2(navigator, changed, 1))
    }
}

/**
 * Draws the poster at posterUrl inside a bordered, shaped box. A download-status overlay appears
 * when status is non-null and S_2.V accepts it, and a progress overlay when progress is non-zero
 * or isCompleted.
 */
fun PosterImage(
    posterUrl: String, progress: Float, isCompleted: Boolean, size: Long, shape: G.e_2?, downloadStatus: B_2?,
    composer: p_2, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-1582751269)
    var dirty = (if (composer.changed(posterUrl)) 4 else 2) or changed or (if (composer.changed(progress)) 32 else 16) or
        (if (composer.changed(isCompleted)) 256 else 128)
    // defaults bit 8 marks size, 0x10 shape and 0x20 status as not supplied. A defaulted slot is
    // filled with fixed bits instead of asking the composer.
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
    }
    val shapeDirty: Int
    var posterShape: G.e_2?
    if ((defaults and 0x10) == 0) {
        posterShape = shape
        shapeDirty = if (composer.changed(shape)) 16384 else 8192
    } else {
        posterShape = shape
        shapeDirty = 8192
    }
    val withShape = dirty or shapeDirty
    val statusDefault = defaults and 0x20
    var dirtyAll: Int
    var status: B_2?
    if (statusDefault != 0) {
        dirtyAll = withShape or 0x30000
        status = downloadStatus
    } else {
        status = downloadStatus
        dirtyAll = withShape or (if (composer.changed(downloadStatus)) 131072 else 65536)
    }
    var posterSize = size
    // 74898 under mask 0x5b6db is the unchanged pattern for all six parameter slots.
    if ((0x5b6db and dirtyAll) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped. The values passed in, which hold the earlier defaults, are kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirtyAll = dirtyAll and 0xe000.inv()
            }
        } else {
            if (sizeDefault != 0) {
                val side = 92f
                // A defaulted size is built from 92f for both sides.
                posterSize = androidx.appcompat.app.a_2.i(side, side)
            }
            if ((defaults and 0x10) != 0) {
                // A defaulted shape is G.f_2.a(10). Its slot bits (0xe000) are cleared, so the new
                // object is not reported with the caller's change state.
                posterShape = G.f_2.a(10)
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            if (statusDefault != 0) {
                status = null
            }
        }
        composer.endDefaults()
        val modifier = h0.n_2.a
        val sized = androidx.compose.foundation.layout.d_2.l(modifier, b1.g_2.b(posterSize), b1.g_2.a(posterSize))
        val borderColor = k7.c_2.b(composer.consume(X_2.a) as S.V_2, composer)
        // posterShape is non-null-asserted. A caller that passes a null shape without setting
        // defaults bit 0x10 gets a NullPointerException here.
        val framed = ae.e_2.K(androidx.appcompat.widget.z_2.H(sized, 1f, borderColor, posterShape!!), posterShape)
        val measurePolicy = r_2.e(h0.b_2.a, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, framed)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, measurePolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The error and placeholder painters use the same drawable resource.
        val errorPainter = e_2.g0(2131231361, composer, 0)
        val placeholderPainter = e_2.g0(2131231361, composer, 0)
        val contentScale = E0.o.a
        u_2.b(
            posterUrl, null,
            androidx.compose.foundation.layout.d_2.l(modifier, b1.g_2.b(posterSize), b1.g_2.a(posterSize)),
            placeholderPainter, errorPainter, null, contentScale, composer, (dirtyAll and 0xe) or 0x9030, 6, 64480,
        )
        composer.startReplaceGroup(-1597311728)
        // status's slot 5 bits shifted right by 15 become slot 0 for S_2.j.
        if (status != null && S_2.V(status)) {
            S_2.j(
                status, true, boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier, 25f), h0.b_2.e), null,
                null, composer, ((dirtyAll shr 15) and 0xe) or 0xc30, 16,
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1597304339)
        // The progress content runs under a layout direction forced to Ltr through H0.p0_2.l.
        if (progress != 0.0f || isCompleted) {
            V.d_2.a(
                H0.p0_2.l.a(b1.k_2.Ltr), d0.b_2.c(897457395, R8.M_2(progress, isCompleted), composer), composer, 56,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(R8.K_2(posterUrl, progress, isCompleted, posterSize, posterShape, status, changed, defaults))
    }
}

/**
 * Routes by uiModel.f.ordinal: 0 goes to episodeSection, 1 goes to me.d_2.q, and any other ordinal
 * throws. The shared item handler is remembered and rebuilt when its keys change.
 */
fun TypedSection(
    uiModel: S8.u_2, onClick: Bd.c_2<Any?, Any?>, onLongClick: Bd.c_2<Any?, Any?>, onItemClick: Bd.c_2<Any?, Any?>?, onPlayClick: Bd.a_2<Any?>,
    onMoreClick: Bd.c_2<Any?, Any?>, isPlaying: Boolean, onPlayPauseClick: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-2136443170)
    val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onLongClick)) 256 else 128) or (if (composer.changedInstance(onItemClick)) 2048 else 1024) or
        (if (composer.changedInstance(onPlayClick)) 16384 else 8192) or (if (composer.changedInstance(onMoreClick)) 131072 else 65536) or
        (if (composer.changed(isPlaying)) 1048576 else 524288)
    var itemHandler: v0_2? = null
    // Two extra slots, 7 and 8, are filled from changedInstance(null) and changed(false). They
    // join the 0x5b6db6db skip mask and its pattern 306783378.
    val dirtyAll = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432) or
        (if (composer.changed(false)) 536870912 else 268435456)
    if ((0x5b6db6db and dirtyAll) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(390980919)
        // Rebuilt when uiModel (slot 0) or onItemClick (slot 3) changes.
        val handlerChanged = (dirtyAll and 0xe) == 4 || (dirtyAll and 0x1c00) == 2048
        var remembered = composer.rememberedValue()
        if (handlerChanged || remembered == V.l_2.a) {
            if (onItemClick != null) {
                itemHandler = v0_2(8, onItemClick, uiModel)
            }
            composer.updateRememberedValue(itemHandler)
            remembered = itemHandler
        }
        val onSectionItemClick = remembered as Bd.c_2<Any?, Any?>?
        composer.endReplaceGroup()
        val ordinal = uiModel.f.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw D0.e(390992221, composer, false)
            }
            composer.startReplaceGroup(391011093)
            val shifted = dirtyAll shl 3
            // uiModel and onPlayClick keep slots 0 and 4. onClick and onLongClick move up one slot
            // via shl 3, onMoreClick goes from 5 to 6, and slot 7 is filled with 0xc00000.
            me.d_2.q(
                uiModel, onSectionItemClick, onClick, onLongClick, onPlayClick, null, onMoreClick, onPlayPauseClick,
                composer,
                (dirtyAll and 0xe000) or ((dirtyAll and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00)) or
                    (shifted and 0x380000) or 0xc00000,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(390994098)
            val shifted = dirtyAll shl 3
            // onMoreClick drops from slot 5 to slot 4 via shr 3, and isPlaying keeps slot 6
            // (0x380000). The extra slots 8 and 9 pass through unchanged.
            com.bumptech.glide.UiHelpers.episodeSection(
                uiModel, onSectionItemClick, onClick, onLongClick, onMoreClick, null, isPlaying, composer,
                (dirtyAll and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or
                    ((dirtyAll shr 3) and 0xe000) or (dirtyAll and 0x380000) or (0xe000000 and dirtyAll) or
                    (dirtyAll and 0x70000000),
            )
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A0_2(uiModel, onClick, onLongClick, onItemClick, onPlayClick, onMoreClick, isPlaying, onPlayPauseClick, changed))
    }
}

/**
 * Wraps icon in V0_2.h. It is sized from size, tinted with tint, and calls onClick through a
 * remembered wrapper.
 */
fun CircleIconButton(
    onClick: Bd.a_2<Any?>, icon: u0.f_2, modifier: h0.q_2, size: Float, tint: Long, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(356406455)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    // 0x180 fills both low bits of slot 2, so the modifier is never queried for changes.
    dirty = (if ((changed and 0x70) == 0) dirty or (if (composer.changed(icon)) 32 else 16) else dirty) or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(tint)) 16384 else 8192)
    }
    val currentModifier: h0.q_2
    if ((0xb6db and dirty) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentModifier = modifier
        } else {
            // On every run that evaluates defaults, the base h0.n_2.a is used as the modifier.
            currentModifier = h0.n_2.a
        }
        composer.endDefaults()
        composer.startReplaceGroup(1747762119)
        // The wrapper is rebuilt when onClick's slot says changed (4).
        val onClickChanged = (dirty and 0xe) == 4
        var clickAction = composer.rememberedValue()
        if (onClickChanged || clickAction == V.l_2.a) {
            clickAction = W0_2(3, onClick)
            composer.updateRememberedValue(clickAction)
        }
        val click = clickAction as Bd.a_2<Any?>
        composer.endReplaceGroup()
        V0_2.h(
            click, androidx.compose.foundation.layout.d_2.k(currentModifier, size), false, null,
            d0.b_2.c(-1842981292, m1_2(size, icon, tint), composer), composer, 196608, 28,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(l1_2(onClick, icon, currentModifier, size, tint, changed))
    }
}

/**
 * Builds a lazy list: a remembered item provider, semantics state, measure policy and
 * beyond-bounds state feed t_2.a. The modifier chain is assembled from the list state's own
 * modifiers and gesture handling.
 */
fun LazyList(
    modifier: h0.q_2, state: B.D_2, contentPadding: o0_2, isVertical: Boolean, flingBehavior: x.W_2,
    userScrollEnabled: Boolean, horizontalAlignment: h0.g_2?, verticalArrangement: A.h_2?,
    verticalAlignment: h0.h_2?, horizontalArrangement: A.e_2?, content: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
    changed1: Int, defaults: Int,
) {
    composer.startRestartGroup(620764179)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
    }
    // Slot 7 is always filled with 0xc00000. Defaults bits 0x100 to 0x800 mark
    // horizontalAlignment, verticalArrangement, verticalAlignment and horizontalArrangement as not
    // supplied.
    var dirtyA = dirty or 0xc00000
    val alignmentDefault = defaults and 0x100
    if (alignmentDefault != 0) {
        dirtyA = dirty or 0x6c00000
    } else if ((changed and 0x6000000) == 0) {
        dirtyA = dirtyA or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
    }
    val arrangementDefault = defaults and 0x200
    var currentVerticalArrangement: A.h_2?
    if (arrangementDefault != 0) {
        dirtyA = dirtyA or 0x30000000
        currentVerticalArrangement = verticalArrangement
    } else {
        currentVerticalArrangement = verticalArrangement
        if ((changed and 0x30000000) == 0) {
            dirtyA = dirtyA or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
        }
    }
    val verticalAlignmentDefault = defaults and 0x400
    var dirtyB: Int
    if (verticalAlignmentDefault != 0) {
        // changed1 holds the slots for parameters after the tenth. Here its slot 0 is
        // verticalAlignment, slot 1 horizontalArrangement and slot 2 content.
        dirtyB = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirtyB = changed1 or (if (composer.changed(verticalAlignment)) 4 else 2)
    } else {
        dirtyB = changed1
    }
    val horizontalArrangementDefault = defaults and 0x800
    if (horizontalArrangementDefault != 0) {
        dirtyB = dirtyB or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirtyB = dirtyB or (if (composer.changed(horizontalArrangement)) 32 else 16)
    }
    val dirtyContent = if ((changed1 and 0x180) == 0) dirtyB or (if (composer.changedInstance(content)) 256 else 128) else dirtyB
    var currentHorizontalAlignment: h0.g_2?
    var currentVerticalAlignment: h0.h_2?
    var currentHorizontalArrangement: A.e_2?
    if ((dirtyA and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        currentHorizontalAlignment = horizontalAlignment
        currentVerticalAlignment = verticalAlignment
        currentHorizontalArrangement = horizontalArrangement
    } else {
        currentHorizontalArrangement = null
        val alignment = if (alignmentDefault != 0) null else horizontalAlignment
        if (arrangementDefault != 0) {
            currentVerticalArrangement = null
        }
        currentVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
        if (horizontalArrangementDefault == 0) {
            currentHorizontalArrangement = horizontalArrangement
        }
        val stateFlags = (dirtyA shr 3) and 0xe
        val providerFlags = stateFlags or ((dirtyContent shr 3) and 0x70)
        val latestContent = V.d_2.N(content, composer)
        // Test pattern used below. A slot of 0 gives 0 xor 6 = 6 > 4, so composer.changed is
        // asked. A slot of 4 is treated as changed directly, and 2 or 6 is treated as unchanged
        // without asking.
        val providerInvalid = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4
        var rememberedProvider = composer.rememberedValue()
        val empty = V.l_2.a
        // The provider is rebuilt only when state or content changes. It reads the latest content
        // through a state so that new lambdas reach it.
        if (providerInvalid || rememberedProvider == empty) {
            val intervals = androidx.compose.foundation.lazy.a_2()
            intervals.a = V.d_2.J(Int.MAX_VALUE)
            intervals.b = V.d_2.J(Int.MAX_VALUE)
            val policy = P.d
            val latestIntervals = V.d_2.D(B.m_2(latestContent, 0), policy)
            val providerState = V.d_2.D(B.n_2(latestIntervals, state, intervals, 0), policy)
            rememberedProvider = B.l_2(0, 0, J0_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.updateRememberedValue(rememberedProvider)
        }
        val itemProvider = rememberedProvider as Id.h_2
        val semanticsFlags = stateFlags or ((dirtyA shr 9) and 0x70)
        val stateDiffers = (((semanticsFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsFlags and 6) == 4
        // Semantics state depends on state and isVertical only.
        val semanticsInvalid =
            ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.changed(isVertical)) || (semanticsFlags and 0x30) == 32) or
                stateDiffers
        var rememberedSemantics = composer.rememberedValue()
        if (semanticsInvalid || rememberedSemantics == empty) {
            rememberedSemantics = B.c_2(state, isVertical, 0)
            composer.updateRememberedValue(rememberedSemantics)
        }
        val semanticState = rememberedSemantics as androidx.compose.foundation.lazy.layout.c0_2
        val rememberedScope = composer.rememberedValue()
        // The coroutine scope comes from l2.c_2.g when nothing is remembered yet. Otherwise the
        // remembered holder's a is used.
        val coroutineScope =
            ((if (rememberedScope == empty) l2.c_2.g(V.d_2.y(composer), composer) else rememberedScope) as V.w_2).a
        val graphicsContext = composer.consume(H0.p0_2.e) as o0.C_2
        val stickyEnabled = !(composer.consume(H0.p0_2.t) as Boolean)
        val shifted = dirtyA shr 6
        val contentShifted = dirtyContent shl 21
        val reverseFlags = dirtyA and 0x1c00
        val measureFlags = (dirtyA and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (contentShifted and 0x1c00000) or (contentShifted and 0xe000000) or (dirtyA and 0x70000000)
        val layoutChanged =
            ((((measureFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (measureFlags and 0x30) == 32) or
                ((((measureFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                    (measureFlags and 0x180) == 256) or
                ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) ||
                    (measureFlags and 0xc00) == 2048) or
                ((((0xe000 and measureFlags) xor 0x6000) > 16384 && composer.changed(isVertical)) ||
                    (measureFlags and 0x6000) == 16384)
        // The measure policy is rebuilt when any of state, contentPadding, isVertical or the
        // alignments and arrangements changes. A change in the graphics context or the sticky flag
        // from composition locals also rebuilds it.
        val measureInvalid =
            ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment)) ||
                (measureFlags and 0x180000) == 1048576) or layoutChanged or
                ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(currentVerticalAlignment)) ||
                    (measureFlags and 0xc00000) == 8388608) or
                ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864 &&
                    composer.changed(currentHorizontalArrangement)) || (measureFlags and 0x6000000) == 67108864) or
                ((((measureFlags and 0x70000000) xor 0x30000000) > 536870912 &&
                    composer.changed(currentVerticalArrangement)) || (measureFlags and 0x30000000) == 536870912) or
                composer.changed(graphicsContext) or composer.changed(stickyEnabled)
        var rememberedMeasurePolicy = composer.rememberedValue()
        if (!measureInvalid && rememberedMeasurePolicy != empty) {
            currentHorizontalAlignment = alignment
        } else {
            rememberedMeasurePolicy = B.q_2(
                state, isVertical, contentPadding, itemProvider, currentVerticalArrangement,
                currentHorizontalArrangement, stickyEnabled, coroutineScope, graphicsContext, alignment,
                currentVerticalAlignment,
            )
            currentHorizontalAlignment = alignment
            composer.updateRememberedValue(rememberedMeasurePolicy)
        }
        val measurePolicy = rememberedMeasurePolicy as Bd.e_2<Any?, Any?, Any?>
        val orientation = if (isVertical) a0_2.Vertical else a0_2.Horizontal
        val semanticsModifier = androidx.compose.foundation.lazy.layout.t_2.n(
            modifier.j(state.l).j(state.m), itemProvider, semanticState, orientation, userScrollEnabled,
        )
        val beyondBoundsFlags = stateFlags or ((dirtyA shr 18) and 0x70)
        // Beyond-bounds state is keyed on state. Its second test compares the constant 0 and can
        // only trigger when the slot is uncertain.
        val beyondBoundsInvalid =
            ((((beyondBoundsFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (beyondBoundsFlags and 6) == 4) or
                (((beyondBoundsFlags and 0x70) xor 0x30) > 32 && composer.changed(0))
        var rememberedBeyondBounds = composer.rememberedValue()
        if (beyondBoundsInvalid || rememberedBeyondBounds == empty) {
            rememberedBeyondBounds = B.e_2(state)
            composer.updateRememberedValue(rememberedBeyondBounds)
        }
        val beyondBoundsState = rememberedBeyondBounds as B.e_2
        val layoutDirection = composer.consume(H0.p0_2.l) as b1.k_2
        // The item provider, the finished modifier chain, state.p and the measure policy go to
        // t_2.a with flags 0.
        androidx.compose.foundation.lazy.layout.t_2.a(
            itemProvider,
            android.support.v4.media.session.b_2.p0(
                androidx.compose.foundation.lazy.layout.t_2.m(
                    semanticsModifier, beyondBoundsState, state.o, layoutDirection, orientation, userScrollEnabled,
                    composer, 0x200 or reverseFlags or (dirtyA and 0x380000),
                ).j(state.n.k),
                state, orientation, userScrollEnabled, flingBehavior, state.g, null, composer, 64,
            ),
            state.p, measurePolicy, composer, 0,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(B.o(
            modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, currentHorizontalAlignment,
            currentVerticalArrangement, currentVerticalAlignment, currentHorizontalArrangement, content, changed,
            changed1, defaults,
        ))
    }
}

/**
 * Resolves the view model and dispatcher, then wraps them in a remembered y9.a_2 and collects its
 * state. It routes share and message events, renders PrinoLinContent with callbacks bound to view
 * model methods, and shows a sheet driven by a remembered state.
 */
internal fun PrinoLinScreen(
    viewModel: C9.z_2?, dispatcher: Td.e_2?, navigator: t_2, messageHandler: z9.a_2,
    onScrollDirectionChanged: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(849361712)
    // 0x12 marks slots 0 and 1, viewModel and dispatcher, as unchanged without asking the
    // composer.
    val dirty = changed or 0x12 or (if (composer.changedInstance(navigator)) 256 else 128) or
        (if (composer.changedInstance(messageHandler)) 2048 else 1024) or (if (composer.changedInstance(onScrollDirectionChanged)) 16384 else 8192)
    val currentViewModel: C9.z_2?
    val currentDispatcher: Td.e_2?
    if ((0xb6db and dirty) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        currentViewModel = viewModel
        currentDispatcher = dispatcher
    } else {
        composer.startDefaults()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentViewModel = viewModel
            dirtyResolved = dirty and 0x7e.inv()
            currentDispatcher = dispatcher
        } else {
            composer.startReplaceableGroup(1729797275)
            // When defaults run, the view model is fetched through the current
            // ViewModelStoreOwner, and the passed viewModel is not used. Without an owner this
            // throws IllegalStateException.
            val owner = k2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else j2.a_2.b
            currentViewModel = F3.a_2.e(C9.z_2::class.java, owner, extras, composer, false) as C9.z_2
            currentDispatcher = Md.M_2.a
            // Clearing 0x7e drops the change bits of slots 0 and 1, because those values were just
            // replaced.
            dirtyResolved = dirty and 0x7e.inv()
        }
        composer.endDefaults()
        composer.startReplaceGroup(1290877015)
        val viewModelChanged = composer.changed(currentViewModel)
        var rememberedHolder = composer.rememberedValue()
        val empty = V.l_2.a
        // The holder is rebuilt when the resolved view model differs, so a new view model never
        // keeps an old holder.
        if (viewModelChanged || rememberedHolder == empty) {
            rememberedHolder = y9.a_2(currentViewModel!!, currentDispatcher!!)
            composer.updateRememberedValue(rememberedHolder)
        }
        val stateHolder = rememberedHolder as y9.a_2
        composer.endReplaceGroup()
        val uiState = ae.e_2.M(stateHolder.e as C0_2<*>, composer)
        composer.startReplaceGroup(1290884085)
        var rememberedSheet = composer.rememberedValue()
        if (rememberedSheet == empty) {
            rememberedSheet = V.d_2.K(j1_2.a, P.f)
            composer.updateRememberedValue(rememberedSheet)
        }
        val sheetState = rememberedSheet as V.W_2<Any?>
        composer.endReplaceGroup()
        // The share event writes into the remembered sheet state through A9.a_2, so it changes the
        // sheet passed to i1_2.b below.
        val shareEvent = (uiState.value as app.downloads.LibraryPrinoLinUIState).e
        composer.startReplaceGroup(1290887848)
        if (shareEvent != null) {
            composer.startReplaceGroup(1290888096)
            var onShareEvent = composer.rememberedValue()
            if (onShareEvent == empty) {
                onShareEvent = A9.a_2(sheetState, 0)
                composer.updateRememberedValue(onShareEvent)
            }
            val shareHandler = onShareEvent as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            shareEvent.b(shareHandler)
        }
        composer.endReplaceGroup()
        val messageEvent = (uiState.value as app.downloads.LibraryPrinoLinUIState).d
        composer.startReplaceGroup(1290895893)
        if (messageEvent != null) {
            composer.startReplaceGroup(1290896141)
            // The message wrapper is rebuilt when messageHandler's slot 3 says changed (2048).
            val handlerChanged = (dirtyResolved and 0x1c00) == 2048
            var onMessageEvent = composer.rememberedValue()
            if (handlerChanged || onMessageEvent == empty) {
                onMessageEvent = A6.c0_2(messageHandler, 3)
                composer.updateRememberedValue(onMessageEvent)
            }
            val messageEventHandler = onMessageEvent as Bd.c_2<Any?, Any?>
            composer.endReplaceGroup()
            messageEvent.b(messageEventHandler)
        }
        composer.endReplaceGroup()
        // navigator's slot 2 moves to slot 3 via shl 3, and onScrollDirectionChanged's slot 4
        // moves to slot 6 via shl 6. Every other callback is a fresh reference to a view model
        // method.
        PrinoLinContent(
            uiState.value as app.downloads.LibraryPrinoLinUIState,
            app.ui.compose.ViewActionFunction(0, currentViewModel, C9.z_2::class.java, "getPrinoLin", "getPrinoLin()V", 0, 0),
            A6.C_2(
                1, currentViewModel, C9.z_2::class.java, "onPrinoLinClicked",
                "onPrinoLinClicked(Ljava/lang/String;)V", 0, 4,
            ),
            navigator,
            A6.C_2(1, currentViewModel, C9.z_2::class.java, "unSubscribe", "unSubscribe(Ljava/lang/String;)V", 0, 5),
            A6.C_2(1, currentViewModel, C9.z_2::class.java, "sharePodcast", "sharePodcast(Ljava/lang/String;)V", 0, 6),
            onScrollDirectionChanged, composer,
            ((dirtyResolved shl 3) and 0x1c00) or ((dirtyResolved shl 6) and 0x380000),
        )
        val sheetValue = sheetState.value as f7.l1_2
        composer.startReplaceGroup(1290914430)
        var onDismissSheet = composer.rememberedValue()
        if (onDismissSheet == empty) {
            onDismissSheet = A9.d_2(sheetState, 0)
            composer.updateRememberedValue(onDismissSheet)
        }
        val dismissSheet = onDismissSheet as Bd.a_2<Any?>
        composer.endReplaceGroup()
        i1_2.b(sheetValue, dismissSheet, false, null, A9.t_2.a, composer, 25008, 8)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.e_2(
            currentViewModel, currentDispatcher, navigator, messageHandler, onScrollDirectionChanged, changed, 0,
        ))
    }
}

/**
 * Shows sections in a pull-to-refresh box. It adds optional scroll-direction and load-more hooks
 * and a scroll-to-top event, and a bottom sheet driven by remembered state. No skip check is made,
 * so the body runs on every recomposition of this scope.
 */
fun SectionsScreen(
    onRefresh: Bd.a_2<Any?>, isRefreshing: Boolean, onItemClicked: Bd.c_2<Any?, Any?>, onItemLongClicked: Bd.c_2<Any?, Any?>,
    onItemPlayClicked: Bd.c_2<Any?, Any?>?, onItemMoreClicked: Bd.c_2<Any?, Any?>, sections: List<*>, onMenuItemClicked: Bd.c_2<Any?, Any?>,
    onRetry: Bd.a_2<Any?>, onNavigateToSearch: Bd.a_2<Any?>, headerAction: Bd.a_2<Any?>?, contentPadding: o0_2?, header: Bd.e_2<Any?, Any?, Any?>?,
    itemKey: Bd.c_2<Any?, Any?>, showFooter: Boolean, isLoadingMore: Boolean, onScrollDirectionChanged: Bd.c_2<Any?, Any?>?,
    onLoadMore: Bd.a_2<Any?>?, scrollToTopEvent: h7.a_2?, listState: B.D_2?, composer: p_2, changed: Int, changed1: Int,
    changed2: Int, defaults: Int,
) {
    composer.startRestartGroup(-2027831846)
    var currentScrollToTopEvent: h7.a_2? = null
    // defaults bits fall back in turn: 0x400 headerAction to null, 0x1000 padding to M_2.c, 0x2000
    // header to null, 0x4000 itemKey to Q_2(3). Further bits clear showFooter, isLoadingMore, the
    // scroll and load-more callbacks, and the scroll-to-top event.
    val currentHeaderAction = if ((defaults and 0x400) != 0) null else headerAction
    val modifier = h0.n_2.a
    val currentContentPadding = if ((defaults and 0x1000) != 0) M_2.c else contentPadding
    val currentHeader = if ((defaults and 0x2000) != 0) null else header
    val currentItemKey = if ((defaults and 0x4000) != 0) Q_2(3) else itemKey
    var currentShowFooter = showFooter
    if ((0x80000 and defaults) != 0) {
        currentShowFooter = false
    }
    var currentIsLoadingMore = isLoadingMore
    if ((0x100000 and defaults) != 0) {
        currentIsLoadingMore = false
    }
    val currentOnScrollDirectionChanged = if ((0x200000 and defaults) != 0) null else onScrollDirectionChanged
    val currentOnLoadMore = if ((0x400000 and defaults) != 0) null else onLoadMore
    if ((0x800000 and defaults) == 0) {
        currentScrollToTopEvent = scrollToTopEvent
    }
    // Without a supplied listState, B.G_2.a creates one for this composition.
    val currentListState = if ((0x1000000 and defaults) != 0) B.G_2.a(composer) else listState
    val rememberedScope = composer.rememberedValue()
    val empty = V.l_2.a
    val coroutineScope =
        ((if (rememberedScope == empty) l2.c_2.g(V.d_2.y(composer), composer) else rememberedScope) as V.w_2).a
    composer.startReplaceGroup(762220201)
    var rememberedDerived = composer.rememberedValue()
    if (rememberedDerived == empty) {
        // Derived state from the current list state is created once. A later change of listState
        // does not rebuild it.
        rememberedDerived = V.d_2.C(R8.C0_2(currentListState, 0))
        composer.updateRememberedValue(rememberedDerived)
    }
    val derivedState = rememberedDerived as J0_2<Any?>
    var rememberedSheet = D0.h(762224188, composer, false)
    if (rememberedSheet == empty) {
        rememberedSheet = V.d_2.K(j1_2.a, P.f)
        composer.updateRememberedValue(rememberedSheet)
    }
    val sheetState = rememberedSheet as V.W_2<Any?>
    composer.endReplaceGroup()
    val refreshFlags = (changed shr 3) and 0xe
    // isRefreshing's slot 1 moves to slot 0 and onRefresh's slot 0 moves to slot 1, matching
    // Dd.a_2.V's order.
    val pullRefreshState = Dd.a_2.V(isRefreshing, onRefresh, composer, refreshFlags or ((changed shl 3) and 0x70))
    composer.startReplaceGroup(762230519)
    if (currentOnScrollDirectionChanged != null) {
        ae.f_2.r(currentListState, currentOnScrollDirectionChanged, composer, 0)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(762234182)
    if (currentOnLoadMore != null) {
        // Load-more runs only with a callback, using a 1.0f threshold and the current
        // isLoadingMore flag.
        ad.a_2.r(currentListState, currentOnLoadMore, 1.0f, currentIsLoadingMore, composer, 384, 0)
    }
    composer.endReplaceGroup()
    if (currentScrollToTopEvent != null) {
        // The scroll-to-top handler gets the coroutine scope and the list state, so it can scroll
        // outside composition.
        currentScrollToTopEvent.b(v0_2(7, coroutineScope, currentListState))
    }
    val refreshModifier = y0.c_2.n0(modifier, pullRefreshState)
    val measurePolicy = r_2.e(h0.b_2.a, false)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materialized = h0.a_2.c(composer, refreshModifier)
    val constructor = G0.j.b
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    V.d_2.R(G0.j.f, composer, measurePolicy)
    V.d_2.R(G0.j.e, composer, localMap)
    val setKeyHash = G0.j.g
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
    }
    V.d_2.R(G0.j.d, composer, materialized)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val itemSpacing = A.k_2.g(24f)
    // The list runs on the background color from the theme and uses 24f item spacing. Its items
    // come from R8.D0, which also receives the derived state and the sheet state.
    a.a_2.j(
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.c, (composer.consume(X_2.a) as S.V_2).background.value.toLong(), N.a,
        ),
        currentListState, currentContentPadding, itemSpacing, null, null, false,
        R8.D0(
            currentHeader, sections, currentIsLoadingMore, onItemClicked, onItemLongClicked, onItemPlayClicked,
            onNavigateToSearch, onMenuItemClicked, onItemMoreClicked, currentShowFooter, onRetry, currentItemKey,
            currentHeaderAction, derivedState, sheetState,
        ),
        composer, 0x6000 or (changed1 and 0x380), 232,
    )
    // The refresh indicator reuses isRefreshing's slot bits and sits at h0.b_2.b inside the box.
    Q.e_2.a(isRefreshing, pullRefreshState, boxScope.a(modifier, h0.b_2.b), composer, refreshFlags or 0x40)
    val sheetValue = sheetState.value as f7.l1_2
    composer.startReplaceGroup(-444744473)
    var onDismissSheet = composer.rememberedValue()
    if (onDismissSheet == empty) {
        onDismissSheet = R8.V_2(sheetState, 4)
        composer.updateRememberedValue(onDismissSheet)
    }
    val dismissSheet = onDismissSheet as Bd.a_2<Any?>
    composer.endReplaceGroup()
    i1_2.b(
        sheetValue, dismissSheet, false, null,
        d0.b_2.c(-1366166026, R8.c_2(onMenuItemClicked, sheetState, 2), composer), composer, 24624, 12,
    )
    composer.endNode()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(E0_2(
            onRefresh, isRefreshing, onItemClicked, onItemLongClicked, onItemPlayClicked, onItemMoreClicked, sections,
            onMenuItemClicked, onRetry, onNavigateToSearch, currentHeaderAction, modifier, currentContentPadding,
            currentHeader, currentItemKey, currentShowFooter, currentIsLoadingMore, currentOnScrollDirectionChanged,
            currentOnLoadMore, currentScrollToTopEvent, currentListState, changed, changed1, changed2, defaults,
        ))
    }
}

/**
 * Only m0_2.Card is rendered, through me.d_2.m. Other types emit nothing and report an
 * IllegalStateException to v6.c_2.a when that reporter is set, without throwing.
 */
fun PlaylistSection(
    uiModel: S8.w_2, onItemClick: Bd.c_2<Any?, Any?>?, onPlaylistClicked: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(2015008427)
    val dirty = (if (composer.changed(uiModel)) 4 else 2) or changed or (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onPlaylistClicked)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1907584350)
        var itemHandler = composer.rememberedValue()
        // Built once when nothing is remembered, with no keys, and null when onItemClick was null
        // at that time.
        if (itemHandler == V.l_2.a) {
            itemHandler = if (onItemClick != null) B0_2(onItemClick, uiModel) else null
            composer.updateRememberedValue(itemHandler)
        }
        val onSectionItemClick = itemHandler as Bd.c_2<Any?, Any?>?
        composer.endReplaceGroup()
        val cardType = m0_2.Card
        val type = uiModel.e
        if (type == cardType) {
            me.d_2.m(
                uiModel, onSectionItemClick, onPlaylistClicked, null, composer,
                (dirty and 0xe) or 0x30 or (dirty and 0x380),
            )
        } else {
            val error = IllegalStateException("type with $type for playlists not supported")
            val reporter = v6.c_2.a
            if (reporter != null) {
                reporter.d(error)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(O(changed, 17, uiModel, onItemClick, onPlaylistClicked))
    }
}

/**
 * Renders item through a.a_2.x, with isCard true only for q0_2.Card. The item handler is
 * remembered once, like the section functions above.
 */
fun RecommendationCard(
    item: x_2, onItemClick: Bd.c_2<Any?, Any?>?, onPlaylistClicked: Bd.c_2<Any?, Any?>, onMoreClick: Bd.c_2<Any?, Any?>, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(-1545584142)
    val dirty = (if (composer.changed(item)) 4 else 2) or changed or (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onPlaylistClicked)) 256 else 128)
    var itemHandler: v0_2? = null
    val withNull = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    val dirtyAll = withNull or (if (composer.changed(false)) 131072 else 65536)
    // Mask 0x5a2db with pattern 73874 covers the item, both callbacks and the two extra slots.
    // onMoreClick's slot is not in the mask.
    if ((0x5a2db and dirtyAll) == 73874 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-276360704)
        var remembered = composer.rememberedValue()
        if (remembered == V.l_2.a) {
            if (onItemClick != null) {
                itemHandler = v0_2(4, onItemClick, item)
            }
            composer.updateRememberedValue(itemHandler)
            remembered = itemHandler
        }
        val onSectionItemClick = remembered as Bd.c_2<Any?, Any?>?
        composer.endReplaceGroup()
        val isCard = item.e == q0_2.Card
        val shifted = dirtyAll shr 3
        a.a_2.x(
            item, onSectionItemClick, onPlaylistClicked, isCard, composer,
            (dirtyAll and 0xe) or 0x30 or (dirtyAll and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.M_2(item, onItemClick, onPlaylistClicked, onMoreClick, changed, 12))
    }
}

/**
 * Picks the view by uiModel.a. ContentState goes to HomeScreenContent, EmptyState2 to me.d_2.a,
 * and ErrorMessageState to the retry view with its a value. Any other state throws.
 */
fun ContentStateView(
    uiModel: Qc.a_2, onItemClick: Kb.d_2, onPlayClick: N8.i_2, onLongClick: N8.i_2, onMoreClick: N8.i_2,
    onRetry: Kb.d_2, onConfirmDialog: Kb.d_2, onListAction: Kb.d_2, onHeaderAction: Kb.d_2, composer: p_2,
    changed: Int,
) {
    composer.startRestartGroup(901367701)
    val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or
        (if (composer.changedInstance(onPlayClick)) 256 else 128) or (if (composer.changedInstance(onLongClick)) 2048 else 1024) or
        (if (composer.changedInstance(onMoreClick)) 16384 else 8192) or (if (composer.changedInstance(onRetry)) 131072 else 65536) or
        (if (composer.changedInstance(onConfirmDialog)) 1048576 else 524288) or (if (composer.changedInstance(onListAction)) 8388608 else 4194304) or
        (if (composer.changedInstance(onHeaderAction)) 67108864 else 33554432)
    if ((0xb6db6db and dirty) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val loadState = uiModel.a
        if (loadState is h7.ContentState) {
            composer.startReplaceGroup(-2099726821)
            val shifted = dirty shr 3
            // 0xfffe keeps slots 0 to 4. onConfirmDialog, onListAction and onHeaderAction drop
            // from slots 6, 7 and 8 to 5, 6 and 7 via shr 3, because onRetry is not passed on.
            HomeScreenContent(
                uiModel, onItemClick, onPlayClick, onLongClick, onMoreClick, onConfirmDialog, onListAction,
                onHeaderAction, composer,
                (shifted and 0x1c00000) or ((0xfffe and dirty) or (0x70000 and shifted) or (0x380000 and shifted)),
            )
            composer.endReplaceGroup()
        } else if (loadState is h7.EmptyState2) {
            composer.startReplaceGroup(-1868832588)
            me.d_2.a(0, composer)
            composer.endReplaceGroup()
        } else {
            if (loadState !is h7.ErrorMessageState) {
                throw D0.e(-1868850281, composer, false)
            }
            composer.startReplaceGroup(-2099161350)
            // onRetry's slot 5 (0x70000) shifted right by 15 becomes slot 0.
            android.support.v4.media.session.e_2.h(onRetry, loadState.a, 0, composer, (dirty shr 15) and 0xe)
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Oc.c_2(
            uiModel, onItemClick, onPlayClick, onLongClick, onMoreClick, onRetry, onConfirmDialog, onListAction,
            onHeaderAction, changed, 0,
        ))
    }
}

fun FullScreenLoader(uiState: H.D0, onSearchClick: Function0<*>, composer: p_2, changed: Int) {
    composer.startRestartGroup(662098612)
    if ((changed and 1) == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.B_2(uiState, onSearchClick, changed, 4))
    }
}

/**
 * Collects the feed view model's state and derives a card model from it, keyed on the state's hash
 * code. It renders RssLinkCard, and while the model's e flag is set it shows a message and calls
 * the end callback.
 */
fun SubscriptionsSection(onSubscriptionsEnd: Bd.a_2<Any?>, viewModel: app.rssfeed.RssFeedViewModel, composer: p_2, changed: Int) {
    composer.startRestartGroup(-218980572)
    val uiState = ae.e_2.M(viewModel.k(), composer)
    // Keying on hashCode means two different states with the same hash do not rebuild the card
    // model.
    val stateHash = (uiState.value as app.rssfeed.RSSFeedUIState).hashCode()
    composer.startReplaceGroup(78873897)
    val stateChanged = composer.changed(stateHash)
    var rememberedModel = composer.rememberedValue()
    val empty = V.l_2.a
    if (stateChanged || rememberedModel == empty) {
        val state = uiState.value as app.rssfeed.RSSFeedUIState
        val linkState = state.c
        val errorRes = android.support.v4.media.session.b_2.e0(linkState)
        // Loading and enabled are opposites: EmptyState marks loading and disables the card.
        // Submit also needs the feed to be READY, and ContentSettings marks the link as added.
        val isLoading = linkState is h7.EmptyState
        val idle = h7.EmptyState
        val isEnabled = linkState != idle
        val isSubmitEnabled = if (linkState != idle) state.b == app.rssfeed.FeedState.READY else false
        val isAdded = linkState == h7.ContentSettings
        val model = K9.c_2(errorRes, isLoading, isEnabled, isSubmitEnabled, isAdded)
        composer.updateRememberedValue(model)
        rememberedModel = model
    }
    val cardModel = rememberedModel as K9.c_2
    var rememberedEnd = D0.h(78876280, composer, false)
    if (rememberedEnd == empty) {
        // The end action is built once from onSubscriptionsEnd and viewModel. A later change of
        // either keeps the first wrapper.
        rememberedEnd = A9.C_2(12, onSubscriptionsEnd, viewModel)
        composer.updateRememberedValue(rememberedEnd)
    }
    val onEnd = rememberedEnd as Bd.a_2<Any?>
    composer.endReplaceGroup()
    RssLinkCard(
        cardModel,
        H.D0(1, viewModel, app.rssfeed.RssFeedViewModel::class.java, "updateRssLink", "updateRssLink(Ljava/lang/String;)V", 0, 16),
        app.bookmarks.ActionFunction(0, viewModel, app.rssfeed.RssFeedViewModel::class.java, "submitLink", "submitLink()V", 0, 27),
        composer, 0,
    )
    // This runs in composition, so the message and onEnd fire on every recomposition while e stays
    // true.
    if (cardModel.e) {
        S_2.A(q_2(2131952383, null, null, 14), composer, 0)
        onEnd.invoke()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.B_2(onSubscriptionsEnd, viewModel, changed, 5))
    }
}

/**
 * Draws a fixed label, clickable only when enabled, with a small progress indicator centered over
 * it while isLoading.
 */
fun LoadingTextButton(enabled: Boolean, onClick: Kb.d_2, isLoading: Boolean, composer: p_2, changed: Int) {
    composer.startRestartGroup(861510251)
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(isLoading)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val center = h0.b_2.e
        val modifier = h0.n_2.a
        val measurePolicy = r_2.e(center, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, modifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, measurePolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val label = me.d_2.J(2131952575, composer)
        val clickableModifier = androidx.compose.foundation.a_2.f(modifier, enabled, null, null, onClick, 6)
        val textColor: Long
        // Enabled text uses the theme's secondary color, and disabled text uses k7.c_2.e. Each
        // branch opens its own replace group so the two don't share slots.
        if (enabled) {
            composer.startReplaceGroup(1804849883)
            textColor = (composer.consume(X_2.a) as S.V_2).secondary.value.toLong()
        } else {
            composer.startReplaceGroup(1804851198)
            textColor = k7.c_2.e(composer.consume(X_2.a) as S.V_2, composer)
        }
        composer.endReplaceGroup()
        O1_2.b(
            label, clickableModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            k7.e_2.r(composer.consume(W1_2.a) as V1_2, composer), composer, 0, 0, 65528,
        )
        composer.startReplaceGroup(1804854180)
        if (isLoading) {
            T0_2.b(
                0.0f, 0, 0, 28, (composer.consume(X_2.a) as S.V_2).secondary.value.toLong(), 0L, composer,
                boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier, 18f), center),
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Oc.d_2(enabled, onClick, isLoading, changed))
    }
}

/**
 * Emits one node with the H_2.a measure policy and modifier, then hands content to F3.a_2.p. Only
 * the modifier's slot is checked for skipping.
 */
fun SimpleLayout(modifier: h0.q_2, content: d0.a_2, composer: p_2, changed: Int) {
    composer.startRestartGroup(-2105228848)
    if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = H_2.a
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, modifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, measurePolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        F3.a_2.p(6, composer, content, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A.w_2(modifier, content, changed, 4))
    }
}

/**
 * Draws icon centered in a box sized from size, with a click wrapper, and has no skip check. The
 * tint branch uses r0_2.a, and without a tint ae.e_2.n is used.
 */
fun ClickableImageIcon(
    icon: t0.b_2, modifier: h0.q_2?, size: Float, tint: w_2?, onClick: Bd.a_2<Any?>?, composer: p_2, changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(315656545)
    val baseModifier = h0.n_2.a
    // Without defaults bit 2 the modifier is non-null-asserted, so a null modifier then throws
    // NullPointerException.
    val currentModifier = if ((defaults and 2) != 0) baseModifier else modifier!!
    val currentTint = if ((defaults and 0x10) != 0) null else tint
    val currentOnClick = if ((defaults and 0x40) != 0) null else onClick
    val sized = androidx.compose.foundation.layout.d_2.k(currentModifier, size)
    val clickable = currentOnClick != null
    composer.startReplaceGroup(535014559)
    // Rebuilds the wrapper when the slot under 0x380000 is uncertain and composer.changed reports
    // a new onClick, or when the slot already reads changed.
    val onClickChanged = (((changed and 0x380000) xor 0x180000) > 1048576 && composer.changed(currentOnClick)) ||
        (changed and 0x180000) == 1048576
    var clickAction = composer.rememberedValue()
    if (onClickChanged || clickAction == V.l_2.a) {
        clickAction = A9.j(6, currentOnClick)
        composer.updateRememberedValue(clickAction)
    }
    val clickHandler = clickAction as Bd.c_2<Any?, Any?>
    composer.endReplaceGroup()
    val clickableModifier = M_2.b(sized, clickable, clickHandler)
    val measurePolicy = r_2.e(h0.b_2.a, false)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materialized = h0.a_2.c(composer, clickableModifier)
    val constructor = G0.j.b
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    V.d_2.R(G0.j.f, composer, measurePolicy)
    V.d_2.R(G0.j.e, composer, localMap)
    val setKeyHash = G0.j.g
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
    }
    V.d_2.R(G0.j.d, composer, materialized)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val center = h0.b_2.e
    if (currentTint != null) {
        composer.startReplaceGroup(-984629327)
        r0_2.a(
            icon, "", boxScope.a(androidx.compose.foundation.layout.d_2.k(baseModifier, size), center), currentTint.a,
            composer, ((changed shr 6) and 0x70) or 8 or ((changed shr 3) and 0x1c00), 0,
        )
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-984340531)
        ae.e_2.n(
            icon, "", boxScope.a(androidx.compose.foundation.layout.d_2.k(baseModifier, size), center), null, null,
            0.0f, composer, ((changed shr 6) and 0x70) or 8, 120,
        )
        composer.endReplaceGroup()
    }
    composer.endNode()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(h1_2(icon, currentModifier, size, currentTint, currentOnClick, changed, defaults))
    }
}

/**
 * Draws icon at currentSize in the center of a clickable box. The box is sized from touchSize.a
 * when given and from currentSize otherwise, so the touch area can be larger than the icon.
 */
fun ClickableVectorIcon(
    icon: u0.f_2, modifier: h0.q_2?, size: Float, contentDescription: String, touchSize: b1.e_2?, onClick: Bd.a_2<Any?>?,
    tint: Long, composer: p_2, changed: Int, defaults: Int,
) {
    composer.startRestartGroup(-404399808)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    var currentSize = size
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(size)) 256 else 128)
    }
    val descriptionDefault = defaults and 8
    var currentDescription = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 2048 else 1024)
    }
    val touchSizeDefault = defaults and 0x10
    var currentTouchSize = touchSize
    if (touchSizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(touchSize)) 16384 else 8192)
    }
    val onClickDefault = defaults and 0x20
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changed(tint)) 1048576 else 524288)
    }
    val currentOnClick: Bd.a_2<Any?>?
    if ((dirty and 0x2db6db) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        currentOnClick = onClick
    } else {
        composer.startDefaults()
        val baseModifier = h0.n_2.a
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentOnClick = onClick
        } else {
            // Defaults: modifier h0.n_2.a, size 28f, an empty description, no touchSize and no
            // onClick. With no onClick the box is not clickable.
            if (modifierDefault != 0) {
                currentModifier = baseModifier
            }
            if (sizeDefault != 0) {
                currentSize = 28f
            }
            if (descriptionDefault != 0) {
                currentDescription = ""
            }
            if (touchSizeDefault != 0) {
                currentTouchSize = null
            }
            currentOnClick = if (onClickDefault == 0) onClick else null
        }
        composer.endDefaults()
        val clickable = currentOnClick != null
        composer.startReplaceGroup(534992913)
        // The wrapper is rebuilt when onClick's slot 5 says changed (131072).
        val onClickChanged = (dirty and 0x70000) == 131072
        var clickAction = composer.rememberedValue()
        if (onClickChanged || clickAction == V.l_2.a) {
            clickAction = W0_2(1, currentOnClick)
            composer.updateRememberedValue(clickAction)
        }
        val click = clickAction as Bd.a_2<Any?>
        composer.endReplaceGroup()
        val touchModifier = androidx.compose.foundation.layout.d_2.k(
            androidx.compose.foundation.a_2.f(currentModifier, clickable, null, null, click, 6),
            if (currentTouchSize != null) currentTouchSize.a else currentSize,
        )
        val measurePolicy = r_2.e(h0.b_2.a, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, touchModifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, measurePolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        // icon keeps slot 0. contentDescription moves from slot 3 to 1 via shr 6, and tint moves
        // from slot 6 to 3 via shr 9, matching r0_2.b's order.
        r0_2.b(
            icon, currentDescription,
            androidx.compose.foundation.layout.d_2.k(
                androidx.compose.foundation.layout.b_2.a.a(baseModifier, h0.b_2.e), currentSize,
            ),
            tint, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x1c00), 0,
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(k1_2(
            icon, currentModifier, currentSize, currentDescription, currentTouchSize, currentOnClick, tint, changed,
            defaults,
        ))
    }
}

/**
 * Lays out a column: a row with the RSS icon and title, a divider, a description, the link input,
 * a submit button and an optional progress indicator. Its values come from uiModel, and the link
 * change and submit callbacks are wrapped in remembered lambdas.
 */
fun RssLinkCard(uiModel: K9.c_2, onLinkChange: H.D0, onSubmit: Function0<*>, composer: p_2, changed: Int) {
    composer.startRestartGroup(1752057958)
    val dirty = changed or (if (composer.changed(uiModel)) 4 else 2) or (if (composer.changedInstance(onLinkChange)) 32 else 16) or
        (if (composer.changedInstance(onSubmit)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = h0.n_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, padding)
        val columnPolicy = y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = h0.a_2.c(composer, paddedModifier)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = G0.j.f
        V.d_2.R(setMeasurePolicy, composer, columnPolicy)
        val setLocals = G0.j.e
        V.d_2.R(setLocals, composer, columnLocals)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = G0.j.d
        V.d_2.R(setModifier, composer, columnMaterialized)
        val centerVertically = h0.b_2.v
        val rowPolicy = t0_2.b(A.k_2.a, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = h0.a_2.c(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(setMeasurePolicy, composer, rowPolicy)
        V.d_2.R(setLocals, composer, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            l2.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        V.d_2.R(setModifier, composer, rowMaterialized)
        // The outlined RSS icon is built once and stored in me.l_2.c. Later calls anywhere reuse
        // that instance.
        var rssIcon = me.l_2.c
        if (rssIcon == null) {
            val builder = u0.e_2("Outlined.RssFeed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = w_2.Black.value.toLong()
            val dotFill = W_2(black)
            val dotPath = ArrayList<Any>(32)
            dotPath.add(u0.n_2(6.18f, 17.82f))
            dotPath.add(v_2(-2.18f, 0.0f))
            dotPath.add(u0.r_2(2.18f, 2.18f, 0.0f, true, true, 4.36f, 0.0f))
            dotPath.add(u0.r_2(2.18f, 2.18f, 0.0f, true, true, -4.36f, 0.0f))
            u0.e_2.a(builder, dotPath, dotFill)
            val wavesFill = W_2(black)
            val wavesPath = L2.c_2(13)
            wavesPath.z(4.0f, 4.44f)
            wavesPath.F(2.83f)
            wavesPath.q(7.03f, 0.0f, 12.73f, 5.7f, 12.73f, 12.73f)
            wavesPath.w(2.83f)
            wavesPath.q(0.0f, -8.59f, -6.97f, -15.56f, -15.56f, -15.56f)
            wavesPath.o()
            wavesPath.z(4.0f, 10.1f)
            wavesPath.F(2.83f)
            wavesPath.q(3.9f, 0.0f, 7.07f, 3.17f, 7.07f, 7.07f)
            wavesPath.w(2.83f)
            wavesPath.q(0.0f, -5.47f, -4.43f, -9.9f, -9.9f, -9.9f)
            wavesPath.o()
            u0.e_2.a(builder, wavesPath.b, wavesFill)
            rssIcon = builder.b()
            me.l_2.c = rssIcon
        }
        val colorsLocal = X_2.a
        val primaryColor = (composer.consume(colorsLocal) as S.V_2).secondary.value.toLong()
        r0_2.b(
            rssIcon, null, M_2.f(androidx.compose.foundation.layout.d_2.k(modifier, 28f), 1), primaryColor, composer,
            432, 0,
        )
        val title = me.d_2.J(2131952572, composer)
        val typographyLocal = W1_2.a
        val titleStyle = k7.e_2.a(k7.e_2.t(composer.consume(typographyLocal) as V1_2, composer), composer)
        O1_2.b(
            title, null, 0L, 0L, s_2.ExtraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608,
            0, 65502,
        )
        composer.endNode()
        V0_2.g(2, 54, 4, 0L, composer, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, padding, 1))
        val description = me.d_2.J(2131952573, composer)
        val descriptionStyle = k7.e_2.y(composer.consume(typographyLocal) as V1_2, composer)
        O1_2.b(
            description, androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532,
        )
        val inputLabel = me.d_2.J(2131952574, composer)
        composer.startReplaceGroup(-506746262)
        val errorRes = uiModel.a
        // A null uiModel.a gives no error text. Otherwise it is read as a string resource id.
        val errorText = if (errorRes == null) null else me.d_2.J(errorRes, composer)
        composer.endReplaceGroup()
        val inputModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)
        composer.startReplaceGroup(-506749213)
        // The link change wrapper is rebuilt when onLinkChange's slot 1 says changed (32).
        val linkChangeChanged = (dirty and 0x70) == 32
        var rememberedLinkChange = composer.rememberedValue()
        val empty = V.l_2.a
        if (linkChangeChanged || rememberedLinkChange == empty) {
            rememberedLinkChange = A6.c0_2(onLinkChange, 24)
            composer.updateRememberedValue(rememberedLinkChange)
        }
        val linkChange = rememberedLinkChange as Bd.c_2<Any?, Any?>
        composer.endReplaceGroup()
        androidx.core.widget.d_2.r(
            inputLabel, linkChange, inputModifier, null, errorText, uiModel.c, 0, null, null, null, composer, 384, 0,
            16216,
        )
        val buttonSize = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(modifier, 240f), 60f),
            0.0f, padding, 0.0f, 0.0f, 13,
        )
        val centerHorizontally = h0.b_2.y
        val buttonModifier = F3.a_2.i(centerHorizontally, buttonSize)
        val buttonShape = G.f_2.a
        composer.startReplaceGroup(-1180610951)
        val containerColor = k7.c_2.g(composer.consume(colorsLocal) as S.V_2, composer)
        val disabledContainerColor = k7.c_2.d(composer.consume(colorsLocal) as S.V_2, composer)
        val disabledContentColor = (composer.consume(colorsLocal) as S.V_2).primary.value.toLong()
        val buttonColors = S.M_2.a(
            containerColor, (composer.consume(colorsLocal) as S.V_2).primary.value.toLong(), disabledContainerColor, disabledContentColor,
            composer, 0,
        )
        composer.endReplaceGroup()
        composer.startReplaceGroup(-506741440)
        // The submit wrapper is rebuilt when onSubmit's slot 2 says changed (256).
        val submitChanged = (dirty and 0x380) == 256
        var rememberedSubmit = composer.rememberedValue()
        if (submitChanged || rememberedSubmit == empty) {
            rememberedSubmit = A6.k_2(onSubmit, 13)
            composer.updateRememberedValue(rememberedSubmit)
        }
        val submit = rememberedSubmit as Bd.a_2<Any?>
        composer.endReplaceGroup()
        val buttonContent = K9.b_2.a
        // The button's enabled flag comes from uiModel.d, and its content is the fixed K9.b_2.a.
        V0_2.j(submit, buttonModifier, uiModel.d, buttonShape, buttonColors, null, null, buttonContent, composer, 805306368, 480)
        composer.startReplaceGroup(-506726371)
        // The progress indicator is shown only while uiModel.b is true, below the button.
        if (uiModel.b) {
            T0_2.d(
                0.0f, 0, 0, 28, (composer.consume(colorsLocal) as S.V_2).secondary.value.toLong(), 0L, composer,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(HorizontalAlignElement(centerHorizontally), 0.8f),
                    0.0f, 8f, 1,
                ),
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(O(changed, 6, uiModel, onLinkChange, onSubmit))
    }
}

/**
 * Shows a section header with see-all, a spacer and a horizontal row of items built by F0_2 from
 * the section and every click callback. The modifier slot is filled with 0x30000000, and h0.n_2.a
 * replaces the modifier whenever the body runs.
 */
fun HorizontalSection(
    section: S8.y_2, onEpisodeClicked: Bd.c_2<Any?, Any?>, onAudioBookClicked: Bd.c_2<Any?, Any?>, onArticleClicked: Bd.c_2<Any?, Any?>,
    onPlaylistClicked: Bd.c_2<Any?, Any?>, onUserClicked: Bd.c_2<Any?, Any?>, onMoreClicked: Bd.c_2<Any?, Any?>, onSeeAllClicked: Bd.a_2<Any?>,
    isPlaying: Boolean, modifier: h0.q_2, composer: p_2, changed: Int,
) {
    composer.startRestartGroup(206894932)
    val dirty = changed or (if (composer.changed(section)) 4 else 2) or (if (composer.changedInstance(onEpisodeClicked)) 32 else 16) or
        (if (composer.changedInstance(onAudioBookClicked)) 256 else 128) or (if (composer.changedInstance(onArticleClicked)) 2048 else 1024) or
        (if (composer.changedInstance(onPlaylistClicked)) 16384 else 8192) or (if (composer.changedInstance(onUserClicked)) 131072 else 65536) or
        (if (composer.changedInstance(onMoreClicked)) 1048576 else 524288) or (if (composer.changedInstance(onSeeAllClicked)) 8388608 else 4194304) or
        (if (composer.changed(isPlaying)) 67108864 else 33554432) or 0x30000000
    val currentModifier: h0.q_2
    if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        currentModifier = h0.n_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.c(currentModifier, 1.0f)
        val columnPolicy = y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, fillWidth)
        val constructor = G0.j.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(G0.j.f, composer, columnPolicy)
        V.d_2.R(G0.j.e, composer, localMap)
        val setKeyHash = G0.j.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.R(G0.j.d, composer, materialized)
        val padding = 16f
        val headerModifier = androidx.compose.foundation.layout.a_2.m(currentModifier, padding, 0.0f, 2)
        val subtitle = section.c
        // onSeeAllClicked's slot 7 (0x1c00000) shifted right by 18 becomes slot 1, its position in
        // the header call.
        Dd.a_2.z(section.b, onSeeAllClicked, headerModifier, false, subtitle, composer, ((dirty shr 18) and 0x70) or 0x180, 8)
        A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(currentModifier, padding))
        val contentPadding = androidx.compose.foundation.layout.a_2.a(padding, 0.0f, 2)
        val itemSpacing = A.k_2.g(12f)
        composer.startReplaceGroup(-1917372965)
        // The row content is rebuilt if any tracked slot reads changed: section, the six item
        // callbacks or isPlaying. onSeeAllClicked and the modifier are not keys.
        val itemsInvalid = ((dirty and 0x70000) == 131072) or (((dirty and 0xe) == 4) or
            ((0xe000000 and dirty) == 67108864) or ((0x380000 and dirty) == 1048576) or
            ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
            ((0xe000 and dirty) == 16384))
        var rememberedItems = composer.rememberedValue()
        if (itemsInvalid || rememberedItems == V.l_2.a) {
            val items = F0_2(
                section, isPlaying, onMoreClicked, onEpisodeClicked, onAudioBookClicked, onArticleClicked,
                onPlaylistClicked, onUserClicked,
            )
            composer.updateRememberedValue(items)
            rememberedItems = items
        }
        val rowContent = rememberedItems as Bd.c_2<Any?, Any?>
        composer.endReplaceGroup()
        a.a_2.k(null, null, contentPadding, itemSpacing, null, null, false, rowContent, composer, 24960, 235)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(G0_2(
            section, onEpisodeClicked, onAudioBookClicked, onArticleClicked, onPlaylistClicked, onUserClicked,
            onMoreClicked, onSeeAllClicked, isPlaying, currentModifier, changed,
        ))
    }
}

/**
 * Renders a profile through me.l_2.V with isFollowing and onClick. The modifier slot is filled
 * with 0xc00, and h0.n_2.a replaces the modifier when the body runs.
 */
fun ProfileContent(uiModel: S8.z_2, onClick: Bd.c_2<Any?, Any?>, isFollowing: Boolean, modifier: h0.q_2, composer: p_2, changed: Int) {
    composer.startRestartGroup(1390763173)
    val dirty = (if (composer.changed(uiModel)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(isFollowing)) 256 else 128) or 0xc00
    var currentModifier = modifier
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        currentModifier = h0.n_2.a
        // Only the Profile type is handled. Any other uiModel.e throws nd.k_2 during composition.
        if (uiModel.e != app.home.model2.B0_2.Profile) {
            throw nd.k_2("An operation is not implemented.")
        }
        me.l_2.V(
            uiModel, isFollowing, onClick, composer,
            ((dirty shl 6) and 0x1c00) or ((dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70)) or 0x6000,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(A9.N(uiModel, onClick, isFollowing, currentModifier, changed, 2))
    }
}
