@file:JvmName("f_2Kt")
package k8

/** Article (R8 name). */
typealias f_2 = app.home.model2.Article
