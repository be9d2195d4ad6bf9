/*
 * Gives kotlinx.coroutines' CoroutineDispatcher a package alias.
 */
package Td

/**
 * It is the same type as d_2 and e_2, so values pass between them unchanged.
 */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
