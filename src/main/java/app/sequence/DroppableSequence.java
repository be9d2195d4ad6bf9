/*
 * Extends SequenceSource with drop(int), which returns a derived sequence.
 */
package app.sequence;

public interface DroppableSequence extends SequenceSource {
   SequenceSource drop(int count);
}
