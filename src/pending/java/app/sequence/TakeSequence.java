/*
 * Sequence defined by a source and a count that the constructor rejects when negative; drop(n)
 * folds n into the count, and iterator() delegates to TakeSequenceIterator.
 */
package app.sequence;

import java.util.Iterator;

public final class TakeSequence implements SequenceSource, DroppableSequence {
   public final int count;
   public final SequenceSource source;

   public TakeSequence(SequenceSource source, int count) {
      this.source = source;
      this.count = count;
      if (count < 0) {
         StringBuilder message = (new StringBuilder()).append("count must be non-negative, but was ").append(count).append('.');
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   @Override
   public final SequenceSource drop(int n) {
      // Example: count 3 with drop(2) gives TakeSequence(source, 5); count Integer.MAX_VALUE with
      // drop(1) wraps to a negative total, taking the nested branch.
      int total = this.count + n;
      TakeSequence result;
      // On int overflow, wrap this sequence instead of merging the counts.
      if (total < 0) {
         result = new TakeSequence(this, n);
      } else {
         result = new TakeSequence(this.source, total);
      }

      return (SequenceSource)result;
   }

   @Override
   public final Iterator iterator() {
      return (Iterator)(new TakeSequenceIterator(this));
   }
}
