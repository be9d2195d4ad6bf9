/*
 * Defines two color schemes and a set of extension accessors that each return one color as a Long.
 * LightColors comes from the X_2.e factory fed with palette colors, while DarkColors is built
 * directly with every slot given. Each accessor opens a replaceable group on the passed composer
 * with its own fixed key, and most call b_2.I(composer) to choose between two palette colors
 * before closing the group. Because of the composer calls, accessors can only be used inside a
 * composition, and none of them reads its V_2 receiver.
 */
package theme

import S.V_2
import S.X_2
import U.a_2
import V.p_2
import androidx.appcompat.app.b_2
import palette.CommonColors

/**
 * Holds only vals and member extension functions, so callers need AppColors in scope, for example
 * with(AppColors), to call the accessors on a V_2.
 */
object AppColors {

    /**
     * PrimaryColor fills 9 of the 15 color slots of LightColors, so changing PrimaryTeal in the
     * palette recolors most of that scheme.
     */
    val PrimaryColor: Long = ColorPalette.PrimaryTeal

    // Built by the scheme factory; slots cleared in the mask keep the factory defaults
    val LightColors: V_2 = X_2.e(
        PrimaryColor,
        ColorPalette.SecondaryCyan,
        PrimaryColor,
        ColorPalette.TertiaryTeal,
        PrimaryColor,
        PrimaryColor,
        PrimaryColor,
        PrimaryColor,
        ColorPalette.SecondaryCyan,
        PrimaryColor,
        ColorPalette.SecondaryCyan,
        ColorPalette.Neutral,
        PrimaryColor,
        ColorPalette.PrimaryLighter,
        PrimaryColor,
        -1220667624
    )

    /**
     * DarkColors reads this, and object properties initialize top to bottom, so it must stay
     * declared above DarkColors.
     */
    val SecondaryColor: Long = ColorPalette.SecondaryCyan

    // Full scheme: app palette colors mixed with the library's token colors
    val DarkColors: V_2 = V_2(
        SecondaryColor,
        PrimaryColor,
        SecondaryColor,
        a_2.f,
        a_2.c,
        ColorPalette.TertiaryTeal,
        PrimaryColor,
        SecondaryColor,
        a_2.g,
        a_2.u,
        a_2.i,
        ColorPalette.Surface,
        a_2.j,
        SecondaryColor,
        PrimaryColor,
        SecondaryColor,
        PrimaryColor,
        a_2.t,
        a_2.h,
        SecondaryColor,
        a_2.d,
        a_2.b,
        ColorPalette.Neutral,
        SecondaryColor,
        a_2.a,
        a_2.e,
        a_2.k,
        ColorPalette.BackgroundAlt,
        a_2.l,
        a_2.m,
        a_2.s,
        a_2.n,
        a_2.o,
        a_2.p,
        a_2.q,
        a_2.r
    )

    // Each accessor below picks its color from the current theme check

    fun V_2.boxBG(composer: p_2): Long {
        // startReplaceGroup and endReplaceGroup must stay paired around the color choice; every
        // accessor in this object passes a different key, so their groups stay apart.
        composer.startReplaceGroup(1120960892)
        // A true result from b_2.I gives PrimaryLighter and false gives BackgroundAlt.
        // BackgroundAlt is also the false-branch color of coverStroke and playButton, so editing
        // it in the palette changes all three.
        val color = if (b_2.I(composer)) ColorPalette.PrimaryLighter else ColorPalette.BackgroundAlt
        composer.endReplaceGroup()
        return color
    }

    fun V_2.coverStroke(composer: p_2): Long {
        composer.startReplaceGroup(-1581912070)
        val color = if (b_2.I(composer)) ColorPalette.CoverStrokeDark else ColorPalette.BackgroundAlt
        composer.endReplaceGroup()
        return color
    }

    // Same color in both themes
    fun V_2.dimmed(composer: p_2): Long {
        composer.startReplaceGroup(-1372773944)
        b_2.I(composer)
        val color = CommonColors.Dimmed
        composer.endReplaceGroup()
        return color
    }

    fun V_2.disabled(composer: p_2): Long {
        composer.startReplaceGroup(-45959224)
        val color = if (b_2.I(composer)) ColorPalette.DisabledDark else ColorPalette.DisabledLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.disabledText(composer: p_2): Long {
        composer.startReplaceGroup(737865960)
        val color = if (b_2.I(composer)) ColorPalette.DisabledTextDark else ColorPalette.DisabledTextLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.line(composer: p_2): Long {
        composer.startReplaceGroup(-953513784)
        // Takes its pair from CommonColors rather than ColorPalette, as dimmed and premiumColor
        // do.
        val color = if (b_2.I(composer)) CommonColors.LineDark else CommonColors.LineLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.mainText(composer: p_2): Long {
        composer.startReplaceGroup(768038664)
        // mainText and pageBG use the same two colors in swapped order. True gives SecondaryCyan
        // text on a PrimaryTeal page, and false gives the reverse, so text and page never share a
        // color in one state.
        val color = if (b_2.I(composer)) ColorPalette.SecondaryCyan else ColorPalette.PrimaryTeal
        composer.endReplaceGroup()
        return color
    }

    fun V_2.pageBG(composer: p_2): Long {
        composer.startReplaceGroup(1062107080)
        val color = if (b_2.I(composer)) ColorPalette.PrimaryTeal else ColorPalette.SecondaryCyan
        composer.endReplaceGroup()
        return color
    }

    fun V_2.playButton(composer: p_2): Long {
        composer.startReplaceGroup(-1758693752)
        // PlayButtonDark is also the false-branch color of sheetBG, so a palette change to it
        // affects both accessors.
        val color = if (b_2.I(composer)) ColorPalette.PlayButtonDark else ColorPalette.BackgroundAlt
        composer.endReplaceGroup()
        return color
    }

    fun V_2.premiumColor(composer: p_2): Long {
        composer.startReplaceGroup(-1483312184)
        val color = if (b_2.I(composer)) CommonColors.PremiumDark else CommonColors.PremiumLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.queue(composer: p_2): Long {
        composer.startReplaceGroup(-324455106)
        val color = if (b_2.I(composer)) ColorPalette.QueueDark else ColorPalette.QueueLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.secondaryText(composer: p_2): Long {
        composer.startReplaceGroup(1230062494)
        val color = if (b_2.I(composer)) ColorPalette.SecondaryTextDark else ColorPalette.SecondaryTextLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.sheetBG(composer: p_2): Long {
        composer.startReplaceGroup(1660646308)
        val color = if (b_2.I(composer)) ColorPalette.SheetDark else ColorPalette.PlayButtonDark
        composer.endReplaceGroup()
        return color
    }

    fun V_2.tabBarIcons(composer: p_2): Long {
        composer.startReplaceGroup(1418655444)
        // Same pair as secondaryText, so tabBarIcons and secondaryText return the same color in
        // either state; giving the icons their own color means editing a branch here.
        val color = if (b_2.I(composer)) ColorPalette.SecondaryTextDark else ColorPalette.SecondaryTextLight
        composer.endReplaceGroup()
        return color
    }

    fun V_2.treeColor(composer: p_2): Long {
        composer.startReplaceGroup(-1735926682)
        // No b_2.I check is made here, so PrimaryDarker comes back in every state; the group is
        // still opened and closed so the start and end calls stay paired.
        val color = ColorPalette.PrimaryDarker
        composer.endReplaceGroup()
        return color
    }
}
