// Stand-in for the JVerification one-click login SDK (cn.jiguang.verifysdk, not served by any registry).
// It never reaches a carrier: login is refused (code 6002) unless a test's own call to
// setLoginAcceptedForTest accepts it (code 6000 with the token the test gives).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
