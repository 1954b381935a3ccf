/*
 * Stores a nullable flag and a token, reading both without null errors.
 */
package app.token.model;

import android.text.TextUtils;

/**
 * Simple data container for flag value and token.
 */
public class FlagToken {

    public Boolean flag;
    public String token;

    public boolean hasFlag() {
        return flag != null;
    }

    public void setFlag(boolean value) {
        this.flag = value;
    }

    public boolean getFlag() {
        // Unset reads as false; hasFlag separates unset from false.
        return flag != null ? flag : false;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean matchesToken(String token) {

        // Null or empty input never matches, even against an empty stored token.
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        return TextUtils.equals(this.token, token);
    }
}
