/*
 * Builds the app's typography: a six-font roboto family, a V1_2 named Base whose styles are
 * library token styles merged with overrides, and several single-font families. Base puts roboto
 * on most of its styles and also sets sizes and weights on a few. The V1_2 extension helpers read
 * the V1_2 currently provided under W1_2.a through composer.consume, pick one of its styles, and
 * copy it through P0.TextStyleCalls.a with a new size or weight, all inside a keyed replaceable
 * group. Because those helpers ignore their receiver, their results follow whatever typography the
 * composition provides, which is Base only if Base is the one provided.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package theme

import Dd.a_2
import P0.M_2
import S.V1_2
import S.W1_2
import U.v_2
import U0.l_2
import U0.s_2
import V.p_2
import app.feature.S_2
import app.coroutine.context.g_2

/**
 * Members initialize in source order, so roboto exists before Base reads it and semiBoldFamily is
 * set before any helper can run.
 */
object AppTypography {

    /**
     * Six entries. The first passes null and 14 where the rest pass an s_2 value and 12, and
     * resource 2131296260 appears twice, with s_2.W200 and with s_2.W300. The property is private,
     * and only Base reads it.
     */
    private val roboto: l_2 = g_2.h(
        a_2.h(2131296262, null, 14),
        a_2.h(2131296260, s_2.W200, 12),
        a_2.h(2131296260, s_2.W300, 12),
        a_2.h(2131296261, s_2.W500, 12),
        a_2.h(2131296259, s_2.Bold, 12),
        a_2.h(2131296258, s_2.Light, 12),
    )

    /**
     * ss01 is the OpenType stylistic-set tag that withSsFeatures places into a copied style.
     */
    val RobotoFeatureSettings = "ss01"

    /**
     * Typography whose styles are the library token styles merged with the app's overrides.
     */
    val Base: V1_2 = V1_2(
        v_2.d.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.e.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.f.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.g.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.h.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.i.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.m.merge(M_2(0L, S_2.S(20), s_2.Light, roboto, 0L, 0, 0, S_2.S(22), null, 16646105)),
        v_2.n.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.o.merge(M_2(0L, 0L, null, roboto, 0L, 0, 0, 0L, null, 16777183)),
        v_2.a.merge(M_2(0L, S_2.S(16), null, roboto, 0L, 0, 0, S_2.S(22), null, 16646109)),
        v_2.b.merge(M_2(0L, S_2.S(14), s_2.W500, roboto, 0L, 0, 0, S_2.S(20), null, 16646105)),
        v_2.c.merge(M_2(0L, S_2.S(12), null, roboto, 0L, 0, 0, S_2.S(16), null, 16646109)),
        // Only letter spacing is overridden here (0.08 in em units)
        v_2.j.merge(M_2(0L, 0L, null, null, S_2.Y(0.08f, 8589934592L), 0, 0, 0L, null, 16777087)),
        v_2.k,
        v_2.l.merge(M_2(0L, S_2.S(10), null, null, 0L, 0, 0, S_2.S(14), null, 16646141)),
    )

    /**
     * Each of these families wraps a single resource font via a_2.h with the same null and 14
     * arguments that roboto's first entry uses.
     */
    val lightFamily: l_2 = g_2.h(a_2.h(2131296258, null, 14))
    val regularFamily: l_2 = g_2.h(a_2.h(2131296263, null, 14))
    val mediumFamily: l_2 = g_2.h(a_2.h(2131296259, null, 14))

    init {
        g_2.h(a_2.h(2131296261, null, 14))
    }

    /**
     * largeTitleStyle is the only helper that sets a family, and it uses this one.
     */
    val semiBoldFamily: l_2 = g_2.h(a_2.h(2131296262, null, 14))

    init {
        g_2.h(a_2.h(2131296260, null, 14))
        g_2.h(a_2.h(2131296269, null, 14))
    }

    // ==================== TEXT STYLE HELPERS ====================
    // Each helper below starts from the typography currently provided in the composition.

    /**
     * Applies the ss01 font feature settings.
     */
    @JvmStatic
    fun M_2.withSsFeatures(composer: p_2): M_2 {
        // Unlike the V1_2 helpers, this one copies its own receiver style instead of a style from
        // the provided typography. Every helper in this object passes a distinct group key, so the
        // groups never collide.
        composer.startReplaceGroup(1667713296)
        // RobotoFeatureSettings fills the sixth value slot, which the V1_2 helpers leave null, and
        // this call uses its own mask, 16777151.
        val style = P0.TextStyleCalls.a(this, 0L, 0L, null, null, null, RobotoFeatureSettings, 0L, 0, 0L, null, null, 16777151)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.largeTitleStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1945272067)
        // consume returns whatever is provided under W1_2.a at this point in the composition; the
        // as cast throws if that value is not a V1_2.
        val base = (composer.consume(W1_2.a) as V1_2).titleSmall
        // The only helper that fills the fifth slot, with semiBoldFamily, along with
        // FontSizes.Title and s_2.Normal on titleSmall; it uses mask 16777177.
        val style = P0.TextStyleCalls.a(base, 0L, FontSizes.Title, s_2.Normal, null, semiBoldFamily, null, 0L, 0, 0L, null, null, 16777177)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.bodyStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1646779689)
        // Same call shape as subtitleStyle, bodySmallStyle, bodyBoldStyle and monoStyle:
        // bodyMedium with 0L size and mask 16777211, differing only in weight, which is s_2.Light
        // here.
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyMedium, 0L, 0L, s_2.Light, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.captionStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-1917088317)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // S_2.S(13) with s_2.Bold; subheadStyle and codeLargeStyle pass the same S_2.S(13) with
        // s_2.W500 and s_2.W400.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(13), s_2.Bold, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.subtitleStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(307925603)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyMedium, 0L, 0L, s_2.Bold, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.labelStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(462986147)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyLarge, 0L, 0L, s_2.Bold, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.buttonStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-33772493)
        // Returns titleLarge from the provided typography unchanged, so the group here wraps only
        // the consume read.
        val style = (composer.consume(W1_2.a) as V1_2).titleLarge
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.smallStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(618046691)
        // The only helper that starts from titleMedium; it sets S_2.S(18) and s_2.Bold.
        val base = (composer.consume(W1_2.a) as V1_2).titleMedium
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(18), s_2.Bold, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.headerStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(253759299)
        // Starts from bodyLarge, whereas ctaStyle sets the same S_2.S(20) on bodyMedium with
        // s_2.W500.
        val base = (composer.consume(W1_2.a) as V1_2).bodyLarge
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(20), s_2.Bold, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.titleMediumStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-500665885)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // hintStyle and monoLargeStyle also pass S_2.S(16) on bodyMedium; the three differ only in
        // weight: s_2.W500 here, s_2.W300 and s_2.W400 there.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(16), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.overlineStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(12040577)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // overlineStyle and footnoteStyle both pass S_2.S(11), but this one starts from bodyMedium
        // with s_2.W300 and footnoteStyle from bodySmall with s_2.W500.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(11), s_2.W300, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.captionBoldStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-2118149313)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // Pairs S_2.S(12) with s_2.W300; codeStyle passes the same size with s_2.W400.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(12), s_2.W300, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.bodySmallStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-2083561797)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyMedium, 0L, 0L, s_2.W300, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.hintStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-2048974281)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(16), s_2.W300, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.displayStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(517881123)
        // The only helper that starts from labelSmall; it changes the weight to s_2.W500 and
        // passes 0L for size.
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).labelSmall, 0L, 0L, s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.footnoteStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(815326595)
        // footnoteStyle and footnoteBoldStyle both copy bodySmall with s_2.W500; only
        // footnoteStyle also passes a size, S_2.S(11).
        val base = (composer.consume(W1_2.a) as V1_2).bodySmall
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(11), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.footnoteBoldStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1112772067)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodySmall, 0L, 0L, s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.subheadStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1410217539)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(13), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.bodyBoldStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1707663011)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyMedium, 0L, 0L, s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.titleSmallStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(2005108483)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // S_2.S(15) appears in no other helper.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(15), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    @JvmStatic
    fun V1_2.tagStyle(composer: p_2): M_2 {
        // tagStyle and labelStyle both copy bodyLarge with 0L size and differ only in weight:
        // s_2.W500 here and s_2.Bold in labelStyle.
        composer.startReplaceGroup(-1992413341)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyLarge, 0L, 0L, s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.ctaStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1148756163)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(20), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.heroStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-1658983773)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // S_2.S(25) is the largest S_2.S value any helper passes.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(25), s_2.W500, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.codeStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(107432115)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // codeStyle, codeLargeStyle, monoStyle and monoLargeStyle all apply s_2.W400 to
        // bodyMedium, with S_2.S(12), S_2.S(13), 0L and S_2.S(16) respectively.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(12), s_2.W400, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.codeLargeStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(-1647837519)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(13), s_2.W400, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.monoStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(891860143)
        val style = P0.TextStyleCalls.a((composer.consume(W1_2.a) as V1_2).bodyMedium, 0L, 0L, s_2.W400, null, null, null, 0L, 0, 0L, null, null, 16777211)
        composer.endReplaceGroup()
        return style
    }

    fun V1_2.monoLargeStyle(composer: p_2): M_2 {
        composer.startReplaceGroup(1676288171)
        val base = (composer.consume(W1_2.a) as V1_2).bodyMedium
        // Like every helper that passes an S_2.S size, this one uses mask 16777209 rather than the
        // 16777211 used by helpers that pass 0L.
        val style = P0.TextStyleCalls.a(base, 0L, S_2.S(16), s_2.W400, null, null, null, 0L, 0, 0L, null, null, 16777209)
        composer.endReplaceGroup()
        return style
    }
}
