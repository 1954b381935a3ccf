package app.audio.clean.config;

public final class ResourceIdSetD {

    public static final int resIdD01 = 2131100180;

    public static final int resIdD02 = 2131100179;

}
