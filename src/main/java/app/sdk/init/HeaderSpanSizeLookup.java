package app.sdk.init;

import androidx.recyclerview.widget.GridLayoutManager;

/** The mine tab's card grid on a large screen: the first card spans both columns. */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
