package app.scanner;

/** The scanner that the default provider factory builds. */
public final class DefaultScanner implements Scanner {
}
