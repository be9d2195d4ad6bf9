/*
 * MapperScope is only another name for CoroutineContext and adds no behavior.
 */
package Md

typealias MapperScope = kotlin.coroutines.CoroutineContext
