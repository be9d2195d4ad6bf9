/*
 * Lets code in this package name java.util.concurrent.Executor as QueryExecutor.
 */
package executor

typealias QueryExecutor = java.util.concurrent.Executor
