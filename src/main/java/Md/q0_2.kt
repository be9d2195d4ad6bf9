/*
 * Another name for kotlinx.coroutines Job, a cancellable unit of work.
 */
package Md

typealias q0_2 = kotlinx.coroutines.Job
