package app.scan7;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

public final class MainFragment$6 extends Lambda implements Function1 {

    public final int val$imageId;

    public MainFragment$6(int i) {
        super(1);
        this.val$imageId = i;
    }

    @Override
    public Object invoke(Object roundedImageView) {
        invoke((RoundedImageView) roundedImageView);

        return Unit.INSTANCE;
    }

    public final void invoke(RoundedImageView roundedImageView) {
        Intrinsics.checkNotNullParameter(roundedImageView, StringDecoder.decode("RxgNCB1RETsJIAQCIAAKHQ=="));
        roundedImageView.setImageResource(this.val$imageId);
    }
}
