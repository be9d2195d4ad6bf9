package app.scroll;

import coroutine.internal.ContinuationImpl;
import functions.ZeroArgFunction;
import node.LayoutCoordinates;

/**
 * Implementations return a suspension marker or Unit.
 */
public interface BringIntoViewResponder {
    Object bringChildIntoView(LayoutCoordinates layoutCoordinates, ZeroArgFunction zeroArgFunction, ContinuationImpl continuationImpl);
}
