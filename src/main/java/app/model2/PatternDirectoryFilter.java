/*
 * Narrows a directory listing to subdirectories whose lower-cased absolute path fully matches a
 * fixed regex.
 */
package app.model2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 目录过滤器：只接受绝对路径（转为小写后）与正则表达式完全匹配的子目录。
 */
public class PatternDirectoryFilter implements FilenameFilter {
    public final Pattern pattern;

    /**
     * 构造函数
     *
     * @param pattern 正则表达式
     */
    public PatternDirectoryFilter(boolean showDir, String whereis, Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        File f = new File(dir, name);
        // Plain files and missing entries are rejected before matching, since isDirectory is false
        // for both.
        if (!f.isDirectory()) { // 不是目录只返回false
            return false;
        }
        // Locale.US keeps lower-casing independent of the device locale, so the pattern must be
        // written for lower-case paths.
        String s = f.getAbsolutePath().toLowerCase(Locale.US);

        Matcher m = pattern.matcher(s);

        return m != null && m.matches();
    }


}
