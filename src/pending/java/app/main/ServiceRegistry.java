package app.main;

import Ha.SplashCallback;
import app.common.ScopedComponent;

/**
 * Holds the app component and this scope's dependency container. The self field always points back
 * to this instance.
 */
public final class ServiceRegistry implements ServiceLifecycle, ScopedComponent, SplashCallback, bd.a_2, bd.h_2, cd.g_2, dagger.hilt.internal.GeneratedComponent {
    public final ServiceRegistry self = this;
    public final AppComponent component;
    public final DependencyContainer dependencyContainer;

    public ServiceRegistry(AppComponent appComponent, DependencyContainer dependencyContainer) {
        this.component = appComponent;
        this.dependencyContainer = dependencyContainer;
    }

    // Every key in this map is mapped to Boolean.TRUE.
    public final java.util.Map createFeatureFlags() {
        // 76 equals the number of entries added below. If keys are added or removed, keep this
        // value and the builder's first argument in step.
        V5.u_2.c(76, "expectedSize");
        com.google.common.collect.ImmutableMap.Builder mapBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);
        Boolean enabled = Boolean.TRUE;
        // Keys are plain string literals, so renaming the types they spell out does not update
        // them.
        mapBuilder.put("Ub.h", enabled);
        mapBuilder.put("Rc.n", enabled);
        mapBuilder.put("C9.i", enabled);
        mapBuilder.put("H6.g", enabled);
        mapBuilder.put("J7.Q", enabled);
        mapBuilder.put("P7.N", enabled);
        mapBuilder.put("V7.B", enabled);
        mapBuilder.put("e9.i", enabled);
        mapBuilder.put("oc.h", enabled);
        mapBuilder.put("W7.w", enabled);
        mapBuilder.put("E9.l", enabled);
        mapBuilder.put("Rc.u", enabled);
        mapBuilder.put("Rc.A", enabled);
        mapBuilder.put("d8.k", enabled);
        mapBuilder.put("qb.e", enabled);
        mapBuilder.put("a7.d", enabled);
        mapBuilder.put("C9.o", enabled);
        mapBuilder.put("e9.p", enabled);
        mapBuilder.put("C9.u", enabled);
        mapBuilder.put("sc.i", enabled);
        mapBuilder.put("o8.i0", enabled);
        mapBuilder.put("X8.f", enabled);
        mapBuilder.put("C8.i", enabled);
        mapBuilder.put("h9.k", enabled);
        mapBuilder.put("ja.h0", enabled);
        mapBuilder.put("Cc.c", enabled);
        mapBuilder.put("p9.h", enabled);
        mapBuilder.put("Q8.e0", enabled);
        mapBuilder.put("Jc.c", enabled);
        mapBuilder.put("U9.i", enabled);
        mapBuilder.put("C9.z", enabled);
        mapBuilder.put("C9.F", enabled);
        mapBuilder.put("C9.H", enabled);
        mapBuilder.put("C9.N", enabled);
        mapBuilder.put("u9.h", enabled);
        mapBuilder.put("b9.L", enabled);
        mapBuilder.put("A6.i0", enabled);
        mapBuilder.put("o8.z0", enabled);
        mapBuilder.put("ja.s0", enabled);
        mapBuilder.put("ec.h", enabled);
        mapBuilder.put("hc.h", enabled);
        mapBuilder.put("ic.i", enabled);
        mapBuilder.put("bc.m", enabled);
        mapBuilder.put("e9.v", enabled);
        mapBuilder.put("nb.D", enabled);
        mapBuilder.put("yc.l", enabled);
        mapBuilder.put("mc.i", enabled);
        mapBuilder.put("ja.M0", enabled);
        mapBuilder.put("C8.B", enabled);
        mapBuilder.put("C8.q0", enabled);
        mapBuilder.put("N8.e0", enabled);
        mapBuilder.put("wa.q", enabled);
        mapBuilder.put("Rc.D", enabled);
        mapBuilder.put("J9.c", enabled);
        mapBuilder.put("Q8.h0", enabled);
        mapBuilder.put("F8.m", enabled);
        mapBuilder.put("Q8.m0", enabled);
        mapBuilder.put("o8.r1", enabled);
        mapBuilder.put("ha.h", enabled);
        mapBuilder.put("Ea.v", enabled);
        mapBuilder.put("Ea.z0", enabled);
        mapBuilder.put("Q8.K0", enabled);
        mapBuilder.put("r8.g", enabled);
        mapBuilder.put("Ha.h", enabled);
        mapBuilder.put("C9.Q", enabled);
        mapBuilder.put("J9.j", enabled);
        mapBuilder.put("C9.a0", enabled);
        mapBuilder.put("b9.b0", enabled);
        mapBuilder.put("Oa.h", enabled);
        mapBuilder.put("qb.T", enabled);
        mapBuilder.put("Kb.B", enabled);
        mapBuilder.put("fb.k", enabled);
        mapBuilder.put("ja.c1", enabled);
        mapBuilder.put("Fb.E", enabled);
        mapBuilder.put("Ac.u", enabled);
        mapBuilder.put("ab.j", enabled);
        // The built map is wrapped unchanged, so callers see exactly the keys listed above.
        com.google.common.collect.ImmutableMap map = mapBuilder.buildOrThrow();
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
