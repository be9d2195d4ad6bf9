/*
 * Continuation for RevenueCatRepository.getStoreProducts. Besides label and result, it has fields
 * for a product list and a ProductType.
 */
package app.subscription;

import com.revenuecat.purchases.ProductType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchProductsContinuation extends ContinuationImpl {

    public List products;
    public int label;
    public Object result;
    public ProductType type;
    public final RevenueCatRepository owner;

    public FetchProductsContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit on label before calling getStoreProducts again lets that method
        // resume at its saved step.
        this.label |= Integer.MIN_VALUE;
        return owner.getStoreProducts(null, null, this);
    }
}
