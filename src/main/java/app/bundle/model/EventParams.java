/*
 * Collects an event's name and parameters in one Bundle, through setters that each put one key.
 * builder, build, getEvent, getEventParams and getAnalytics all return this same instance, so
 * chained calls fill one bundle.
 */
package app.bundle.model;

import android.os.Bundle;
import android.util.Log;

/** One analytics event: its name and parameters; send() records it in the app's event log. */
public class EventParams {
    /**
     * getParams hands out this same Bundle, and RequestParams writes its own keys into it.
     */
    private final Bundle params = new Bundle();
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDuration(int duration) {
        params.putInt("duration", duration);
    }

    public Bundle getParams() {
        return params;
    }

    public EventParams builder() {
        return this;
    }

    /**
     * This only writes the name and bundle to the Android log, and a null name prints as "null".
     */
    public void send() {
        Log.i("EventParams", name + " " + params);
    }
    public void set(String value) {
        params.putString("value", value);
    }

    public void setTrigger(String trigger) {
        params.putString("trigger", trigger);
    }

    public void setPage(String page) {
        params.putString("page", page);
    }

    public void setSource(String source) {
        params.putString("source", source);
    }

    public EventParams build() {
        return this;
    }

    public EventParams getEvent() {
        return this;
    }

    public EventParams getEventParams() {
        return this;
    }

    public EventParams getAnalytics() {
        return this;
    }

    /**
     * This does exactly what send does.
     */
    public void trigger() {
        send();
    }

    public void setCategory(String category) {
        params.putString("category", category);
    }
}
