package app.resources;

// Miscellaneous app resources.
public final class MiscRes {
    /**
     * A compile-time constant, so classes that read it keep the old value until they are
     * recompiled.
     */
    public static final int MISC_RES_ID = 2130968576;
}
