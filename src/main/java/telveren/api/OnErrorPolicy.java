/*
 * The two choices PatchCallback's fromName and fromCode return for handling errors.
 */
package telveren.api;

public enum OnErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
