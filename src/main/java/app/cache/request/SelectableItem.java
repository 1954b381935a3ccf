package app.cache.request;

import android.content.Context;

import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

import app.net.info.NetworkUtils;
import app.device.identity.DeviceUtils;

import app.core.common.about.CleanCallback;
import bootstrap.DeleteTask;
import bootstrap.HttpResponse;

public abstract class SelectableItem extends DeflateEntryWriter {

	@Deprecated
	public SelectableItem(Context context) {
		super(context, "");
		this.context = context;
	}

	/** Local address */
	public final String getLocalAddress() { return localAddress; }

	/** Network flags */
	public final int getNetworkFlags() { return networkFlags; }

	/**
	 * Records the local address and network flags of the connection, then creates the response
	 * @param connectionFactory Factory of the connection for this request
	 */
	@Override
	public final HttpResponse createResponse(CleanCallback.Factory connectionFactory) {
		String ipAddr = null;
		byte   netType = 0;
		try {
			DeleteTask connection  = connectionFactory.create();
			Socket socket = (connection != null) ? connection.getSocket() : null;
			InetAddress addr = (socket != null) ? socket.getLocalAddress() : null;
			if (addr != null) {
				ipAddr  = DeviceUtils.formatAddress(addr);
				netType = NetworkUtils.getNetworkFlags(context, addr);
			}
		} catch (Exception e) { }
		localAddress = ipAddr;
		networkFlags = netType;

		return super.createResponse(connectionFactory);
	}

	/** Scheme */
	public abstract String getScheme();

	/** Get app {@link Context} */
	@Override
	public final Context getContext() { return context; }

	/** Get app id */
	public abstract String getAppId(Context context);

	/** Get method */
	public abstract String getMethod();

	/** Get host name */
	public abstract String getHost(Context context);

	/** Get path list */
	public abstract List<String> getPaths(Context context);

	/** Get query */
	public abstract String getQuery(Context context);

	/** Get byte[] for POST */
	public abstract byte[] getPayload();

	/** Get output for POST */
	public abstract String getBody();

	/** Get user agent (platform specific) */
	public abstract String getUserAgent();

	// [VARS]===================================================================
	public String localAddress;
	public int networkFlags = 0;
	public Context context;

}
