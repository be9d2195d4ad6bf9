/*
 * Holds named long color values as static finals, each computed once when the class is
 * initialized. white is set in its own declaration, which runs before the static block because it
 * comes first in the class text. The other fields get their values inside the static block, most
 * from N.d with long literals and three translucent ones from N.c with int literals.
 */
package app.ui.header;

import o0.N;

public abstract class ColorPalette {
    public static final long white = N.d(4294967295L);
    public static final long offWhite;
    public static final long lightGray;
    public static final long deepNavy;
    public static final long charcoal;
    public static final long gray;
    public static final long coral;
    public static final long olive;
    public static final long khaki;
    public static final long black;
    public static final long slate;
    public static final long linen;
    public static final long darkSlate;
    public static final long stone;
    public static final long warmGray;
    public static final long amber;
    public static final long amberTranslucent;
    public static final long bronze;
    public static final long whiteTranslucent;
    public static final long blackTranslucent;

    static {
        // Each blank final field declared above must be assigned exactly once in this block, or
        // the class does not compile. A new color therefore needs both a declaration and an
        // assignment here.
        N.d(3439329279L);
        N.d(4294506740L);
        offWhite = N.d(4294835450L);
        N.d(4293716714L);
        lightGray = N.d(4292467161L);
        deepNavy = N.d(4279505203L);
        charcoal = N.d(4280558375L);
        gray = N.d(4288124823L);
        N.d(4285954172L);
        N.d(4285511158L);
        N.d(4278224127L);
        N.d(4278672886L);
        N.d(4283522168L);
        N.d(4293938471L);
        N.d(4293548856L);
        N.d(4293190885L);
        N.d(4291217352L);
        N.d(4285954172L);
        N.d(4279243801L);
        N.d(4294688548L);
        coral = N.d(4293414238L);
        olive = N.d(4289901890L);
        N.d(4294914369L);
        khaki = N.d(4290817415L);
        N.d(4280098347L);
        N.d(4283253811L);
        black = N.d(4278190080L);
        N.d(4286415546L);
        slate = N.d(4282532956L);
        linen = N.d(4293057999L);
        darkSlate = N.d(4280756536L);
        stone = N.d(4290952366L);
        N.d(4280954963L);
        warmGray = N.d(4287598220L);
        amber = N.d(4294950922L);
        // Takes an int literal, unlike the long literals passed to N.d.
        amberTranslucent = N.c(872398858);
        bronze = N.d(4288506892L);
        N.c(872398336);
        N.d(4294958720L);
        N.d(4278240378L);
        N.d(4278238317L);
        N.d(2164260863L);
        whiteTranslucent = N.c(1728053247);
        blackTranslucent = N.c(855638016);
        N.d(4294572018L);
        N.d(4293979617L);
    }
}
