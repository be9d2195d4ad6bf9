/*
 * Starts a store purchase for one StoreProduct through the RevenueCat Purchases client. The lambda
 * captures the client, a PurchaseParams.Builder, the product, a ProducerScope and the repository.
 * invoke makes a copy through create and runs invokeSuspend, which builds the params and passes
 * them to purchase together with a PurchaseResultCallback holding the product, scope and
 * repository. The lambda returns Unit right after starting the purchase, so the callback is the
 * only route for an outcome from this code.
 */
package app.subscription;

import app.ui.compose3.ScreenComposables;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.StoreProduct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

public final class PurchaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreProduct product;
    public final RevenueCatRepository owner;
    public final ProducerScope listener;
    public final PurchaseParams.Builder paramsBuilder;
    public final Purchases purchases;

    public PurchaseLambda(Purchases purchases, PurchaseParams.Builder paramsBuilder, 
            StoreProduct product, ProducerScope listener, 
            RevenueCatRepository owner, Continuation completion) {
        super(2, completion);
        this.purchases = purchases;
        this.paramsBuilder = paramsBuilder;
        this.product = product;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument p1 is not stored. Every copy shares the same captured client,
        // builder, product, scope and repository.
        return new PurchaseLambda(this.purchases, this.paramsBuilder, this.product, 
                this.listener, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PurchaseLambda lambda = (PurchaseLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // build() runs on every invocation, so each purchase takes its params from the builder's
        // state at that moment.
        PurchaseParams params = this.paramsBuilder.build();
        RevenueCatRepository repo = this.owner;
        StoreProduct prod = this.product;
        ProducerScope listener = this.listener;
        PurchaseResultCallback callback = new PurchaseResultCallback(prod, listener, repo);
        this.purchases.purchase(params, callback);
        return Unit.INSTANCE;
    }
}
