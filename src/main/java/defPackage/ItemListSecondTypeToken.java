/*
 * Subclassing captures the full List of CleanItem type, otherwise erased, for runtime use.
 */
package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import app.alias.item.CleanItem;

public final class ItemListSecondTypeToken extends TypeToken<List<? extends CleanItem>> {
}
