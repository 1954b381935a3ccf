package app.clean.jobs;

import app.clean.scan.CleanError;

/** Told when a job's scan has ended: the size it found, or the error it ended with. */
public interface CleanCallback {
    void onSuccess(long size);

    void onError(CleanError error);
}
