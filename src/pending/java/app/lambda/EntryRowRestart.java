/*
 * Re-runs ReaderComposables.entryRow for one stored list entry on the composer it is given. It
 * passes the entry's selected and editable flags and its change callback, with flags from
 * V.d_2.V(385). The four values are captured at construction and reused unchanged on every call,
 * so each call repeats exactly the same row.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.coroutine.context.ReaderComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.main.ListEntry;

public final class EntryRowRestart implements Function2 {
    public final ListEntry entry;
    public final boolean selected;
    public final Function1 onChange;
    public final boolean editable;

    public EntryRowRestart(ListEntry entry, boolean selected, Function1 onChange, boolean editable, int changed) {
        this.entry = entry;
        this.selected = selected;
        this.onChange = onChange;
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ListEntry entry = this.entry;
        int flags = V.d_2.V(385);
        Function1 onChange = this.onChange;
        boolean editable = this.editable;
        // Argument order matches entryRow: entry, selected, callback, editable, then composer and
        // flags.
        ReaderComposables.entryRow(entry, selected, onChange, editable, composer, flags);
        return Unit.INSTANCE;
    }
}
