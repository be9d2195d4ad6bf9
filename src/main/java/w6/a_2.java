package w6;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.Set;

/**
 * Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under its shortened name, the first entry point the
 * singleton component (AppComponent) implements. Hilt's fragments read it through the application (EntryPoints.get)
 * to decide whether getContext() keeps the fix; the graph binds no @DisableFragmentGetContextFix value, so the set is
 * empty and the fix stays on.
 */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
