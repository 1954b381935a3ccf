package app.bundle.model;

/** An analytics event about a request/choice made in a dialog: action, type, tag and referrer. */
public class RequestParams extends EventParams {

    public void setAction(String action) {
        getParams().putString("action", action);
    }

    public void setType(String type) {
        getParams().putString("type", type);
    }

    public void setTag(String tag) {
        getParams().putString("tag", tag);
    }

    public void setReferrer(String referrer) {
        getParams().putString("referrer", referrer);
    }

    public void setUserAgent(String userAgent) {
        getParams().putString("user_agent", userAgent);
    }
}
