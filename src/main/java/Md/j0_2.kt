@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Md

/** kotlinx.coroutines.JobImpl (a Job with an optional parent). */
internal typealias j0_2 = kotlinx.coroutines.JobImpl
