package com.bumptech.glide

import kotlin.random.Random

// kotlin.random members under their R8 names, as ComposeScreensKt.randomLongInRange reads them.

/** Random.Default (the companion's static instance field). */
val Random.Default.a: Random get() = this

/** Random.nextLong(from, until). */
fun Random.f(from: Long, until: Long): Long = nextLong(from, until)

/** Random.nextLong(). */
fun Random.e(): Long = nextLong()

/** LongRange.first. */
val LongRange.a: Long get() = first

/** LongRange.last. */
val LongRange.b: Long get() = last
