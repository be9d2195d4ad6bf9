package androidx.appcompat.app

import android.os.Bundle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dagger.internal.Preconditions
import java.io.File
import kotlin.reflect.KClass
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

/**
 * Library members of this R8-merged holder: L = Preconditions.checkNotNullFromProvides, O = a class's canonical
 * name (the ViewModelProvider default-key helper), i = DpSize(width, height), g0 = an empty Bundle (bundleOf()),
 * Y = okio File.source(), K = okio Source.buffer(). Its other members are app code.
 */
object a_2 {
    @JvmStatic
    fun <T> L(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun O(modelClass: KClass<*>): String? = modelClass.qualifiedName

    @JvmStatic
    fun O(modelClass: Class<*>): String? = modelClass.canonicalName

    @JvmStatic
    fun i(width: Float, height: Float): DpSize = DpSize(width.dp, height.dp)

    @JvmStatic
    fun g0(): Bundle = Bundle()

    @JvmStatic
    fun Y(file: File): Source = file.source()

    @JvmStatic
    fun K(source: Source): BufferedSource = source.buffer()
}
