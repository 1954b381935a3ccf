/*
 * Joins the items of a collection with commas, using each item's string form and optionally
 * wrapping each in single quotes.
 */
package app.storage;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionUtil {

    /**
     * Returns null for a null or empty collection; for ["a", "b"] it gives a,b, or 'a','b' when
     * quot is true.
     */
    public static final String join(Collection<?> collection, boolean quot) {
        String result = null;

        if (collection != null && !collection.isEmpty()) {
            StringBuilder builderName = new StringBuilder();
            int index = 0;
            Iterator<?> iterator = collection.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (index++ != 0) {
                    builderName.append(",");
                }
                if(quot)builderName.append("'");
                builderName.append(item);
                if(quot)builderName.append("'");
            }

            result = builderName.toString();
        }
        return result;
    }
}
