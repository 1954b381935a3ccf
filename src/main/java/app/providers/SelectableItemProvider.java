package app.providers;

import app.scan6.ContextFeatureSet;
import app.scan6.SelectableItem;

/**
 * Provider class.
 */
public final class SelectableItemProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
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
