package app.core.di.lookup;

/** The service the app's root module registers (looked up by its interface). */
public interface SelectableItemService {
}
