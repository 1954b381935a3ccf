package defPackage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageClickListener extends Lambda implements Function1 {
    public final SelectionActivity.SelectionItem item;
    public final RecyclerView recyclerView;

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("Chg="));
        Function1<Context, Unit> action = this.item.getAction();
        Context context = this.recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("AAMLFQsNBA=="));
        action.invoke(context);
    }

    public PageClickListener(SelectionActivity.SelectionItem selectionItem, RecyclerView recyclerView2) {
        super(1);
        this.item = selectionItem;
        this.recyclerView = recyclerView2;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
