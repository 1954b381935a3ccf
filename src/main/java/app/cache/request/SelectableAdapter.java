package app.cache.request;

import android.content.Context;

import java.util.List;

import app.core.device.util.SimOperatorInfo;

/**
 * Holds a config, resource info and options together.
 */
public class SelectableAdapter {

	/**
	 * Init the adapter
	 * @param config Config
	 * @param resourceInfo Resource info
	 * @param options Options
	 */
	public SelectableAdapter(Config config, ResourceInfo resourceInfo, Options options) {
		this.config = config;
		this.resourceInfo = resourceInfo;
		this.options = options;
	}

	// [PUBLIC CONFIG CLASSES]==================================================
	/**
	 * Config Info
	 */
	public static class Config {

		public Config(final Context context, final String name, final String value, final boolean enabled,
					   final byte type, final byte kind, final String label, final String summary,
					   final String detail, final long apiTimestamp, final short flags, final int code, final int limit,
					   final int min, final String lastPosEncrypted, final boolean active, final boolean visible, final long versionCode,
					   final String versionUrl, final String apiVersionUrl) {
			// [INIT]===========================================================
			this.name = name;
			this.value = value;
			this.enabled = enabled;
			this.type = type;
			this.kind = kind;
			this.label = label;
			this.summary = summary;
			this.detail = detail;
			this.flags = flags;
			this.code = code;
			this.limit = limit;
			this.active = active;
			this.visible = visible;

			SimOperatorInfo.refresh();
    	}

		// [PUBLIC VARS]============================================================
		public final byte type, kind;
		public final String name;
		public final String value, detail, summary;
		public final short flags;
		public final int limit, code;
		public final boolean visible, active, enabled;
		public final String label;

	}

	/**
	 * Resource Source options
	 */
	public static class Options {

		public Options(final String value, final boolean enabled, final boolean cache, final int level)  {
			this.enabled = enabled;
			this.cache = cache;
			this.level = level;
		}

		public boolean enabled, cache;
		public int level;

	}

	/**
	 * Meta info about a resource
	 */
	public static class ResourceInfo {

		public ResourceInfo(final String name, final String path, String location, String title,
							final int size, final String mime, final String hash,
							final String etag, final long timestamp, final long length,
							final short flags, final List<String> tags, final String host,
							final String region, final String locale) {
			this.name = name;
			this.path = path;
			this.size = size;
			this.mime = mime;
			this.hash = hash;
			this.etag = etag;
			this.timestamp = timestamp;
			this.length = length;
			this.flags = flags;
			this.tags = tags;
			this.host = host;
			this.region = region;
			this.locale = locale;
		}

		public final String name, path, mime, hash, etag, host, region, locale;
		public final long timestamp, length;
		public final short flags;
		public final int size;
		public final List<String> tags;

	}

	// [INSTANCE VARS]==========================================================
	public Config config;
	public ResourceInfo resourceInfo;
	public Options options;

}
