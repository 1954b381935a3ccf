/*
 * Binds the item list from ItemListScreen.getItems(screen) to a RecyclerView. The item count and
 * each bound row both read that same list, so it must not change without the adapter being
 * notified. Each holder wraps a SingleTextBinding inflated with the RecyclerView's context.
 * Binding passes the text view to the item's styler and sets a throttled click that calls the
 * item's action with that same context.
 */
package app.sdk.init;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding7.SingleTextBinding;
import common.ui.util.view.ViewClicks;
import kotlin.Unit;

/** The mine tab's rows: each row's styler writes its text, a tap runs its action. */
public final class ItemAdapter extends RecyclerView.Adapter<ItemListScreen.SingleTextViewHolder> {
    private final RecyclerView recyclerView;
    private final ItemListScreen screen;

    public ItemAdapter(RecyclerView recyclerView, ItemListScreen screen) {
        this.recyclerView = recyclerView;
        this.screen = screen;
    }

    @Override
    public ItemListScreen.SingleTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemListScreen.SingleTextViewHolder(SingleTextBinding.inflate(LayoutInflater.from(recyclerView.getContext())));
    }

    @Override
    public void onBindViewHolder(ItemListScreen.SingleTextViewHolder holder, int position) {
        ItemListScreen.ListItem item = ItemListScreen.getItems(screen).get(position);
        item.getStyler().invoke(holder.getBinding().text);
        // The click listener is replaced on every bind, so a recycled holder always runs the
        // action of the item it shows now.
        ViewClicks.setThrottledClickListener$default(holder.getBinding().getRoot(), 0L, view -> {
            item.getAction().invoke(recyclerView.getContext());
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public int getItemCount() {
        return ItemListScreen.getItems(screen).size();
    }
}
