package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.SelectableItem;

/**
 * Provider class.
 */
public final class SelectableItemProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final SelectableItemProvider INSTANCE =
	       new SelectableItemProvider();

	/**
	 * Public constructor.
	 */
	public SelectableItemProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Dropping the unused FEATURE_SET read would skip initializing ProviderRegistry; every
		// call returns the same SelectableItem.INSTANCE field.
		return SelectableItem.INSTANCE;
	}
}
