/*
 * Wraps the AppTypography extension functions as static calls, turning each receiver into an
 * explicit first parameter. Function a transforms a text style the caller already has. Every other
 * function reads one named style from a typography value. All calls pass the composer through
 * unchanged and return what the AppTypography extension produces, so any remembering or theme
 * lookup happens there and not here.
 */
package k7

import P0.M_2
import S.V1_2
import V.p_2
import theme.AppTypography

/**
 * R8 name of theme.AppTypography: a = withSsFeatures on a text style, then the Typography style accessors in
 * declaration order (b = largeTitleStyle ... z = monoStyle).
 */
object e_2 {
    /**
     * Unlike the accessors below, the style parameter is non-nullable, so Kotlin's parameter check
     * rejects a null with NullPointerException on entry instead of a !! doing so.
     */
    @JvmStatic fun a(style: M_2, composer: p_2): M_2 = with(AppTypography) { style.withSsFeatures(composer) }
    /**
     * From here on a null typography fails at the !! with NullPointerException before the style
     * extension runs; the typography itself is never stored.
     */
    @JvmStatic fun b(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.largeTitleStyle(composer) }
    @JvmStatic fun c(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.bodyStyle(composer) }
    @JvmStatic fun d(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.captionStyle(composer) }
    @JvmStatic fun e(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.subtitleStyle(composer) }
    @JvmStatic fun f(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.labelStyle(composer) }
    @JvmStatic fun g(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.buttonStyle(composer) }
    @JvmStatic fun h(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.smallStyle(composer) }
    @JvmStatic fun i(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.headerStyle(composer) }
    @JvmStatic fun j(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.titleMediumStyle(composer) }
    @JvmStatic fun k(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.overlineStyle(composer) }
    @JvmStatic fun l(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.captionBoldStyle(composer) }
    @JvmStatic fun m(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.bodySmallStyle(composer) }
    @JvmStatic fun n(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.hintStyle(composer) }
    @JvmStatic fun o(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.displayStyle(composer) }
    @JvmStatic fun p(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.footnoteStyle(composer) }
    @JvmStatic fun q(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.footnoteBoldStyle(composer) }
    @JvmStatic fun r(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.subheadStyle(composer) }
    @JvmStatic fun s(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.bodyBoldStyle(composer) }
    @JvmStatic fun t(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.titleSmallStyle(composer) }
    @JvmStatic fun u(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.tagStyle(composer) }
    @JvmStatic fun v(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.ctaStyle(composer) }
    @JvmStatic fun w(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.heroStyle(composer) }
    @JvmStatic fun x(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.codeStyle(composer) }
    @JvmStatic fun y(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.codeLargeStyle(composer) }
    /**
     * With z, all single letters a through z are taken in this object, so any further accessor
     * here needs a longer name.
     */
    @JvmStatic fun z(typography: V1_2?, composer: p_2): M_2 = with(AppTypography) { typography!!.monoStyle(composer) }
}
