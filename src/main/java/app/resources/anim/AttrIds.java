/*
 * Holds thirty-seven int constants, each named attr plus its own hex value, all sharing the 0x7f03
 * high bits; the class stores values only and has no behavior.
 */
package app.resources.anim;

/**
 * The fields are compile-time constants that Java copies into each class reading them, so a
 * changed value reaches callers only after they are recompiled too. Declaration order is not
 * numeric order, running from 0x7f030000 up to 0x7f03043d, so nothing depends on position.
 */
public final class AttrIds {
    public static final int attr7f0303d6 = 0x7f0303d6;
    public static final int attr7f0303ff = 0x7f0303ff;
    public static final int attr7f030003 = 0x7f030003;
    public static final int attr7f03031c = 0x7f03031c;
    public static final int attr7f0302bf = 0x7f0302bf;
    public static final int attr7f0303e5 = 0x7f0303e5;
    public static final int attr7f0303de = 0x7f0303de;
    public static final int attr7f0303ac = 0x7f0303ac;
    public static final int attr7f0303ed = 0x7f0303ed;
    public static final int attr7f030329 = 0x7f030329;
    public static final int attr7f030344 = 0x7f030344;
    public static final int attr7f0303ee = 0x7f0303ee;
    public static final int attr7f0303f1 = 0x7f0303f1;
    public static final int attr7f0302e5 = 0x7f0302e5;
    public static final int attr7f0303f0 = 0x7f0303f0;
    public static final int attr7f030000 = 0x7f030000;
    public static final int attr7f030403 = 0x7f030403;
    public static final int attr7f0303e3 = 0x7f0303e3;
    public static final int attr7f0302be = 0x7f0302be;
    public static final int attr7f030400 = 0x7f030400;
    public static final int attr7f0302e3 = 0x7f0302e3;
    public static final int attr7f03031e = 0x7f03031e;
    public static final int attr7f03031d = 0x7f03031d;
    public static final int attr7f0302fe = 0x7f0302fe;
    public static final int attr7f0303e4 = 0x7f0303e4;
    public static final int attr7f0302e1 = 0x7f0302e1;
    public static final int attr7f03000f = 0x7f03000f;
    public static final int attr7f030401 = 0x7f030401;
    public static final int attr7f030301 = 0x7f030301;
    public static final int attr7f0302d9 = 0x7f0302d9;
    public static final int attr7f0303ef = 0x7f0303ef;
    public static final int attr7f030007 = 0x7f030007;
    public static final int attr7f0303fe = 0x7f0303fe;
    public static final int attr7f0303c5 = 0x7f0303c5;
    public static final int attr7f03032d = 0x7f03032d;
    public static final int attr7f03043d = 0x7f03043d;
    public static final int attr7f030343 = 0x7f030343;
}
