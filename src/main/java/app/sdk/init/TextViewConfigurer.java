package app.sdk.init;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lib.ext.common.widget.FileUtils;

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
        FileUtils itemWrapper = FileUtils.wrap(options);
        itemWrapper.setText(context.getString(StringResourceIds.titleId));
        itemWrapper.setTextColor(ContextCompat.getColor(context, ColorResourceIds.titleColorId));
        itemWrapper.setTextSize(14, true);
        itemWrapper.setBold();
        itemWrapper.apply();
    }
}
