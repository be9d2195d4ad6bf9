/*
 * Provides three shared ShareOption constants. Each is built from a fixed triple of ints passed
 * unchanged to ShareOptionBase as iconRes, titleRes and subtitleRes.
 */
package app.home.model;

public final class ShareOption extends ShareOptionBase {

    public ShareOption(int iconRes, int titleRes, int subtitleRes) {
        super(iconRes, titleRes, subtitleRes);
    }


    public static final ShareOption primaryOption = new ShareOption(
            2131231489, 2131952758, 2131952754
    );

    public static final ShareOption secondaryOption = new ShareOption(
            2131231491, 2131952760, 2131952756
    );

    public static final ShareOption tertiaryOption = new ShareOption(
            2131231490, 2131952761, 2131952757
    );


}
