package app.db.records.model;

/** The signed-in account as the login flow records it: session content, token, tag and profile. */
public class DbRecord {
    /** The session the account service handed out; empty when not signed in. */
    public String content = "";
    public String token;
    public String tag;
    public String extra;
    public String nickname;
    public String supaNo;
}
