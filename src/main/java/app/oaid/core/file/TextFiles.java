/*
 * Reads one text file from a folder as UTF-8 and joins its lines into a single string without line
 * breaks; a missing file gives null.
 */
package app.oaid.core.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TextFiles {

    /**
     * 按行读取 UTF-8 文本文件并拼接（不含换行符），文件不存在时返回 null
     */
    public static String readFile(String folder, String fileName) {
        BufferedReader reader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            File file = new File(folder, fileName);
            // The existence check comes before opening, so a missing file returns null while an
            // empty file returns "".
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so a file holding "a\nb" yields "ab".
                stringBuilder.append(line);
            }
        } catch (IOException ignored) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return stringBuilder.toString();
    }
}
