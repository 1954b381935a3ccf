package app.callback;

/**
 * 结果回调接口
 */
public interface LoadCallback {

    /**
     * 结果回调方法
     *
     * @param code    结果代码
     * @param message 结果信息
     */
    void onResult(int code, String message);
}
