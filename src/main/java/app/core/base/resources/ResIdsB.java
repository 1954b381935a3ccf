package app.core.base.resources;

public final class ResIdsB {
    public static final int RES_ID = 2131623936;

}
