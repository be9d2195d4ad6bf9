/*
 * Suspending edit function for a preferences data store: given MutablePreferences, it writes the
 * JSON encoding of MusicSetting.Disabled under the held key. The value is encoded with the
 * preferences object's Json instance and an EnumSerializer over MusicSetting.values(). invoke
 * passes the MutablePreferences to a fresh instance through create and runs the body once,
 * returning Unit whatever the body returns.
 */
package app.player2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.home.bundle.MusicSetting;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;

/**
 * Stores the disabled music removal setting, encoded as JSON, under the given key.
 */
public final class PriraRaSettingSaver2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Key the encoded string is written under; every copy made in create shares it.
     */
    public final Preferences.Key listener;
    public final NonSafeComplexPreferences preferences;
    /**
     * The MutablePreferences to edit. It is set in create and cast back in invokeSuspend.
     */
    public Object value;
        

    public PriraRaSettingSaver2(Preferences.Key listener, NonSafeComplexPreferences preferences, Continuation continuation) {
        super(2, continuation);
        MusicSetting setting = MusicSetting.Enabled;
        this.listener = listener;
        this.preferences = preferences;
    }

    @Override
    public final Continuation create(Object value, final Continuation<?> continuation) {
        MusicSetting setting = MusicSetting.Enabled;
        PriraRaSettingSaver2 saver = new PriraRaSettingSaver2(listener, preferences, continuation);
        saver.value = value;
        return saver;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be MutablePreferences or null; any other type throws ClassCastException.
        PriraRaSettingSaver2 saver = (PriraRaSettingSaver2) create((MutablePreferences) p0, (Continuation<?>) p1);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) value;
        Json json = preferences.getJson();
        json.getSerializersModule();
        // The value written is always MusicSetting.Disabled, whatever the store held before. The
        // enum serializer's name becomes part of how the value is encoded, so it must stay the
        // same for stored values to keep matching.
        String str = json.encodeToString(new EnumSerializer("com.telberia.podcast.modules.player.music_removal.domain.PriraRaSetting", MusicSetting.values()), MusicSetting.Disabled);
        Preferences.Key settingKey = listener;
        // getClass acts as a null check: a null value throws NullPointerException here, before set
        // is called.
        mutablePreferences.getClass();
        // set replaces any earlier value under the same key, so repeated runs leave a single
        // entry.
        mutablePreferences.set(settingKey, str);
        return Unit.INSTANCE;
    }
}
