package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.adapter.RecyclerBinding;
import app.StringDecoder;

public final class SelectionStateUpdater extends Lambda implements Function1 {
    public final RecyclerBinding binding;
    public final AudioCleanActivity activity;

    public SelectionStateUpdater(RecyclerBinding binding, AudioCleanActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        onSelectionChanged(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onSelectionChanged(final boolean it) {
        final RecyclerBinding binding = this.binding;
        final AudioCleanActivity activity = this.activity;
        binding.recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                SelectionStateUpdater.invoke$lambda$0(it, binding, activity);
            }
        });
    }

    public static final void invoke$lambda$0(boolean $it, RecyclerBinding $this_with, AudioCleanActivity this$0) {
        Intrinsics.checkNotNullParameter($this_with, StringDecoder.decode("Rw4MDwocHjg="));
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode("FwQMEkpF"));
        if ($it) {
            $this_with.icon.setSelected(true);
            if (AudioCleanActivity.access$isAllChosen(this$0)) {
                $this_with.checkBox.setChecked(true);
                return;
            }
            return;
        }
        $this_with.icon.setSelected(AudioCleanActivity.access$anyChosen(this$0));
        $this_with.checkBox.setChecked(false);
    }
}
