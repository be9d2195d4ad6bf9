package Kd

/** Obfuscated kotlin.text.Charsets: a = UTF_8. */
object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
