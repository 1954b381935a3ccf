/*
 * The anonymous-style subclass keeps the List of CleanItem type argument readable at runtime.
 */
package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import app.alias.item.CleanItem;

public final class ItemListTypeToken extends TypeToken<List<? extends CleanItem>> {
}
