package app.episode.flow;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;

/**
 * Logs each unit emission at debug level under the view model's logTag; state is never changed
 * here.
 */
public final class LogAutoDownloadTrigger extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;
    public Object state;

    public LogAutoDownloadTrigger(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        LogAutoDownloadTrigger logAutoDownloadTrigger = new LogAutoDownloadTrigger(this.viewModel, continuation);
        // Kept on the new instance so the log message can include the emitted value.
        logAutoDownloadTrigger.state = obj;
        return logAutoDownloadTrigger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogAutoDownloadTrigger logAutoDownloadTrigger = (LogAutoDownloadTrigger) create((nd.C_2) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        logAutoDownloadTrigger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        nd.C_2 unit = (nd.C_2) this.state;
        nd.q_2 lazy = AppLogger.logger;
        AppLogger appLogger = AppServices.getLogger();
        String str = this.viewModel.logTag;
        // The value's toString() is appended; a null value appears as the text "null".
        String str2 = "triggerAutoDownload: " + unit;
        appLogger.getClass();
        AppLogger.debug(str, str2);
        return nd.C_2.a;
    }
}
