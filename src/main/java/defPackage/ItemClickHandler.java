package defPackage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class ItemClickHandler extends Lambda implements Function1 {
        public final SelectionActivity.SelectionItem item;
        public final RecyclerView recyclerView;

        public ItemClickHandler(SelectionActivity.SelectionItem item, RecyclerView recyclerView) {
            super(1);
            this.item = item;
            this.recyclerView = recyclerView;
        }

        @Override
        public Object invoke(Object view) {
            handleClick((View) view);
            return Unit.INSTANCE;
        }

        public final void handleClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("Chg="));
            Function1<Context, Unit> action = item.getAction();
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("AAMLFQsNBA=="));
            action.invoke(context);
        }
    }
