package base.permission.request;

/**
 * A PermissionRequester target that takes its answers through these calls instead of annotated
 * methods. A non-zero result flag stops the later callbacks of the same answer.
 */
public interface AppContextProvider {

    int getResultFlag();

    void onGranted(String[] permissions);

    void onDenied(String[] permissions);

    void onNeverAskAgain(String[] permissions);

    void onRationale(SelectableAdapter next);

    void onFallback(SelectableAdapter next);
}
