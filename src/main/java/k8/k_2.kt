@file:JvmName("k_2Kt")
package k8

/** AudioBook (R8 name). */
typealias k_2 = app.home.model2.AudioBook
