package app.core.core.module.state;

import app.alias.item.CleanItem;

/** Holds the item whose detail page is open (cleared when that page closes). */
public final class CleanStateHolder {
    public static final Holder Companion = new Holder();

    private CleanStateHolder() {
    }

    public static final class Holder {
        private CleanItem item;

        public final void set(CleanItem item) {
            this.item = item;
        }

        public final CleanItem get() {
            return item;
        }
    }
}
