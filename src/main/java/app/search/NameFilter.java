package app.search;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import worker.Async;

import app.StringDecoder;
import app.alias.item.CleanItem;

public class NameFilter {

    public final List<CleanItem> items;
    public final List<CleanItem> current = new ArrayList<>();
    public String lastQuery;
    public static final Pattern SPLIT_PATTERN;
    public final Handler mainHandler;

    static {
        StringDecoder.decode("");
        SPLIT_PATTERN = Pattern.compile(StringDecoder.decode(""));
    }

    public NameFilter(List<CleanItem> items) {
        this.items = items;
        mainHandler = new Handler(Looper.getMainLooper());
    }


    public void filterAsync(final String query, final FilterCallback callback) {
        Async.execute(new Callable<Void>() {
            @Override
            public Void call() {
                ArrayList<CleanItem> list = filter(query);
                mainHandler.post(() -> callback.onResult(query, list));
                return null;
            }
        });

    }

    public void cancel(boolean immediate) {
        if (immediate) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    // Matches the query against the pinyin tokens of a name (used for the Chinese locale)
    public final boolean matchPinyin(final ArrayList<ScanType.PinyinToken> queryTokens,
                                     final ArrayList<ScanType.PinyinToken> nameTokens, String query) {

        StringBuilder abbrev = new StringBuilder();
        StringBuilder full = new StringBuilder();
        StringBuilder simple = new StringBuilder();

        String firstNameA = queryTokens.get(0).pinyin;
        String firstNameB = queryTokens.get(0).text;


        for (int i = 0; i < nameTokens.size(); i++) {
            ScanType.PinyinToken token = nameTokens.get(i);
            String pinyin = token.pinyin.toLowerCase(Locale.US);
            String name = token.text.toLowerCase(Locale.US);

            if (pinyin.startsWith(firstNameA)
                    || firstNameA.startsWith(pinyin)
                    || full.length() > 0) {
                full.append(pinyin);
            }

            abbrev.append(pinyin.charAt(0));

            if (name.startsWith(firstNameB) || firstNameB.startsWith(name)
                    || simple.length() > 0) {
                simple.append(name);
            }
        }


        // Match abbreviation or whole tokens
        if (abbrev.toString().contains(query.replaceAll(" ", ""))) {
            return true;
        }

        if (full.toString().startsWith(query)) {
            return true;
        }

        return simple.toString().startsWith(query);
    }

    public boolean matches(CleanItem item, String query) {

        if (item.getChildren() == null || item.getChildren().size() == 0) {
            return false;
        }

        String musicName = ((CleanItem) item.getChildren().get(0)).name;
        if (TextUtils.isEmpty(musicName)) {
            return false;
        }

        Locale locale = Locale.getDefault();
        if (locale.equals(Locale.CHINA)) {

            ScanType instance = ScanType.getInstance();
            ArrayList<ScanType.PinyinToken> queryTokens = instance.tokenize(query);
            if (queryTokens.size() == 0) return false;
            ArrayList<ScanType.PinyinToken> nameTokens = instance.tokenize(musicName);


            return matchPinyin(queryTokens, nameTokens, query);


        } else {

            String[] queryTokens = SPLIT_PATTERN.split(query);
            String[] nameTokens = SPLIT_PATTERN.split(musicName.toLowerCase(Locale.US));

            if (queryTokens.length == 0) {
                return false;
            }

            StringBuilder abbrev = new StringBuilder();
            StringBuilder full = new StringBuilder();

            String firstNameA = queryTokens[0];

            for (int i = 0; i < nameTokens.length; i++) {
                String name = nameTokens[i];
                if (name.startsWith(firstNameA)
                        || full.length() > 0) {
                    full.append(name);
                    full.append(' ');
                }

                if (!TextUtils.isEmpty(nameTokens[i])) {
                    abbrev.append(nameTokens[i].charAt(0));
                }
            }

            if (full.toString().startsWith(query)) {
                return true;
            }

            return abbrev.toString().contains(query.replaceAll(" ", ""));
        }


    }

    public ArrayList<CleanItem> filter(String query) {
        String q = query.toLowerCase(Locale.US);

        // Narrow the previous results when the query extends the last one, otherwise start over
        if (lastQuery == null || !q.startsWith(lastQuery)) {
            current.clear();
            current.addAll(this.items);
        }

        lastQuery = q;

        List<CleanItem> matches = new ArrayList<>();
        ArrayList<CleanItem> currentList = new ArrayList<>();

        for (CleanItem item : current) {
            if (matches(item, q)) {
                currentList.add(item);
                matches.add(item);
            }
        }

        current.clear();
        current.addAll(matches);
        return currentList;
    }


}
