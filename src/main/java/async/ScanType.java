package async;

/**
 * Told when an Async task is done (see Async.then).
 */
public interface ScanType {
    Object onResult(Async mgr);
}
