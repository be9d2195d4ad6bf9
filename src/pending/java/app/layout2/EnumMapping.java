/*
 * Builds in its static initializer a table that maps AutoDownloadMediaType ordinals to numbers
 * starting at 1, and publishes it as $EnumSwitchMapping$0.
 */
package app.layout2;

public abstract class EnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] modeArr = new int[PositionMode.values().length];
        try {
            modeArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The table has one slot per AutoDownloadMediaType constant. Ordinals 0, 1 and 2 map to 1,
        // 2 and 3, and any higher ordinal stays 0.
        int[] iArr = new int[AutoDownloadMediaType.values().length];
        // Each entry has its own try, so a NoSuchFieldError on one entry leaves the later entries
        // still filled.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        // Only the AutoDownloadMediaType table is assigned to the field.
        $EnumSwitchMapping$0 = iArr;
    }
}
