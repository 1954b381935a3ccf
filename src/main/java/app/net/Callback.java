/*
 * Receives either a typed Result through onResult or an Exception through onError.
 */
package app.net;

public interface Callback<T> {
    void onResult(Result<T> result);
    void onError(Exception error);
}
