package l2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** R8-merged facade of outlined Compose steps (only the library ones). */
public final class c_2 {
    private c_2() {}

    /** l = the outlined string building `prefix + value + suffix` (R8 StringBuilder helper), left open for more appends. */
    public static StringBuilder l(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Lowered Layout: store the composite key hash and apply ComposeUiNode.SetCompositeKeyHash. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(int key, Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(hash), block);
    }

    /** rememberCoroutineScope: the remembered holder of the composition's coroutine scope. */
    public static CompositionScopedCoroutineScopeCanceller g(CoroutineContext context, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder =
                new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** remember { MutableInteractionSource() }. */
    public static MutableInteractionSource n(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
