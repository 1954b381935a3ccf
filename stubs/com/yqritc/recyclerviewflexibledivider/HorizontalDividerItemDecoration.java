// Stand-in for yqritc's RecyclerView-FlexibleDivider (not served by the registry): horizontal dividers.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

/**
 * Builder.build gives the decoration with the builder's size and colour.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
