package app.sdk.init;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.SpanUtils;

public final class TextViewConfigurer extends Lambda implements Function1 {
    public static final TextViewConfigurer INSTANCE = new TextViewConfigurer();

    public TextViewConfigurer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        configure((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void configure(TextView options) {
        Intrinsics.checkNotNullParameter(options, StringDecoder.decode("FwkdFTgcFSg="));
        Context context = options.getContext();
        SpanUtils itemWrapper = SpanUtils.with(options);
        itemWrapper.append(context.getString(StringResourceIds.titleId));
        itemWrapper.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.titleColorId));
        itemWrapper.setFontSize(14, true);
        itemWrapper.setBold();
        itemWrapper.create();
    }
}
