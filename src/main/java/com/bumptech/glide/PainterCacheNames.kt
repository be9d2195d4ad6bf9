@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.bumptech.glide

import android.util.TypedValue
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceIdCache
import java.lang.ref.WeakReference

// The library members that HomeSectionContent's copy of painterResource reads, under the names R8
// gave them. R8 inlined private fields and a private method of the caches (ResourceIdCache.resIdPathMap,
// ImageVectorCache.map, MutableIntObjectMap.findAbsoluteInsertIndex); those are reached by reflection.

private val resIdPathMapField by lazy {
    Class.forName("androidx.compose.ui.res.ResourceIdCache").getDeclaredField("resIdPathMap").apply { isAccessible = true }
}
private val vectorMapField by lazy {
    Class.forName("androidx.compose.ui.res.ImageVectorCache").getDeclaredField("map").apply { isAccessible = true }
}
private val insertIndexMethod by lazy {
    MutableIntObjectMap::class.java.getDeclaredMethod("findAbsoluteInsertIndex", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

/** ResourceIdCache.resIdPathMap. */
val ResourceIdCache.a: MutableIntObjectMap<TypedValue>
    get() = resIdPathMapField.get(this) as MutableIntObjectMap<TypedValue>

/** ImageVectorCache.map. */
val ImageVectorCache.a: HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>
    get() = vectorMapField.get(this) as HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>

/** ImageVectorEntry.imageVector. */
val ImageVectorCache.ImageVectorEntry.a: ImageVector get() = imageVector

/** MutableIntObjectMap.get(key). */
fun <V> MutableIntObjectMap<V>.f(key: Int): V? = get(key)

/** MutableIntObjectMap.findAbsoluteInsertIndex(key): the slot a new key is written at. */
fun MutableIntObjectMap<*>.d(key: Int): Int = insertIndexMethod.invoke(this, key) as Int

/** The map's key slots. */
val MutableIntObjectMap<*>.b: IntArray get() = keys

/** The map's value slots. */
val MutableIntObjectMap<*>.c: Array<Any?> get() = values

/** AndroidImageBitmap.bitmap. */
val androidx.compose.ui.graphics.AndroidImageBitmap.a: android.graphics.Bitmap get() = bitmap
