/*
 * Builds content URIs from authorities read on each call from the ScanServices singleton. It makes
 * residual-table URIs chosen by an integer code, the bare cache-rule URI, and file-authority URIs
 * that end in a table name.
 */
package app.core.provider;

import android.net.Uri;

import app.providers.ScanServices;

public final class UriProvider {

    public static final TableUriBuilder BUILDER = new TableUriBuilder();

    public static final Uri queryUri(int type) {
        Uri uri = Uri.parse("content://" + ScanServices.getInstance().getResidualAuthority());
        String appendedPath;
        switch (type) {
            case 200:
                appendedPath = "pathquery";
                break;
            case 201:
                appendedPath = "regpathquery";
                break;
            case 202:
                appendedPath = "suffixquery";
                break;
            case 203:
                appendedPath = "langname";
                break;
            case 204:
                appendedPath = "langalert";
                break;
            case 205:
                appendedPath = "path_query_tmp";
                break;
            default:
                appendedPath = null;
                break;
        }
        if (appendedPath != null) {
            return Uri.withAppendedPath(uri, appendedPath);
        }
        return null;
    }

    /**
     * Returns the root of the cache-rule authority with no path appended.
     */
    public static final Uri cacheRuleUri() {
        Uri uri = Uri.parse("content://" + ScanServices.getInstance().getCacheRuleAuthority());
        return uri;
    }

    public static final class TableUriBuilder {
        public final Uri forTable(String tableName) {
            // The table name is joined with a slash as raw text, without the encoding that
            // withAppendedPath applies.
            Uri uri = Uri.parse("content://" + ScanServices.getInstance().getFileAuthority() + "/" + tableName);
            return uri;
        }
    }
}
