/*
 * Minimal sequence contract: one method, iterator(), that callers use to walk the elements.
 */
package app.sequence;

import java.util.Iterator;

public interface SequenceSource {
   Iterator iterator();
}
