/*
 * Click handler that reports a file entry's id, together with an entry type, to a selection
 * callback as a Pair. classId selects a switch branch, but case 0 and every other value build the
 * same Pair and call the same callback, so the result does not depend on it. Every call returns
 * Unit after the callback has run. entry must be non-null because its id is read.
 */
package app.lambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.main.SelectionCallback;
import app.model.EntryType;
import app.model.FileEntry;

public final class FileEntryClick implements Function0 {
    public final int classId;
    public final SelectionCallback callback;
    public final FileEntry entry;
    public final EntryType type;

    public FileEntryClick(SelectionCallback callback, FileEntry entry, EntryType type, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.entry = entry;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    SelectionCallback callback = this.callback;
                    FileEntry entry = this.entry;
                    EntryType type = this.type;
                    String id = entry.id;
                    // The Pair holds the id first and the type second; a null id is passed on as
                    // is.
                    callback.invoke(new Pair(id, type));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SelectionCallback callback = this.callback;
                    FileEntry entry = this.entry;
                    EntryType type = this.type;
                    String id = entry.id;
                    callback.invoke(new Pair(id, type));
                    return Unit.INSTANCE;
                }
        }
    }
}
