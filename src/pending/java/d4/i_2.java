/*
 * Declares one suspending operation a that takes a k_2, with the continuation passed last.
 */
package d4;

import kotlin.coroutines.Continuation;

public interface i_2 {
    Object a(k_2 input, Continuation continuation);
}
