package app.core.common.about;

public final class ResourceIds {

    public static final int FIRST_ID = 2131034311;


    public static final int SECOND_ID = 2131034280;


    public static final int THIRD_ID = 2131034319;


    public static final int FOURTH_ID = 2131034318;
}
