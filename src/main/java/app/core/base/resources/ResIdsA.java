package app.core.base.resources;

public final class ResIdsA {
    public static final int RES_ID = 2131101283;

}
