/*
 * Exposes the AppColors scheme accessors as static functions that take the scheme as an ordinary
 * first argument, so callers can read a color without bringing AppColors into scope. Each function
 * unwraps the scheme with !!, so a null scheme throws NullPointerException before any color is
 * read. The composer is passed through unchanged.
 */
package k7

import S.V_2
import V.p_2
import theme.AppColors

/**
 * R8 name of theme.AppColors: its ColorScheme color accessors, in declaration order (a = boxBG ... o = treeColor),
 * each taking the scheme and the composer; b is the LightColors scheme.
 */
object c_2 {
    /**
     * Refers to the same LightColors object that AppColors exposes and is read when c_2 is first
     * initialized.
     */
    @JvmField val b: V_2 = AppColors.LightColors

    /**
     * Every accessor below has this shape: with(AppColors) brings the extension into scope, and
     * the Long it returns is passed back unchanged.
     */
    @JvmStatic fun a(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.boxBG(composer) }
    @JvmStatic fun b(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.coverStroke(composer) }
    @JvmStatic fun c(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.dimmed(composer) }
    @JvmStatic fun d(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.disabled(composer) }
    @JvmStatic fun e(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.disabledText(composer) }
    @JvmStatic fun f(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.line(composer) }
    @JvmStatic fun g(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.mainText(composer) }
    @JvmStatic fun h(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.pageBG(composer) }
    @JvmStatic fun i(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.playButton(composer) }
    @JvmStatic fun j(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.premiumColor(composer) }
    @JvmStatic fun k(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.queue(composer) }
    @JvmStatic fun l(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.secondaryText(composer) }
    @JvmStatic fun m(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.sheetBG(composer) }
    @JvmStatic fun n(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.tabBarIcons(composer) }
    @JvmStatic fun o(scheme: V_2?, composer: p_2): Long = with(AppColors) { scheme!!.treeColor(composer) }
}
