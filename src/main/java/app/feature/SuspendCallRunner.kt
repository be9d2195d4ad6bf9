/*
 * Passes the suspend block to ThemeLocals.runBlock and returns its Result unchanged.
 */
package app.feature

import navigation.ThemeLocals

suspend fun SuspendCallRunner(block: suspend () -> Any?): Result<Any?> = ThemeLocals.runBlock(block)
