package app.core.base.resources;

public final class ResIntIds {
    public static final int RES_ID = 2130771980;

}
