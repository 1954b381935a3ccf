package app.net;

/**
 * Named in the message of a call the request layer dropped on purpose: such an end is not a
 * failure to report (ReportTask).
 */
public final class CallMarker {
    private CallMarker() {
    }
}
