package app.downloader;

/**
 * Hilt's generated injector interface for one service (a XService_GeneratedInjector role): the
 * service component (app.main.LazyDelegates) implements it. It declares no members.
 */
public interface DownloaderMarker {
}
