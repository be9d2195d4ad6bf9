/*
 * Holds four untyped slots that each callback casts to the types it expects. onFailure forwards to
 * a static helper on CredentialProviderPlayServicesImpl. apply inspects an s_2 and, for a
 * browsable item, may pass a mode-2 MultiTaskHandler to session.c. h sends a custom command and,
 * when a ResultReceiver is given, attaches a listener to the returned future on DirectExecutor.
 */
package app.events;

import Y5.DirectExecutor;
import Y5.Modifier;
import Y5.ReloadSession;
import Y5.UriAction;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.session.E0_2;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.Z0_2;
import androidx.media3.session.h1_2;
import androidx.media3.session.i1_2;
import androidx.media3.session.s_2;
import androidx.media3.session.MediaLibraryService;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

import r2.MediaItemData;

public final class SessionCallbacks implements OnFailureListener, Modifier, h1_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionCallbacks(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Slots are passed in order, owner, signal, executor and callback, followed by the exception.
     */
    @Override
    public void onFailure(Exception exception) {
        CredentialProviderPlayServicesImpl.$r8$lambda$EEPRZu6PiJcReImfv141_6oqzqk((CredentialProviderPlayServicesImpl) this.first,
                (CancellationSignal) this.second, (Executor) this.third, (F1.ResultCallback) this.fourth, exception);
    }

    /**
     * Only a result with code 0, a non-null item and metadata.browsable true takes the success
     * path. That path returns a new s_2 with code 0 and the current elapsedRealtime, even when
     * controller.b is 0 and session.c is never called.
     */
    @Override
    public UriAction apply(Object object) {
        s_2 result = (s_2) object;
        if (result.a == 0) {
            Object value = result.c;
            if (value != null) {
                Boolean browsable = ((MediaItemData) value).metadata.browsable;
                if (browsable != null && browsable) {
                    MediaSession.ControllerInfo controller = (MediaSession.ControllerInfo) this.first;
                    if (controller.b != 0) {
                        MediaSession owner = (MediaLibraryService.MediaLibrarySession) this.second;
                        Z0_2 session = (E0_2) owner.a;
                        String id = (String) this.third;
                        // An empty or null id throws IllegalArgumentException, but this is checked
                        // only when controller.b is non-zero.
                        if (TextUtils.isEmpty(id)) {
                            throw new IllegalArgumentException();
                        }
                        // Falls back to another controller when the current one is not usable
                        if (!session.y || !session.j(controller) || (controller = session.f()) != null) {
                            session.c(controller, new MultiTaskHandler(session, id, (MediaLibraryService.LibraryParams) this.fourth, 2));
                        }
                    }
                    return com.bumptech.glide.f_2.Q(new s_2(0, SystemClock.elapsedRealtime(), null, null, 1));
                }
            }
        }
        // Non-zero codes pass through unchanged, while a 0 that missed the success path (null item
        // or not browsable) becomes -3. For example, a=0 with a null item gives -3, and a=-2 gives
        // -2.
        int code = result.a;
        return com.bumptech.glide.f_2.Q(s_2.g(code == 0 ? -3 : code, null));
    }

    /**
     * Same command dispatch as MultiTaskHandler.h. The receiver in fourth is optional, and without
     * it the returned future is not observed here.
     */
    @Override
    public void h(MediaSession.ControllerInfo controller) {
        i1_2 session = (i1_2) this.first;
        Bundle bundle = (Bundle) this.third;
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        UriAction future = session.g.o(controller, (SessionCommand) this.second, bundle);
        ResultReceiver resultReceiver = (ResultReceiver) this.fourth;
        if (resultReceiver != null) {
            A2.ResultTask task = new A2.ResultTask(28, future, resultReceiver);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            ((ReloadSession) future).addListener(task, executor);
        }
    }
}
