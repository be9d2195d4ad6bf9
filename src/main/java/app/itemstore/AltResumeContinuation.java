/*
 * Holds the result and label of a suspended Migration.needsMigration call, and when the coroutine
 * machinery resumes it, calls needsMigration again with itself.
 */
package app.itemstore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Migration migration;

    public AltResumeContinuation(Migration migration, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.migration = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the check
        this.label |= Integer.MIN_VALUE;
        // Whatever needsMigration returns, the suspension marker included, goes straight back to
        // the resumer.
        return this.migration.needsMigration(this);
    }
}
