/*
 * Collects AutoCloseables under a lock for later closing. Once closed is set, a newly added
 * closeable is closed at once instead of being stored.
 */
package serialization.hash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final RegistryLock lock = new RegistryLock();
    public final LinkedHashMap tags = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        // A null argument is ignored.
        if (closeable != null) {
            try {
                HashUtils.close(closeable);
            } catch (Exception e) {
                // Failures are not swallowed: any exception from closing is rethrown wrapped in a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (this.closed) {
            closeQuietly(closeable);
        } else {
            synchronized(this.lock) {
                // Insertion order is kept and the same instance is stored only once.
                this.closeables.add(closeable);
            }
        }

    }
}
