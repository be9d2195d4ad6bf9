/*
 * Packs three untyped slots and an integer mode into one object that implements many single-method
 * callback interfaces. Each callback casts first, second and third to the types it needs and
 * forwards them. Only apply (4 versus the rest), compute (10, 11 and the rest) and then (6 versus
 * the rest) read the mode; the other callbacks ignore it. Event storage chains two instances:
 * execute logs, then builds a mode-11 instance from store, event and destination and hands it to
 * store.withDatabase. Mode 11 is the compute branch that expects a SQLiteDatabase and inserts the
 * event, and the destination is scheduled afterwards.
 */
package app.events;

import V5.MultiValueMap;

import Y5.EventSink;
import Y5.Modifier;
import Y5.UriAction;

import a5.CommentActions;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.session.E0_2;
import androidx.media3.session.F1_2;
import androidx.media3.session.N1_2;
import androidx.media3.session.O0_2;
import androidx.media3.session.MediaSession;
import androidx.media3.session.T0_2;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.Y0_2;
import androidx.media3.session.SessionResult;
import androidx.media3.session.Z0_2;
import androidx.media3.session.h1_2;
import androidx.media3.session.i1_2;
import androidx.media3.session.q0_2;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.x1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import j5.ComposerEmptyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import r2.PlayerUtils;
import r2.TextLayoutCache;

import u2.ReloadSession;

public final class MultiTaskHandler implements OnFailureListener, u2.ListenerEvent, Y0_2, h1_2, Modifier, Continuation,
        OnSuccessListener, r5.PlayerController, q5.StoreFunction {
    /**
     * Selects the branch in apply, compute and then. The slots must hold the types that branch
     * casts them to, or a ClassCastException follows.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Forwards seq, the library params in third and the key in second to controller.g only when
     * that controller's entry in the first slot's subscription map contains the key. A controller
     * with no entry (a null collection) or without the key is skipped silently.
     */
    @Override
    public void a(O0_2 controller, int seq) throws RemoteException {
        MultiValueMap subscriptions = ((E0_2) this.first).E;
        String key = (String) this.second;
        Collection<String> collection = (Collection<String>) subscriptions.asMap().get(controller);
        if (!(collection != null && collection.contains(key))) {
            return;
        }
        controller.g(seq, (MediaLibraryService.LibraryParams) this.third, key);
    }

    @Override
    public UriAction apply(Object object) {
        // Mode 4 takes a MediaSession.MediaItemsWithStartPosition and every other mode takes a List. Both post the work through the
        // session handler and return the sink at once, so callers must wait on the sink, not on
        // the return.
        switch (this.mode) {
            case 4: {
                MediaSession.MediaItemsWithStartPosition input = (MediaSession.MediaItemsWithStartPosition) object;
                Z0_2 session = (Z0_2) this.first;
                Handler handler = session.l;
                B2.DispatchTask task = new B2.DispatchTask(session, (q0_2) this.third, input, 11);
                T0_2 pending = new T0_2(session, (MediaSession.ControllerInfo) this.second, task);
                SessionResult y1 = new SessionResult(0);
                EventSink result = new EventSink();
                ReloadSession.postOrRun(handler, new B2.DispatchTask(result, pending, y1, 17));
                return result;
            }
            default: {
                List list = (List) object;
                Z0_2 session = (Z0_2) this.first;
                Handler handler = session.l;
                MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) this.second;
                // Unlike mode 4, the controller is also passed into the inner call, along with the
                // list and the F1_2 from the third slot.
                J2.PendingCall call = new J2.PendingCall(session, (F1_2) this.third, controller, list, 10);
                T0_2 pending = new T0_2(session, controller, call);
                SessionResult y1 = new SessionResult(0);
                EventSink result = new EventSink();
                ReloadSession.postOrRun(handler, new B2.DispatchTask(result, pending, y1, 17));
                return result;
            }
        }
    }

    /**
     * Logs only when the tag is loggable at DEBUG (3). It then stores the event through a handler
     * built as (store, event, destination), the slot order compute's case 11 reads. Whatever
     * withDatabase returns, an event id or -1, is discarded, and the destination is scheduled
     * either way.
     */
    @Override
    public Object execute() {
        backend.scheduling.EventScheduler scheduler = (backend.scheduling.EventScheduler) this.first;
        q5.EventStore store = (q5.EventStore) scheduler.eventStore;
        j5.Destination destination = (j5.Destination) this.second;
        j5.EventRecord event = (j5.EventRecord) this.third;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + destination.priority + ", name=" + event.transportName
                    + " for destination " + destination.backendName);
        }
        store.withDatabase(new MultiTaskHandler(store, event, destination, 11));
        scheduler.workScheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Sends the SessionCommand in second to session.g.o for the given controller. A null third
     * slot is replaced with Bundle.EMPTY, so the callee is not handed a null bundle from here.
     */
    @Override
    public void h(MediaSession.ControllerInfo controller) {
        i1_2 session = (i1_2) this.first;
        Bundle bundle = (Bundle) this.third;
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        SessionCommand command = (SessionCommand) this.second;
        session.g.o(controller, command, bundle);
    }

    @Override
    public Object compute(Object object) {
        // Kept outside the switch because both case 11 and the default branch use it.
        m5.DropReason cacheFull = m5.DropReason.CACHE_FULL;
        switch (this.mode) {
            // Turns every row of an events query into a q5.PersistedEvent, appends it to the list
            // in second and tags it with the destination in third. The cursor must expose columns
            // 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4 encoding name, 5 inline
            // payload, 6 code and 7 the inline flag. Returns null; the filled list is the real
            // result.
            case 10: {
                Cursor cursor = (Cursor) object;
                q5.EventStore store = (q5.EventStore) this.first;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    CommentActions builder = new CommentActions();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the read with NullPointerException. Rows read
                    // before it stay in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING; the
                        // non-inline branch below does the same.
                        g5.PayloadEncoding encoding = encodingName == null ? q5.EventStore.DEFAULT_ENCODING
                                : new g5.PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new ComposerEmptyValue(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        g5.PayloadEncoding encoding = encodingName == null ? q5.EventStore.DEFAULT_ENCODING
                                : new g5.PayloadEncoding(encodingName);
                        // Payloads that are not stored inline are kept as ordered chunks
                        Cursor payloadCursor = store.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            // Reads every chunk first to learn the total length, then copies them
                            // in sequence_num order. Chunks of 100, 100 and 50 bytes give a
                            // 250-byte array with the chunks at offsets 0, 100 and 200. No chunk
                            // rows yields an empty payload.
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            int total = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                total += chunk.length;
                            }
                            bytes = new byte[total];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = chunks.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed in finally so the chunk cursor is released even if a blob
                            // read throws.
                            payloadCursor.close();
                        }
                        builder.payload = new ComposerEmptyValue(encoding, bytes);
                    }
                    // A NULL code column leaves builder.code unset instead of storing 0.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    j5.EventRecord event = builder.build();
                    j5.Destination destination = (j5.Destination) this.third;
                    q5.PersistedEvent persisted = new q5.PersistedEvent(id, destination, event);
                    ((ArrayList) this.second).add(persisted);
                }
                return null;
            }
            // Inserts one event through the database passed in and returns its row id, or -1 when
            // the store is full. Size is page_size times page_count before the insert, so an event
            // is accepted whenever the store is still below the limit, even if this insert takes
            // it past it.
            case 11: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                q5.EventStore store = (q5.EventStore) this.first;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                q5.StoreConfig config = store.config;
                long maxSize = config.maxStorageSizeBytes;
                j5.EventRecord event = (j5.EventRecord) this.second;
                String transportName = event.transportName;
                Long result;
                // A full store records one drop under CACHE_FULL for this transport and writes
                // nothing.
                if (size >= maxSize) {
                    store.recordDropped(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    j5.Destination destination = (j5.Destination) this.third;
                    // Reuses the existing transport_contexts row for the destination. Otherwise it
                    // inserts one with next_request_ms 0, plus the extras as Base64 with flag 0
                    // (DEFAULT) when they are present, and uses the new row id.
                    Long existingId = q5.EventStore.getTransportContextId(database, destination);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", destination.backendName);
                        values.put("priority", Integer.valueOf(t5.PriorityCodes.toInt(destination.priority)));
                        values.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = destination.extras;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    ComposerEmptyValue payload = event.payload;
                    byte[] bytes = payload.bytes;
                    int maxBlobSize = config.maxBlobSizeBytes;
                    // Payloads up to maxBlobSizeBytes go into the events row itself. Larger ones
                    // leave an empty array there and are written to event_payloads below.
                    boolean inline = bytes.length <= maxBlobSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", payload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", Integer.valueOf(0));
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Split the payload into chunks no larger than the blob limit
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                        // Sequence numbers start at 1. For 250 bytes and a 100-byte limit,
                        // ceil(2.5) is 3, giving ranges 0–100, 100–200 and 200–250 with
                        // sequence_num 1, 2 and 3. Case 10 reads them back in that order.
                        for (int i = 1; i <= chunkCount; i++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * maxBlobSize,
                                    Math.min(i * maxBlobSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(i));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each keyed by the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator();
                            iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            // Builds client metrics from a cursor of drop counts with columns 0 transport name, 1
            // reason code and 2 count. Drops are grouped per transport in the map from the second
            // slot, and any entries already in that map are emitted as well.
            default: {
                Cursor cursor = (Cursor) object;
                q5.EventStore store = (q5.EventStore) this.first;
                HashMap map = (HashMap) this.second;
                while (cursor.moveToNext()) {
                    String transportName = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    m5.DropReason reason = m5.DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons, and 0 stays REASON_UNKNOWN. Any other
                    // code is logged and also treated as REASON_UNKNOWN, so code 2 becomes
                    // CACHE_FULL while code 9 becomes REASON_UNKNOWN after the log.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = m5.DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = m5.DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = m5.DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = m5.DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = m5.DropReason.SERVER_ERROR;
                        } else {
                            androidx.core.widget.d_2.W("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows with the same transport append to one list, so each
                    // DroppedEventsBySource carries all of that transport's reasons.
                    if (!map.containsKey(transportName)) {
                        map.put(transportName, new ArrayList<>());
                    }
                    ((List) map.get(transportName)).add(new m5.DroppedEvent(count, reason));
                }
                E4.MetricsBuilder builder = (E4.MetricsBuilder) this.third;
                for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    m5.DroppedEventsBySource sourceEvents = new m5.DroppedEventsBySource(key, list);
                    ((ArrayList) builder.droppedEvents).add(sourceEvents);
                }
                // The time window comes from a second withDatabase call that is given the current
                // clock time.
                long now = store.clock.getTime();
                builder.timeWindow = (m5.TimeWindow) store.withDatabase(new x1_2(now));
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The limit reported here is StoreConfig.DEFAULT's, not store.config's as in case
                // 11, so the reported maximum can differ from the one inserts check against.
                long maxSize = q5.StoreConfig.DEFAULT.maxStorageSizeBytes;
                m5.StorageMetrics storageMetrics = new m5.StorageMetrics(size, maxSize);
                builder.globalMetrics = new m5.GlobalMetrics(storageMetrics);
                builder.name = (String) store.nameSupplier.get();
                return new m5.ClientMetrics((m5.TimeWindow) builder.timeWindow,
                        Collections.unmodifiableList((ArrayList) builder.droppedEvents),
                        (m5.GlobalMetrics) builder.globalMetrics, (String) builder.name);
            }
        }
    }

    /**
     * Reads the c.a field of the N1_2 values in the holders from first and second as old and new.
     * It passes them with the Integer from third to listener.dispatch in the order (n, old, new).
     */
    @Override
    public void invoke(Object object) {
        PlayerUtils listener = (PlayerUtils) object;
        TextLayoutCache oldValue = ((N1_2) ((P0.SleepMoodTimerHolder) this.first).value).c.a;
        TextLayoutCache newValue = ((N1_2) ((P0.SleepMoodTimerHolder) this.second).value).c.a;
        Integer n = (Integer) this.third;
        listener.dispatch(n, oldValue, newValue);
    }

    /**
     * Forwards the failure together with the signal, executor and callback from first, second and
     * third to the static helper on CredentialProviderPlayServicesImpl.
     */
    @Override
    public void onFailure(Exception exception) {
        F1.ResultCallback callback = (F1.ResultCallback) this.third;
        CancellationSignal cancellationSignal = (CancellationSignal) this.first;
        Executor executor = (Executor) this.second;
        CredentialProviderPlayServicesImpl.$r8$lambda$Cl2BKCsAmVhsKuatXKmGSWVFLNg(cancellationSignal, executor,
                callback, exception);
    }

    /**
     * Passes the handler in first, the task in second, the subscriber in third and the received
     * ConfigContainer to RolloutsStateSubscriptionsHandler.a.
     */
    @Override
    public void onSuccess(Object object) {
        ConfigContainer container = (ConfigContainer) object;
        Task task = (Task) this.second;
        RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) this.third;
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, task, subscriber,
                container);
    }

    /**
     * Mode 6 passes the config in first, the two tasks in second and third and the completed task
     * to FirebaseRemoteConfig.h. Every other mode sends the same arguments to
     * ConfigRealtimeHttpClient.b, with first cast to that client. The helper's return value is
     * returned unchanged.
     */
    @Override
    public Object then(Task task) {
        switch (this.mode) {
            case 6: {
                Task firstTask = (Task) this.second;
                Task secondTask = (Task) this.third;
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.first, firstTask, secondTask, task);
            }
            default: {
                Task firstTask = (Task) this.second;
                Task secondTask = (Task) this.third;
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, firstTask, secondTask, task);
            }
        }
    }
}
