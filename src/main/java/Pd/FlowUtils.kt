/*
 * Lets code name the H0_2 object and its flow helpers as FlowUtils.
 */
package Pd

typealias FlowUtils = H0_2
