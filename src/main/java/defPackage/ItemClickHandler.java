package defPackage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Unit;
import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;

public final class ItemClickHandler extends LambdaBase implements BooleanConsumer {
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
            Preconditions.checkParameter(view, StringDecoder.decode("Chg="));
            BooleanConsumer<Context, Unit> action = item.getAction();
            Context context = recyclerView.getContext();
            Preconditions.checkValue(context, StringDecoder.decode("AAMLFQsNBA=="));
            action.invoke(context);
        }
    }
