package app.scanner;

/** The file scanner, as the provider factory hands it out. */
public interface Scanner {
}
