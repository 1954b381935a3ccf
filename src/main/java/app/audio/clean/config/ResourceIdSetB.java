package app.audio.clean.config;

public final class ResourceIdSetB {

    public static final int resIdB01 = 2131755815;

    public static final int resIdB02 = 2131755814;

}
