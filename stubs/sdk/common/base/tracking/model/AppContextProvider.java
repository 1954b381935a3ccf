// Stand-in for the app-pay SDK's pay request (the payment app's open SDK, not served by any
// registry): the signed fields the app fills before handing the request to the SDK.
package sdk.common.base.tracking.model;

public class AppContextProvider {
    public String appId;
    public String signature;
    public String nonce;
    public String source;
    public String sessionKey;
    public String params;
    public String timestamp;
}
