/*
 * Tokenizes text code point by code point through one shared instance that builds its ICU
 * transliterator lazily. tokenize buffers characters that are neither Han nor whitespace into a
 * run. It flushes that run whenever a Han character or whitespace appears, and once more at the
 * end. Each Han character goes through toPinyin on its own.
 */
package app.search;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits a name into pinyin tokens for the search bar: each Han character becomes one token
 * with its pinyin (tones removed), each run of other characters one token spelled as itself.
 */
public final class ScanType {
    private static final ScanType INSTANCE = new ScanType();
    private Transliterator transliterator;

    public static final class PinyinToken {
        public final String text;
        public final String pinyin;

        public PinyinToken(String text, String pinyin) {
            this.text = text;
            this.pinyin = pinyin;
        }
    }

    private ScanType() {
    }

    public static ScanType getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the single instance is shared and the transliterator is created on
     * first use; Han-Latin yields toned Latin and Latin-ASCII then reduces it to plain ASCII.
     */
    private synchronized String toPinyin(String han) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(han).trim().toLowerCase(Locale.US);
    }

    public ArrayList<PinyinToken> tokenize(String input) {
        ArrayList<PinyinToken> tokens = new ArrayList<>();
        // A null input yields an empty list rather than an exception.
        if (input == null) {
            return tokens;
        }
        StringBuilder other = new StringBuilder();
        for (int i = 0; i < input.length(); ) {
            // Reading code points instead of chars keeps a Han character outside the basic plane,
            // stored as a surrogate pair, together as one token.
            int cp = input.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            i += Character.charCount(cp);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                if (other.length() > 0) {
                    tokens.add(new PinyinToken(other.toString(), other.toString()));
                    other.setLength(0);
                }
                String pinyin = toPinyin(ch);
                // If transliteration yields an empty string, the character itself is used as its
                // pinyin; for "ab 中c" the tokens are ab/ab, 中/zhong and c/c, and the space only
                // ends a run.
                tokens.add(new PinyinToken(ch, pinyin.isEmpty() ? ch : pinyin));
            } else if (Character.isWhitespace(cp)) {
                if (other.length() > 0) {
                    tokens.add(new PinyinToken(other.toString(), other.toString()));
                    other.setLength(0);
                }
            } else {
                other.append(ch);
            }
        }
        if (other.length() > 0) {
            tokens.add(new PinyinToken(other.toString(), other.toString()));
        }
        return tokens;
    }
}
