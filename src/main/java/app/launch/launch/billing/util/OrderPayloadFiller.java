package app.launch.launch.billing.util;

import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.VipOrder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class OrderPayloadFiller extends Lambda implements Function1 {
    public final long number;

    public final String text;

    public final String detail;

    public final VipOrder order;

    public final String note;

    public final String remark;

    public final String label;

    public final int code;

    public final String suffix;

    public OrderPayloadFiller(long number, String text, String detail, VipOrder order, String note, String remark, String label, int code, String suffix) {
        super(1);
        this.number = number;
        this.text = text;
        this.detail = detail;
        this.order = order;
        this.note = note;
        this.remark = remark;
        this.label = label;
        this.code = code;
        this.suffix = suffix;
    }

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void fill(JSONObject payload) {
        try {
            Intrinsics.checkNotNull(payload, StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), this.number);
            payload.put(StringDecoder.decode(""), this.text);
            payload.put(StringDecoder.decode(""), this.detail);
            payload.put(StringDecoder.decode(""), this.order.getChannelId());
            payload.put(StringDecoder.decode(""), this.order.getOrderId());
            payload.put(StringDecoder.decode(""), this.note);
            payload.put(StringDecoder.decode(""), this.remark);
            payload.put(StringDecoder.decode(""), this.label);
            payload.put(StringDecoder.decode(""), this.code);
            payload.put(StringDecoder.decode(""), 6);
            payload.put(StringDecoder.decode(""), this.suffix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
