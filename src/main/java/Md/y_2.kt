/*
 * Names CoroutineContext, the very type MapperScope also stands for.
 */
package Md

typealias y_2 = kotlin.coroutines.CoroutineContext
