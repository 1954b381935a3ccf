/*
 * Names two fixed int values as compile-time constants that are copied into each reading class.
 */
package app.res.ids.values.core;

public final class IdResources {
    public static final int ID_1 = 2131296303;
    public static final int ID_2 = 2131296259;
}
