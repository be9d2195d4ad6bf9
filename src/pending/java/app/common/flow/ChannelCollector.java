/*
 * Joins ChannelSink and FlowCollector2, adding close and offer; offer takes no continuation and
 * returns a boolean.
 */
package app.common.flow;

public interface ChannelCollector extends ChannelSink, FlowCollector2 {
    void close();

    boolean offer(Object obj);
}
