/*
 * Contract for carrying out a single DeleteInfo job using a Context.
 */
package app.cleaner;

import android.content.Context;

public interface FileDeleter {
    void delete(Context context, DeleteInfo info);
}
