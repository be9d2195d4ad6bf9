package Kd

/** kotlin.text trim() on a String (StringsKt, called as an extension). */
fun String.W0(): String = this.trim()
