/*
 * Coroutine body that reads the current text in a MutableState and throws IllegalArgumentException
 * when it holds more than six characters. create builds a fresh instance bound to the same state
 * for each run. invoke runs that instance straight through and returns Unit, because invokeSuspend
 * never suspends.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OtpLengthValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState otpText;

    public OtpLengthValidator(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.otpText = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpLengthValidator(this.otpText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OtpLengthValidator otpLengthValidator = (OtpLengthValidator) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        otpLengthValidator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the length check runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Six characters pass and seven throw. Because the value is cast to String, a null value
        // fails with NullPointerException and a non-String value fails with ClassCastException.
        if (((String) this.otpText.getValue()).length() > 6) {
            throw new IllegalArgumentException("Otp text value must not have more than otpCount: 6 characters");
        }
        return Unit.INSTANCE;
    }
}
