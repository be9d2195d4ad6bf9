/*
 * Wraps a source sequence with a predicate and an includeMatches flag; iterator() hands this
 * object to FilteringSequenceIterator, which reads those three public fields.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements SequenceSource {
   public final SequenceSource source;
   public final boolean includeMatches;
   public final Function1 predicate;

   public FilteringSequence(SequenceSource source, boolean includeMatches, Function1 predicate) {
      this.source = source;
      this.includeMatches = includeMatches;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      // A new iterator is built on each call.
      return (Iterator)(new FilteringSequenceIterator(this));
   }
}
