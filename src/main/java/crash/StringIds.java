package crash;

public final class StringIds {

    public static final int STRING_1 = 2131690040;

    public static final int STRING_2 = 2131690052;

    public static final int STRING_3 = 2131690045;

    public static final int STRING_4 = 2131690049;

    public static final int STRING_5 = 2131690039;

    public static final int STRING_6 = 2131690043;

    public static final int STRING_7 = 2131690048;

    public static final int STRING_8 = 2131690050;

    public static final int STRING_9 = 2131690047;

    public static final int STRING_10 = 2131690042;

    public static final int STRING_11 = 2131690051;

    public static final int STRING_12 = 2131690046;

    public static final int STRING_13 = 2131690041;

}
