/*
 * A second name for Job, interchangeable with q0_2 wherever either appears.
 */
package Md

typealias x0_2 = kotlinx.coroutines.Job
