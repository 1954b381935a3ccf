package app.cache.request;

import android.content.Context;

import java.io.IOException;

import app.net.HttpCall;

import bootstrap.Connection;

import app.core.common.about.CleanCallback;

import bootstrap.DialogDefaults;

/**
 * References a source of a resource.
 */
public interface ResourceSource extends CleanCallback {

	// [INSTANCE METHODS]=======================================================
	// [ABSTRACT]===============================================================
	/** Prepare to open */
	public void prepare(Context context, DialogDefaults.Handler handler);

	/** Open stream to request */
	public Connection openStream() throws IOException;

	/** Set the handler */
	public void setAction(DialogDefaults.Handler handler);

	public void setCallback(HttpCall call);

	// Other
	public String getName();
	public String getKey();
	public String getTag();

	// [PASS-THROUGH]===========================================================
	public boolean isReady();
	public void close() throws IOException;
	public void cancel();

}
