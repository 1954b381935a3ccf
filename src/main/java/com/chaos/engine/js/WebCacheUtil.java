/*
 * Helpers for the WebView engine: one clears WebView icons, web storage and cached files on disk,
 * and the others build and load a javascript: URL that adds a script tag to the page body.
 */
package com.chaos.engine.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public class WebCacheUtil {

    /**
     * 清除缓存
     */
    public static void clearWebCache(Context context) {
        // Each cleanup step has its own try block, so a failure in one does not skip the rest.
        try {
            WebIconDatabase.getInstance().removeAllIcons();
        } catch (Exception e) {}

        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {}

        try {
            // WebView 缓存文件
            File webviewDir;
            File dataDir = null;
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                // The parent of the cache directory is captured before deletion and used to find
                // app_webview/Cache.
                dataDir = cacheDir.getParentFile();
                deleteRecursive(cacheDir.getAbsolutePath());
            }
            if (dataDir != null && dataDir.exists() && (webviewDir = new File(dataDir,"app_webview")) != null && webviewDir.exists()) {
                File webviewCacheDir = new File(webviewDir,"Cache");
                if (webviewCacheDir != null && webviewCacheDir.exists()) {
                    deleteRecursive(webviewCacheDir.getAbsolutePath());
                }
            }
        } catch (Exception e) { }
    }

    /**
     * E.g. "chaos.js" yields a javascript: URL that appends a script element whose src is
     * "chaos.js", which the page resolves against its own URL.
     */
    public static void injectScript(WebView webView, String scriptFile) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append(buildScriptJs(webView.getContext(), scriptFile));
        String js = sb.toString();
        webView.loadUrl(js);
    }

    /**
     * 删除方法 这里只会删除文件，文件夹本身不会被删除
     * @param filePath 把要清除的目录传进来，这个参数可以是个文件或文件夹
     */
    public static void deleteRecursive(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        File fileDirectory = new File(filePath);
        if (!fileDirectory.exists()) return;

        // Children are handled first, so nested files are removed while every directory level is
        // left in place.
        if (fileDirectory.isDirectory()) {
            File[] files = fileDirectory.listFiles();
            for (File file : files) {
                deleteRecursive(file.getAbsolutePath());
            }
        }

        if (!fileDirectory.isDirectory()) {//如果文件的话直接删除
            fileDirectory.delete();
        } else {
            int length = fileDirectory.listFiles().length;
        }
    }

    public static String buildScriptJs(Context context, String scriptFile) {
        StringBuilder sb = new StringBuilder();
        sb.append("var newscript = document.createElement(\"script\");");
        sb.append("newscript.src=\"" + scriptFile + "\";");
        sb.append("document.body.appendChild(newscript);");

        return sb.toString();
    }
}
