/*
 * Names material3's ColorScheme and builds one from 36 packed colors, each handed on in order to
 * the ColorScheme constructor.
 */
@file:JvmName("ColorSchemeAliasKt")
package S

typealias V_2 = androidx.compose.material3.ColorScheme

/** ColorScheme from its 36 colors in lowered (packed Long) form, in declaration order. */
fun V_2(
    a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long,
    m: Long, n: Long, o: Long, p: Long, q: Long, r: Long, s: Long, t: Long, u: Long, v: Long, w: Long, x: Long,
    y: Long, z: Long, a0: Long, b0: Long, c0: Long, d0: Long, e0: Long, f0: Long, g0: Long, h0: Long, i0: Long, j0: Long,
): androidx.compose.material3.ColorScheme {
    // toULong keeps the same 64 bits, so each Long is taken as Color's packed value unchanged.
    fun C(x: Long) = androidx.compose.ui.graphics.Color(x.toULong())
    // The arguments are positional, so swapping any two parameters swaps those color roles without
    // any error.
    return androidx.compose.material3.ColorScheme(
        C(a), C(b), C(c), C(d), C(e), C(f), C(g), C(h), C(i), C(j), C(k), C(l), C(m), C(n), C(o), C(p), C(q), C(r),
        C(s), C(t), C(u), C(v), C(w), C(x), C(y), C(z), C(a0), C(b0), C(c0), C(d0), C(e0), C(f0), C(g0), C(h0), C(i0), C(j0),
    )
}
