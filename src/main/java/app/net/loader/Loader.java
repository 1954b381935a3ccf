package app.net.loader;

import app.net.Result;
import app.cache.request.ResourceSource;

import okhttp3.Response;

/**
 * Defines the structure of the
 * result-fetch class which works
 * on the results from fetcher.
 */
public interface Loader<T> {

	/**
	 * Parse the result into the type
	 * @param response Response from server
	 * @return Result with the type defined
	 */
	public Result<T> load(Response response);

	/**
	 * Set the source
	 * @param source Source
	 */
	public void setSource(ResourceSource source);

}
