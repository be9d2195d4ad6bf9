/*
 * Keeps a MutableSharedFlow with DROP_OLDEST overflow and a B0_2 built over that same flow
 * instance.
 */
package app.channel4;

import kotlinx.coroutines.channels.BufferOverflow;

import Pd.B0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import Pd.H0_2;

public final class ChannelFlowHolder {

    public final MutableSharedFlow channel = H0_2.a(1, 1, BufferOverflow.DROP_OLDEST);

    public final B0_2 flow = new B0_2(channel);
}
