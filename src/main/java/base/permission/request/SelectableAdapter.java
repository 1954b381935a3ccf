package base.permission.request;

import android.content.Context;

/**
 * Handed to a target's rationale or fallback: calling it goes on with the request.
 */
public interface SelectableAdapter {
    void onRequestNext(Context context);
}
