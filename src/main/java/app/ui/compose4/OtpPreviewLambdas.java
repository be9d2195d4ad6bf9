/*
 * Holds three a_2 instances, built once at class load, each wrapping a different LazyItemContent
 * constant together with false.
 */
package app.ui.compose4;

import d0.a_2;

public abstract class OtpPreviewLambdas {
    public static final a_2 firstLambda = new a_2(-1954197244, LazyItemContent.SPACER_ITEM, false);
    public static final a_2 secondLambda = new a_2(-348033175, LazyItemContent.ICON_ITEM, false);
    public static final a_2 thirdLambda = new a_2(851618646, LazyItemContent.TEXT_ITEM, false);
}
