package app.cache.request;

import java.io.IOException;

import io.ZipDataSource;

import bootstrap.DialogDefaults;
import bootstrap.Provider;

import streams.DataRequest;

/**
 * Base class for actions.
 */
public abstract class Action extends BlobCodec {

	public final ZipDataSource zipSource = new ZipDataSource(this);

	/**
	 * Perform the action
	 * @param request Request to handle
	 */
	public abstract void handleRequest(final DataRequest request);

	public abstract Provider getProvider();

	/** Attach the data source to the handler */
	@Override
	public final void setAction(DialogDefaults.Handler handler) {
		handler.attach(zipSource);
	}

	@Override
	public void close() throws IOException { } // Do nothing

	@Override
	public final String getLabel() {
		return getTag();
	}

	public long getTimeout() {
		return -1;
	}

}
