package app.alipay.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import async.Async;
import kotlin.Unit;
import runtime.collections.ResultFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import static app.StringDecoder.decode;

/**
 * 支付宝 APP 支付工具类
 */
public final class AlipayPayer {

    public static final AlipayPayer INSTANCE = new AlipayPayer();

    public static final Map<String, String> pay(String orderString, Activity activity) {
        Intrinsics.checkNotNull(orderString, decode(""));
        Intrinsics.checkNotNull(activity, decode(""));
        try {
            Map<String, String> params = BlobCodec.decodeMap(orderString);
            PayTask alipay = new PayTask(activity);
            return alipay.payV2(orderString, Intrinsics.areEqual(params.get(decode("")), decode("")));
        } catch (Exception e) {
            return ResultFactory.errorResult();
        }
    }

    public static final Unit handleResult(Function1<? super String, Unit> onResult,
                                          Function0<Unit> onSuccess,
                                          Function0<Unit> onFailure,
                                          Async<Map<String, String>> async) {
        if (async.getResult().isEmpty()) {
            if (onResult != null) {
                onResult.invoke(decode(""));
            }
        }

        final PayResult result = new PayResult(async.getResult());

        String resultStatus = result.getResultStatus();

        if (Intrinsics.areEqual(resultStatus, decode(""))) {
            if (onSuccess == null) return null;
            onSuccess.invoke();
        } else if (Intrinsics.areEqual(resultStatus, decode(""))) {
            if (onFailure == null) return null;
            onFailure.invoke();
        } else {
            if (onResult == null) return null;
            String resultStatus0 = result.getResultStatus();
            Intrinsics.checkNotNullExpressionValue(resultStatus0, decode(""));
            onResult.invoke(resultStatus0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Perform the asynchronous task of Alipay payment
     *
     * @param activity         Use this activity, which shall be the caller activity
     * @param orderString      Order string for the Alipay APP payment
     * @param onSuccess        Callback for Alipay payment result, success
     * @param onResult         Callback receiving any other result status
     * @param onFailure        Callback for Alipay payment result, failure
     */
    public final void payAsync(Activity activity,
                               String orderString,
                               Function0<Unit> onSuccess,
                               Function1<? super String, Unit> onResult,
                               Function0<Unit> onFailure) {

        Intrinsics.checkNotNull(activity, decode(""));
        Intrinsics.checkNotNull(orderString, decode(""));

        // asynchronously call the payment function of Alipay SDK
        Async.supply(() -> pay(orderString, activity))
                .thenAccept(async -> handleResult(onResult, onSuccess, onFailure, async), Async.MAIN_EXECUTOR);
    }
}
