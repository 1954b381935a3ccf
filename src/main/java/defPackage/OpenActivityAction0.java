package defPackage;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.tools.app.codec.StringCodec;

public final class OpenActivityAction0 extends Lambda implements Function0 {
    public final MenuActivity this$0;

    public OpenActivityAction0(MenuActivity menuActivity) {
        super(0);
        this.this$0 = menuActivity;
    }

    @Override
    public Object invoke() {
        startTargetActivity();
        return Unit.INSTANCE;
    }

    public final void startTargetActivity() {
        this.this$0.startActivity(new Intent(StringCodec.decode(
                "AgIBEwEcFHEeBAAGAA0CAE0uKTQrIT8QOSkrISw3MTotKzY=")));
    }
}
