package app.bridge

import S.V1_2
import S.V_2
import V.p_2
import theme.AppColors
import theme.AppTypography
import theme.ColorPalette
import theme.Palette

// The app theme's colours and text styles in the static form (holder, scheme or typography, composer) the
// lowered screens call them in.

/** The colour scheme the app theme starts from (the light one). */
val AppColors.defaultScheme: V_2 get() = LightColors

/** The page background of [scheme] (see AppColors.pageBG). */
fun AppColors.background(scheme: V_2, composer: p_2): Long = with(AppColors) { scheme.pageBG(composer) }

/** The background of sheets and raised surfaces of [scheme] (see AppColors.sheetBG). */
fun AppColors.surface(scheme: V_2, composer: p_2): Long = with(AppColors) { scheme.sheetBG(composer) }

/** The colour of secondary text (hints, captions) of [scheme] (see AppColors.secondaryText). */
fun AppColors.textSecondary(scheme: V_2, composer: p_2): Long = with(AppColors) { scheme.secondaryText(composer) }

/** The theme's typography as the app's text styles read it. */
fun AppTypography.typography(typography: V1_2, composer: p_2): V1_2 = typography

/** The caption text style of [typography] (see AppTypography.captionStyle). */
fun AppTypography.caption(typography: V1_2, composer: p_2) = with(AppTypography) { typography.captionStyle(composer) }

/** The status bar colour of a dark-theme header without a dominant artwork colour: the dark page colour. */
val Palette.darkDominant: Long get() = ColorPalette.PrimaryTeal

/** The status bar colour of a light-theme header without a dominant artwork colour: the light page colour. */
val Palette.lightDominant: Long get() = ColorPalette.SecondaryCyan
