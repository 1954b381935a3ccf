package app.startup3;

public final class StringIds {
    public static final int stringIdExtra01 = 2131689983;

    public static final int stringId02 = 2131690015;

    public static final int stringId03 = 2131690028;

    public static final int stringIdExtra02 = 2131690012;

    public static final int stringIdExtra03 = 2131689995;

    public static final int stringIdExtra04 = 2131689960;

    public static final int stringIdExtra05 = 2131689971;

    public static final int stringIdExtra06 = 2131689964;

    public static final int stringIdExtra07 = 2131690004;

    public static final int stringIdExtra08 = 2131689987;

    public static final int stringIdExtra09 = 2131689984;
    public static final int stringId12 = 2131690007;
    public static final int stringId13 = 2131689981;
    public static final int stringIdExtra10 = 2131689988;
    public static final int stringIdExtra11 = 2131690011;
    public static final int stringIdExtra12 = 2131690013;
    public static final int stringIdExtra13 = 2131689977;
    public static final int stringIdExtra14 = 2131690037;
    public static final int stringIdExtra15 = 2131690010;
    public static final int stringIdExtra16 = 2131689980;
    public static final int stringIdExtra17 = 2131690036;
    public static final int stringIdExtra18 = 2131689990;
    public static final int stringIdExtra19 = 2131690006;
    public static final int stringId24 = 2131689993;
    public static final int stringIdExtra20 = 2131689968;
    public static final int stringIdExtra21 = 2131690021;
    public static final int stringIdExtra22 = 2131689992;
    public static final int stringIdExtra23 = 2131689959;
    public static final int stringId29 = 2131690001;
    public static final int stringId30 = 2131689998;
    public static final int stringIdExtra24 = 2131689985;
    public static final int stringIdExtra25 = 2131690023;
    public static final int stringIdExtra26 = 2131689963;
    public static final int stringId34 = 2131690017;
    public static final int stringIdExtra27 = 2131690002;
    public static final int stringId36 = 2131689996;
    public static final int stringIdExtra28 = 2131689967;
    public static final int stringIdExtra29 = 2131689976;
    public static final int stringIdExtra30 = 2131689975;
    public static final int stringId40 = 2131689969;
    public static final int stringIdExtra31 = 2131689986;
    public static final int stringIdExtra32 = 2131689966;
    public static final int stringIdExtra33 = 2131689962;
    public static final int stringIdExtra34 = 2131690009;
    public static final int stringIdExtra35 = 2131689997;
    public static final int stringIdExtra36 = 2131690003;
    public static final int stringIdExtra37 = 2131689970;
    public static final int stringIdExtra38 = 2131690029;
    public static final int stringIdExtra39 = 2131690026;
    public static final int stringId50 = 2131689965;
    public static final int stringIdExtra40 = 2131689991;
    public static final int stringIdExtra41 = 2131690035;
    public static final int stringId53 = 2131690027;
    public static final int stringIdExtra42 = 2131689961;
    public static final int stringIdExtra43 = 2131690014;
    public static final int stringIdExtra44 = 2131690005;
    public static final int stringId57 = 2131689994;
    public static final int stringId58 = 2131690030;
    public static final int stringId59 = 2131689982;
    public static final int stringIdExtra45 = 2131690008;
    public static final int stringIdExtra46 = 2131690000;
    public static final int stringIdExtra47 = 2131690031;
    public static final int stringIdExtra48 = 2131689978;
    public static final int stringIdExtra49 = 2131690032;
    public static final int stringIdExtra50 = 2131689999;
    public static final int stringIdExtra51 = 2131689979;

    // ids used by the chat/media screens
    public static final int stringIdConfirm = trade.cleanup.matrices.R.string.cm_string_id_confirm;
    public static final int stringIdGroupOne = trade.cleanup.matrices.R.string.cm_string_id_group_one;
    public static final int stringIdGroupOther = trade.cleanup.matrices.R.string.cm_string_id_group_other;
    public static final int stringIdGroupTwo = trade.cleanup.matrices.R.string.cm_string_id_group_two;
    public static final int stringIdSummary = trade.cleanup.matrices.R.string.cm_string_id_summary;
}
