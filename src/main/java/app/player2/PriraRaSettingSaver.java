/*
 * Preferences edit step that writes one enum setting as JSON text under a given key. create copies
 * key, preferences and setting into a new instance and stores the MutablePreferences argument as
 * editor. invoke then runs invokeSuspend directly, which serialises the setting with an
 * EnumSerializer over the MusicSetting values, using the Json from NonSafeComplexPreferences, and
 * sets the resulting string on the editor.
 */
package app.player2;

import app.home.bundle.MusicSetting;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;

public final class PriraRaSettingSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object setting;
    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so an instance made by the
     * constructor alone has no editor.
     */
    public Object editor;

    public PriraRaSettingSaver(Preferences.Key key, NonSafeComplexPreferences preferences, Object setting, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.preferences = preferences;
        this.setting = setting;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PriraRaSettingSaver priraRaSettingSaver = new PriraRaSettingSaver(this.key, this.preferences, this.setting, continuation);
        priraRaSettingSaver.editor = obj;
        return priraRaSettingSaver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PriraRaSettingSaver priraRaSettingSaver = (PriraRaSettingSaver) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        priraRaSettingSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        NonSafeComplexPreferences nonSafeComplexPreferences = this.preferences;
        Json json = nonSafeComplexPreferences.getJson();
        json.getSerializersModule();
        // EnumSerializer writes the entry's name as a quoted JSON string and throws
        // SerializationException if setting is not one of the MusicSetting values.
        String strEncodeToString = json.encodeToString(new EnumSerializer("com.telberia.podcast.modules.player.music_removal.domain.PriraRaSetting", MusicSetting.values()), this.setting);
        Preferences.Key settingKey = this.key;
        // Overwrites any value already stored under this key within the edit.
        editor.set(settingKey, strEncodeToString);
        return Unit.INSTANCE;
    }
}
