/*
 * Refers to app.ui.ScreenStatus by a shorter name in the base package.
 */
package base

typealias ScreenStatus = app.ui.ScreenStatus
