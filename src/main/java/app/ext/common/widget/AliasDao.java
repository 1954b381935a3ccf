package app.ext.common.widget;

/**
 * The status-bar mode a page asks for through {@link RegistrantProvider#provideDao()}: read by the
 * tab host when the page's tab is selected (REGISTER/UNREGISTER change the window, the others keep it).
 */
public enum AliasDao {
    INSTANCE,
    NONE,
    REGISTER,
    UNREGISTER
}
