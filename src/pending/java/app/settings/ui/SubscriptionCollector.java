package app.settings.ui;

import app.episode.flow.LambdaDispatcher;
import app.home.request.SubscriptionBase;

/**
 * Runs once per SubscriptionBase from the plan flow and writes it into the view-model state.
 */
public final class SubscriptionCollector extends ud.i_2 implements Bd.e_2 {
    public Object value;

    public final UserSettingsViewModel viewModel;

    public SubscriptionCollector(final UserSettingsViewModel viewModel, final sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation2) {
        SubscriptionCollector subscriptionCollector = new SubscriptionCollector(viewModel, continuation2);
        subscriptionCollector.value = obj;
        return subscriptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets its own fresh instance, so emissions never share the value field.
        SubscriptionCollector subscriptionCollector = (SubscriptionCollector) create((SubscriptionBase) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        subscriptionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        final SubscriptionBase subscriptionBase2 = (SubscriptionBase) value;
        // The reducer captures this emission's value rather than reading the field later.
        viewModel.updateStateQuietly(new LambdaDispatcher(subscriptionBase2, 26));
        return nd.C_2.a;
    }
}
