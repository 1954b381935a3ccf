package app.component;

/** The main component that the default provider factory builds. */
public final class DefaultMainComponent implements MainComponent {
}
