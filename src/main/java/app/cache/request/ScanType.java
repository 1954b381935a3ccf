package app.cache.request;

/**
 * Type byte with its data
 */
public class ScanType {

	// [PUBLIC VARS]============================================================
	/** Type */
	public final byte type;

	/** Data */
	public final byte[] data;

	// [CONSTRUCTOR]============================================================
	/**
	 * Sets (type, data)
	 * @param type Type
	 * @param data Data
	 */
	public ScanType(byte type, byte[] data) {
		this.type = type;
		this.data = data;
	}

	/** To string */
	@Override
	public String toString() {
		return "";
	}

}
