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
        A0.B_2 mapBuilder = new A0.B_2(76, 7);
        Boolean enabled = Boolean.TRUE;
        // Keys are plain string literals, so renaming the types they spell out does not update
        // them.
        mapBuilder.A("Ub.h", enabled);
        mapBuilder.A("Rc.n", enabled);
        mapBuilder.A("C9.i", enabled);
        mapBuilder.A("H6.g", enabled);
        mapBuilder.A("J7.Q", enabled);
        mapBuilder.A("P7.N", enabled);
        mapBuilder.A("V7.B", enabled);
        mapBuilder.A("e9.i", enabled);
        mapBuilder.A("oc.h", enabled);
        mapBuilder.A("W7.w", enabled);
        mapBuilder.A("E9.l", enabled);
        mapBuilder.A("Rc.u", enabled);
        mapBuilder.A("Rc.A", enabled);
        mapBuilder.A("d8.k", enabled);
        mapBuilder.A("qb.e", enabled);
        mapBuilder.A("a7.d", enabled);
        mapBuilder.A("C9.o", enabled);
        mapBuilder.A("e9.p", enabled);
        mapBuilder.A("C9.u", enabled);
        mapBuilder.A("sc.i", enabled);
        mapBuilder.A("o8.i0", enabled);
        mapBuilder.A("X8.f", enabled);
        mapBuilder.A("C8.i", enabled);
        mapBuilder.A("h9.k", enabled);
        mapBuilder.A("ja.h0", enabled);
        mapBuilder.A("Cc.c", enabled);
        mapBuilder.A("p9.h", enabled);
        mapBuilder.A("Q8.e0", enabled);
        mapBuilder.A("Jc.c", enabled);
        mapBuilder.A("U9.i", enabled);
        mapBuilder.A("C9.z", enabled);
        mapBuilder.A("C9.F", enabled);
        mapBuilder.A("C9.H", enabled);
        mapBuilder.A("C9.N", enabled);
        mapBuilder.A("u9.h", enabled);
        mapBuilder.A("b9.L", enabled);
        mapBuilder.A("A6.i0", enabled);
        mapBuilder.A("o8.z0", enabled);
        mapBuilder.A("ja.s0", enabled);
        mapBuilder.A("ec.h", enabled);
        mapBuilder.A("hc.h", enabled);
        mapBuilder.A("ic.i", enabled);
        mapBuilder.A("bc.m", enabled);
        mapBuilder.A("e9.v", enabled);
        mapBuilder.A("nb.D", enabled);
        mapBuilder.A("yc.l", enabled);
        mapBuilder.A("mc.i", enabled);
        mapBuilder.A("ja.M0", enabled);
        mapBuilder.A("C8.B", enabled);
        mapBuilder.A("C8.q0", enabled);
        mapBuilder.A("N8.e0", enabled);
        mapBuilder.A("wa.q", enabled);
        mapBuilder.A("Rc.D", enabled);
        mapBuilder.A("J9.c", enabled);
        mapBuilder.A("Q8.h0", enabled);
        mapBuilder.A("F8.m", enabled);
        mapBuilder.A("Q8.m0", enabled);
        mapBuilder.A("o8.r1", enabled);
        mapBuilder.A("ha.h", enabled);
        mapBuilder.A("Ea.v", enabled);
        mapBuilder.A("Ea.z0", enabled);
        mapBuilder.A("Q8.K0", enabled);
        mapBuilder.A("r8.g", enabled);
        mapBuilder.A("Ha.h", enabled);
        mapBuilder.A("C9.Q", enabled);
        mapBuilder.A("J9.j", enabled);
        mapBuilder.A("C9.a0", enabled);
        mapBuilder.A("b9.b0", enabled);
        mapBuilder.A("Oa.h", enabled);
        mapBuilder.A("qb.T", enabled);
        mapBuilder.A("Kb.B", enabled);
        mapBuilder.A("fb.k", enabled);
        mapBuilder.A("ja.c1", enabled);
        mapBuilder.A("Fb.E", enabled);
        mapBuilder.A("Ac.u", enabled);
        mapBuilder.A("ab.j", enabled);
        // The built map is wrapped unchanged, so callers see exactly the keys listed above.
        com.google.common.collect.ImmutableMap map = mapBuilder.d();
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
