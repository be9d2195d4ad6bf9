/*
 * Aliases the standard Executor as TransactionRunner, so any Executor fits.
 */
package roomkit

typealias TransactionRunner = java.util.concurrent.Executor
