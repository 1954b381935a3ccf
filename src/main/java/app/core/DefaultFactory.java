/*
 * A lazily created, process-wide DefaultFactory singleton that serves as the default Provider.
 */
package app.core;

/**
 * 默认实现
 *
 */
public class DefaultFactory implements Provider {

	public static DefaultFactory sInstance;

	public static synchronized DefaultFactory getInstance() {
		if (sInstance == null) {
			synchronized (DefaultFactory.class) {
				if (sInstance == null) {
					sInstance = new DefaultFactory();
				}
			}
		}
		return sInstance;
	}
}
