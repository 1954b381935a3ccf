package app.scan7;

public final class MiscRes {
    public static final int root = 2131492890;
}
