/*
 * Wraps a Builder whose Source is asked for a Provider on every get(), so nothing is cached.
 * ProviderWrapper is a Source backed by the DefaultFactory singleton.
 */
package app.core;

public class ProviderHolder {
	
	public static final class ProviderWrapper implements Provider.Source {

		@Override
		public Provider get() {
			return getInstance();
		}
		
		public DefaultFactory getInstance() {
			return DefaultFactory.getInstance();
		}
	}
	
	public static class Builder {
		public Provider.Source source;
		
		public Builder(Provider.Source source) {
			this.source = source;
		}

		public static Provider.Source getSource(Builder builder) {
			return builder.source;
		}

		public ProviderHolder build() {
			return new ProviderHolder(this);
		}
	}
	
	public Builder builder;
	
	public ProviderHolder(Builder builder) {
		// Only the builder is checked here. A builder holding a null source fails later, when
		// get() is called.
		if (builder == null) {
			throw new IllegalArgumentException("builder is null");
		}
		this.builder = builder;
	}
	
	public Provider get() {
		return Builder.getSource(builder).get();
	}
}
