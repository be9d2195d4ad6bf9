/*
 * Flow whose collect passes its source flows, a CombineSourceArray, a CombinedSectionsTransform
 * and the downstream collector to c_2.a, then returns that call's result. kind selects the
 * variant: kind 0 passes 1 to CombineSourceArray and 0 to the transform, kind 1 passes 2 and 1,
 * and any other kind passes 3 and 2.
 */
package app.home.sections;

import Qd.c_2;
import app.startup.CombineSourceArray;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final int kind;
    public final Flow[] flows;

    public CombinedFlow(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The kind selects the size of the array built for each combined emission.
        switch (this.kind) {
            case 0: {
                Object combine = c_2.a(new CombineSourceArray(this.flows, 1), new CombinedSectionsTransform(3, 0, (Continuation) null), flowCollector, continuation, this.flows);
                // A COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too.
                // Any other result is replaced by Unit.
                return combine != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combine;
            }
            case 1: {
                Object combine2 = c_2.a(new CombineSourceArray(this.flows, 2), new CombinedSectionsTransform(3, 1, (Continuation) null), flowCollector, continuation, this.flows);
                return combine2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combine2;
            }
            // Every kind other than 0 or 1 lands here, negatives included. For example, kinds 2
            // and 7 both use 3 and 2.
            default: {
                Object combine3 = c_2.a(new CombineSourceArray(this.flows, 3), new CombinedSectionsTransform(3, 2, (Continuation) null), flowCollector, continuation, this.flows);
                return combine3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combine3;
            }
        }
    }
}
