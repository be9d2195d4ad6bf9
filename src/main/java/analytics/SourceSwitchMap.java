/*
 * Builds a lookup array the size of EventSource's constant count, with slots 0 and 1 set to case
 * numbers 1 and 2 for switch statements over that enum.
 */
package analytics;

import analytics2.EventSource;

public abstract class SourceSwitchMap {

    // Lookup table used by switch statements over Source.
    public static final int[] $SwitchMap$analytics2$Source;

    static {
        int[] map = new int[EventSource.values().length];
        // If the constant is missing, NoSuchFieldError is caught, so that slot stays 0 and class
        // initialization still succeeds.
        try {
            EventSource source = EventSource.CURRENT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventSource source = EventSource.CURRENT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$analytics2$Source = map;
    }

}
