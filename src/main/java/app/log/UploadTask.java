/*
 * Runs one LogUploader upload on whatever thread executes it. Any exception's stack trace is
 * recorded through LogWriter instead of being thrown.
 */
package app.log;

public final class UploadTask implements Runnable
{
    public final LogUploader uploader;

    public UploadTask(LogUploader uploader)
    {
        this.uploader = uploader;
    }

    @Override
    public final void run()
    {
        try
        {
            LogUploader.uploadNow(uploader);
        }
        catch (Exception ex)
        {
            LogWriter.writeError(ex);
        }

    }
}
