/*
 * Shared empty sequence: EMPTY is its single static instance, drop returns EMPTY for any count,
 * and iterator() returns the static field s_2.a.
 */
package app.sequence;

import java.util.Iterator;

import od.s_2;

public final class EmptySequence implements SequenceSource, DroppableSequence {
   public static final EmptySequence EMPTY;

   static {
      EMPTY = new EmptySequence();
   }

   @Override
   public final SequenceSource drop(int count) {
      return (SequenceSource)EMPTY;
   }

   @Override
   public final Iterator iterator() {
      return s_2.a;
   }
}
