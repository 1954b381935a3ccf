/*
 * An interface with no methods. Source is a callback that supplies a Provider.
 */
package app.core;

public interface Provider {
	
	interface Source {
		Provider get();
	}
}
