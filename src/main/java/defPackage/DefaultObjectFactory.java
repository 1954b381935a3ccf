package defPackage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.alipay.util.AudioPlayer;

public final class DefaultObjectFactory extends Lambda<AudioPlayer> implements Function0<AudioPlayer> {
    public static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();

    public DefaultObjectFactory() {
        super(0);
    }

    @Override
    public final AudioPlayer invoke() {
        return new AudioPlayer();
    }
}
