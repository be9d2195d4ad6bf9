/*
 * Gathers many unrelated adapters into one class: a constructor sets an integer kind and stores a
 * delegate in target, and each method casts target to the type its role needs and forwards to it.
 * The roles include a player controller over PlayerStore, a metadata builder over a Bundle, Coil
 * memory-cache key creation and lookup, disk-cache commit, menu and bottom-navigation callbacks,
 * media-session resumption callbacks and emoji load state. Roles share no state except target, and
 * a method called on an instance built for another role fails at its cast. Within the player role,
 * construction activates the store and releaseResources later tears it down.
 */
package app.media
import com.telberia.podcast.R

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Y0_2
import androidx.appcompat.widget.a0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.core.os.bundleOf
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.util.Util
import androidx.media3.session.B0_2
import androidx.media3.session.K1_2
import androidx.media3.session.O0_2
import androidx.media3.session.Q0_2
import androidx.media3.session.Z0_2
import androidx.media3.session.l0_2
import androidx.media3.session.u0_2
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import app.auth.NormeNoRepository
import app.disk.CacheEditor
import app.entries.EntriesBuilder
import app.home.model2.Episode
import app.image.ImageRequestHelper
import app.mediaitem.toMediaItem
import app.nav.ItemSelectedListener
import app.player2.PlayerStore
import app.player3.PlayerSeekable
import coil.EventListener
import coil.RealImageLoader
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.disk.DiskLruCache
import coil.disk.RealDiskCache
import coil.intercept.RealInterceptorChain
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import app.size.Size
import coil.util.allowInexactSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.common.util.concurrent.FutureCallback
import kotlinx.coroutines.cancel
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// One class serving several roles; kind tells which role this instance plays and target holds its delegate.
class MediaAdapterLibraryRoles : PlayerSeekable, MenuPresenter.Callback, MenuBuilder.Callback, a0_2, O0_2,
    FutureCallback<Any?>, com.google.android.material.button.a_2, StrongMemoryCache {

    /**
     * Role selector. Among the methods, only onMenuModeChange and onMenuItemSelected branch on it
     * (6 against anything else); the others assume the matching constructor was used.
     */
    val kind: Int
    /**
     * The runtime type depends on the constructor that ran, and it stays null with the (kind,
     * flag) constructor.
     */
    var target: Any? = null

    /**
     * Leaves target null, so only methods that never read target, such as the empty overrides, can
     * run on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(normeNoRepository: NormeNoRepository) {
        kind = 2
        target = normeNoRepository
    }

    /**
     * Activates the store here if it is not yet active, so pause2, resume and seekTo2 can delegate
     * at once; releaseResources sets activated back to false, so a later instance initializes it
     * again.
     */
    constructor(defaultPlayerManager: PlayerStore) {
        kind = 1
        target = defaultPlayerManager
        if (!defaultPlayerManager.activated) {
            defaultPlayerManager.initialize()
        }
    }

    constructor(builder: EntriesBuilder) {
        kind = 21
        // Copies the entries into a fresh HashMap before wrapping it read-only, so later changes
        // to the builder's map do not show through this instance.
        target = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    constructor(imageLoader: RealImageLoader, requestHelper: ImageRequestHelper) {
        kind = 27
        // newCacheKey and getCacheValue read this loader's keyers and memory cache.
        target = imageLoader
    }

    constructor(store: ViewModelStore, factory: e0_2?, defaultCreationExtras: CreationExtras) {
        kind = 10
        target = l0_2(store, factory, defaultCreationExtras)
    }

    constructor(view: TextView) {
        kind = 16
        target = EmojiTextViewHelper(view)
    }

    constructor(text: EditText) {
        kind = 15
        target = EmojiEditTextHelper(text)
    }

    constructor(threadFactory: ThreadFactory) {
        kind = 28
        // No core threads, no practical upper bound and a SynchronousQueue hand-off: each task
        // runs on an idle thread or a new one, and idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 25 gets a connection pool on the shared TaskRunner; every other kind gets an empty
        // Bundle, which the put methods fill.
        target = when (kind) {
            25 -> RealConnectionPool(TaskRunner.INSTANCE)
            else -> Bundle()
        }
    }

    private fun skipMenu(menu: MenuBuilder) {
    }

    /**
     * Walks the keyers in registration order and keeps the first non-null key from a keyer whose
     * type accepts the data's class. If a matching keyer returns null, the search moves on to the
     * next one. With no key at all it returns null.
     */
    fun newCacheKey(request: ImageRequest, data: Any, options: Options, eventListener: EventListener): MemoryCache.Key? {
        val keyers = (target as RealImageLoader).components.keyers
        var base: String? = null
        for (index in keyers.indices) {
            val (keyer, type) = keyers[index]
            if (type.isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                base = (keyer as Keyer<Any>).key(data, options)
                if (base != null) {
                    break
                }
            }
        }
        if (base == null) {
            return null
        }
        val parameters = request.parameters.entries
        val parameterKeys: Map<String, String>
        if (parameters.isEmpty()) {
            parameterKeys = emptyMap()
        } else {
            parameterKeys = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // No parameter entry can become part of a memory cache key.
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        // Without parameters the key carries an empty extras map.
        if (parameterKeys.isEmpty()) {
            return MemoryCache.Key(base, emptyMap())
        }
        return MemoryCache.Key(base, parameterKeys.toMutableMap())
    }

    fun pause2() {
        (target as PlayerStore).pause2()
    }

    fun putBitmap(key: String?, bitmap: Bitmap?) {
        // The map gives the expected value type for known metadata keys (2 for Bitmap here). Keys
        // absent from the map are accepted with any value type.
        val keyTypes = MediaMetadataCompat.c
        if (keyTypes.containsKey(key) && keyTypes[key] != 2) {
            throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
        }
        (target as Bundle).putParcelable(key, bitmap)
    }

    fun putLong(value: Long, key: String?) {
        val keyTypes = MediaMetadataCompat.c
        // Type code 0 marks keys that must hold a long.
        if (keyTypes.containsKey(key) && keyTypes[key] != 0) {
            throw IllegalArgumentException("The $key key cannot be used to put a long")
        }
        (target as Bundle).putLong(key, value)
    }

    /**
     * Builds the rating's framework object once and caches it in rating.c, so later calls for the
     * same rating reuse it. The helper call is chosen by rating style and by whether the rating is
     * rated.
     */
    fun putRating(key: String?, rating: RatingCompat) {
        val keyTypes = MediaMetadataCompat.c
        if (keyTypes.containsKey(key) && keyTypes[key] != 3) {
            throw IllegalArgumentException("The $key key cannot be used to put a Rating")
        }
        val ratingObject: Parcelable?
        if (rating.c == null) {
            val rated = rating.d()
            val style = rating.a
            if (rated) {
                val value = rating.b
                when (style) {
                    1 -> {
                        // For style 1 the condition reduces to value == 1.0f; for example a value
                        // of 1.0 passes true and 0.0 passes false.
                        rating.c = android.support.v4.media.g_2.g(style == 1 && value == 1.0f)
                        ratingObject = rating.c as Parcelable?
                    }
                    2 -> {
                        // For style 2 the condition likewise reduces to value == 1.0f.
                        rating.c = android.support.v4.media.g_2.j(style == 2 && value == 1.0f)
                        ratingObject = rating.c as Parcelable?
                    }
                    3, 4, 5 -> {
                        rating.c = android.support.v4.media.g_2.i(style, rating.c())
                        ratingObject = rating.c as Parcelable?
                    }
                    6 -> {
                        // Inside this branch the style is 6 and the rating is rated, so the
                        // condition always takes value; for example 42.5 passes through unchanged.
                        rating.c = android.support.v4.media.g_2.h(if (style != 6 || !rating.d()) -1.0f else value)
                        ratingObject = rating.c as Parcelable?
                    }
                    else -> ratingObject = null
                }
            } else {
                // Unrated ratings are built from their style alone.
                rating.c = android.support.v4.media.g_2.k(style)
                ratingObject = rating.c as Parcelable?
            }
        } else {
            ratingObject = rating.c as Parcelable?
        }
        (target as Bundle).putParcelable(key, ratingObject)
    }

    fun putString(key: String?, value: String?) {
        val keyTypes = MediaMetadataCompat.c
        // Strings and CharSequences share type code 1 and are both stored as CharSequence.
        if (keyTypes.containsKey(key) && keyTypes[key] != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        }
        (target as Bundle).putCharSequence(key, value)
    }

    fun putText(value: CharSequence?, key: String?) {
        val keyTypes = MediaMetadataCompat.c
        if (keyTypes.containsKey(key) && keyTypes[key] != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a CharSequence")
        }
        (target as Bundle).putCharSequence(key, value)
    }

    // Keeps the current item first and replaces everything after it with the given list.
    fun setQueue(list: List<Episode>) {
        val store = target as PlayerStore
        // With no current item, neither the player nor store.queue changes.
        if (store.latestPlayer.currentMediaItem != null) {
            // Each new media item carries a group-title hint set to the app's name.
            val mediaExtras = bundleOf(
                "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT" to store.context.getString(R.string.app_name)
            )
            // Example: with five items and the current one at index 3, it moves to index 0, items
            // 1 to 4 are removed, and the new list is inserted from index 1. The Int.MAX_VALUE end
            // index covers every item after the first.
            store.latestPlayer.moveMediaItem(store.latestPlayer.currentMediaItemIndex, 0)
            store.latestPlayer.removeMediaItems(1, Int.MAX_VALUE)
            store.latestPlayer.addMediaItems(1, list.map { toMediaItem(it, mediaExtras) })
            // store.queue mirrors only the items after the current one, not the current item
            // itself.
            store.queue.clear()
            store.queue.addAll(list)
        }
    }

    override fun a(value: Int) {
    }

    override fun seekTo2(position: Long) {
        (target as PlayerStore).seekTo2(position)
    }

    /**
     * As a strong cache this instance keeps nothing: get always misses, and set hands each bitmap
     * straight to the weak cache in target.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu before the presenter's callback, if any, is
        // told.
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        val callback = (target as androidx.appcompat.widget.l_2).e
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The size passed to the weak cache is computed from the bitmap by a helper.
        val size = androidx.appcompat.app.b_2.G(bitmap)
        (target as WeakMemoryCache).set(key, bitmap, extras, size)
    }

    /**
     * Both paths require a non-null parentId. When params carry non-null extras, those extras go
     * along; otherwise null is passed. Each path calls impl.c first and then posts a follow-up
     * task through impl.d.r with the same parentId and extras.
     */
    override fun g(seq: Int, params: u0_2?, parentId: String?) {
        val service = target as B0_2
        if (params != null) {
            val extras = params.a
            if (extras != null) {
                if (parentId == null) {
                    throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
                }
                val impl = service.a
                impl.c(extras, parentId)
                impl.d.r.post(com.android.billingclient.api.A_2(impl, parentId, extras))
                return
            }
        }
        if (parentId == null) {
            throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
        }
        val impl = service.a
        impl.c(null, parentId)
        impl.d.r.post(com.android.billingclient.api.A_2(impl, parentId, null))
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = target as androidx.appcompat.widget.l_2
        // The presenter's own menu c is never handled as an opened submenu.
        if (subMenu === presenter.c) {
            return false
        }
        // Records which item opened the submenu before the callback runs.
        presenter.J = (subMenu as SubMenuBuilder).item.itemId
        val callback = presenter.e
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only kind 6 reacts to mode changes.
        when (kind) {
            6 -> {
                (target as ActionMenuView).F?.i(menu)
            }
            else -> {
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Kind 6 forwards to the ActionMenuView's listener chain. Any other kind treats target as
        // a BottomNavigationView and navigates with the NavController held by its listener.
        when (kind) {
            6 -> {
                val listener = (target as ActionMenuView).K
                return listener != null && (listener as Y0_2).a.R.a(item)
            }
            else -> {
                val itemSelectedListener = (target as BottomNavigationView).f
                if (itemSelectedListener != null) {
                    val navController = (itemSelectedListener as ItemSelectedListener).target as NavController
                    // Precondition: the controller must have a current destination that sits
                    // inside a graph, or these assertions throw.
                    val currentDestination = navController.currentDestination!!
                    val parent = currentDestination.parent!!
                    val enterAnim: Int
                    val exitAnim: Int
                    val popEnterAnim: Int
                    val popExitAnim: Int
                    // The pair of animation sets depends on whether the item's destination is an
                    // activity destination.
                    if (parent.findNode(item.itemId, true) is ActivityNavigator.Destination) {
                        enterAnim = 2130772000
                        exitAnim = 2130772001
                        popEnterAnim = 2130772002
                        popExitAnim = 2130772003
                    } else {
                        enterAnim = 2130837532
                        exitAnim = 2130837533
                        popEnterAnim = 2130837534
                        popExitAnim = 2130837535
                    }
                    val popUpToId: Int
                    val popUpToSaveState: Boolean
                    // Items outside the secondary category pop back to the graph's start destination.
                    if ((item.order and 0x30000) == 0) {
                        popUpToId = NavGraph.findStartDestination(navController.graph).id
                        popUpToSaveState = true
                    } else {
                        popUpToId = -1
                        popUpToSaveState = false
                    }
                    // The options launch single-top, restore saved state, and pop up to popUpToId
                    // without removing that destination itself.
                    val navOptions = NavOptions(
                        true, true, popUpToId, false, popUpToSaveState,
                        enterAnim, exitAnim, popEnterAnim, popExitAnim
                    )
                    try {
                        navController.navigate(item.itemId, null, navOptions)
                        val destination = navController.currentDestination
                        if (destination != null && com.bumptech.glide.f_2.R(destination, item.itemId)) {
                            return false
                        }
                    } catch (e: IllegalArgumentException) {
                        val itemId = item.itemId
                        Log.i(
                            "NavigationUI",
                            "Ignoring onNavDestinationSelected for MenuItem " +
                                NavDestination.getDisplayName(navController.context, itemId) +
                                " as it cannot be found from the current destination " +
                                navController.currentDestination,
                            e
                        )
                    }
                    return true
                }
                // Without a selection listener the item is not treated as selected.
                return false
            }
        }
    }

    override fun onFailure(t: Throwable) {
        // Both branches only log, and both end in the same play-button handling, so playback
        // continues even when resumption fails.
        if (t is UnsupportedOperationException) {
            androidx.media3.common.util.Log.w(
                "MSImplBase",
                "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                t
            )
        } else {
            androidx.media3.common.util.Log.e(
                "MSImplBase",
                "Failure calling MediaSession.Callback.onPlaybackResumption(): " + t.message,
                t
            )
        }
        Util.handlePlayButtonAction((target as Z0_2).q)
    }

    override fun onSuccess(result: Any?) {
        // A null result is passed on to K1_2.f unchanged, before the same play-button handling as
        // onFailure.
        val mediaItems = result as Q0_2?
        val session = target as Z0_2
        K1_2.f(session.q, mediaItems)
        Util.handlePlayButtonAction(session.q)
    }

    override fun p(value: Int) {
    }

    override fun resume() {
        (target as PlayerStore).resume()
    }

    override fun s(seq: Int, query: String?, itemCount: Int, params: u0_2?) {
    }

    override fun t(value: Int) {
    }

    override fun u(index: Int, value: Float) {
    }

    /**
     * The order matters: the listener is detached and the player released while requirePlayer can
     * still reach it, and only then is the holder's player set to null. After that the attachments
     * are released, the episode and queue are cleared, and the store's coroutine scope is
     * cancelled.
     */
    fun releaseResources() {
        val store = target as PlayerStore
        store.activated = false
        val listener = store.listener
        val holder = store.playerHolder
        holder.requirePlayer().removeListener(listener)
        holder.requirePlayer().release()
        holder.player = null
        for (attachment in holder.attachments) {
            attachment.release()
        }
        store.currentEpisode = null
        store.queue.clear()
        store.scope.cancel(null)
    }

    fun commitAndGet(): RealDiskCache.RealSnapshot? {
        val editor = target as CacheEditor
        val cache = editor.cache as DiskLruCache
        // Completing the edit and reading the entry back happen under the cache's lock, so no
        // other thread can change the entry between commit and read.
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as DiskLruCache.Entry).key)
        }
        // With no readable entry for the key, the result is null.
        if (snapshot != null) {
            return RealDiskCache.RealSnapshot(snapshot)
        }
        return null
    }

    /**
     * Returns null if memory-cache reads are off for the request, if there is no memory cache, or
     * if neither the strong cache nor the weak cache (checked in that order) holds the key.
     * Otherwise the cached value is returned only if it suits the requested size and scale.
     */
    fun getCacheValue(request: ImageRequest, cacheKey: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        val memoryCache = (target as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?
        val cacheValue = if (memoryCache != null) {
            memoryCache.strongMemoryCache.get(cacheKey) ?: memoryCache.weakMemoryCache.get(cacheKey)
        } else {
            null
        }
        if (cacheValue == null) {
            return null
        }
        val bitmap = cacheValue.bitmap
        val config = bitmap.config
        val isValid = run valid@{
            // A null config is treated as ARGB_8888, so it is never rejected here.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                return@valid false
            }
            // A missing or non-Boolean flag counts as not sampled.
            val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
            // For the original size, only an unsampled bitmap is acceptable.
            if (size == Size.ORIGINAL) {
                return@valid !isSampled
            }
            val transformationSize = cacheKey.extras["coil#transformation_size"]
            if (transformationSize != null) {
                // Transformed results match only when they were made for exactly this size string.
                return@valid transformationSize == size.toString()
            }
            val srcWidth = bitmap.width
            val srcHeight = bitmap.height
            // Non-pixel dimensions become Int.MAX_VALUE, which the exact-size check below accepts
            // as any size.
            val dstWidth = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
            val dstHeight = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
            val allowInexactSize = request.allowInexactSize
            // Example: a 200x100 bitmap requested at 100x100 with FIT scale gets multiplier
            // min(0.5, 1.0) = 0.5; 200 * 0.5 = 100 is within 1 of the width, so the value is
            // accepted.
            if (allowInexactSize) {
                val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                if (abs(dstWidth - srcWidth * downsampleMultiplier) <= 1.0 ||
                    abs(dstHeight - srcHeight * downsampleMultiplier) <= 1.0
                ) {
                    return@valid true
                }
            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - srcWidth) <= 1) &&
                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - srcHeight) <= 1)
            ) {
                return@valid true
            }
            // Otherwise the value is accepted only when no scaling is needed or inexact sizes are
            // allowed, and never when an enlargement would be needed from a sampled bitmap.
            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
        }
        if (isValid) {
            return cacheValue
        }
        return null
    }

    fun getEmojiLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        // 1: emoji data has already loaded successfully.
        if (emojiCompat.loadState == 1) {
            return ConstantBooleanState(true)
        }
        // While emoji data is not loaded, each call registers a new callback and returns a new
        // state that starts at false; the callback receives that state and this instance.
        val loaded = mutableStateOf(false, structuralEqualityPolicy())
        emojiCompat.registerInitCallback(EmojiInitCallback(loaded, this))
        return loaded
    }

    fun clearCallback() {
        (target as NormeNoRepository).callback = null
    }

    companion object {

        @JvmStatic
        fun newResult(
            chain: RealInterceptorChain?,
            request: ImageRequest,
            key: MemoryCache.Key,
            value: MemoryCache.Value
        ): SuccessResult {
            // Builds the drawable from the cached bitmap with the request context's resources. A
            // missing disk-cache key stays null, and a missing sampled flag counts as false.
            val drawable = BitmapDrawable(request.context.resources, value.bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // Placeholder caching is reported only when a chain is given and that chain says so.
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return SuccessResult(
                drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached
            )
        }
    }
}
