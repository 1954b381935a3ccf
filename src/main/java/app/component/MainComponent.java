package app.component;

/** The app's main component, as the provider factory hands it out. */
public interface MainComponent {
}
