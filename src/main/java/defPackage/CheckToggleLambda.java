package defPackage;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.item.ExpandedItemBinding;

public final class CheckToggleLambda extends Lambda implements Function1 {
    public final ExpandedItemBinding $binding;
    public final DocumentCleanActivity this$0;

    public CheckToggleLambda(ExpandedItemBinding expandedItemBinding, DocumentCleanActivity documentCleanActivity) {
        super(1);
        this.$binding = expandedItemBinding;
        this.this$0 = documentCleanActivity;
    }

    @Override
    public Object invoke(Object obj) {
        updateSelection(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void updateSelection(boolean z) {
        CheckBox checkBox;
        boolean z2 = false;
        if (z) {
            this.$binding.titleView.setSelected(true);
            if (!DocumentCleanActivity.areAllCheckedOf(this.this$0)) {
                return;
            }
            checkBox = this.$binding.checkBox;
            z2 = true;
        } else {
            this.$binding.titleView.setSelected(DocumentCleanActivity.isAnyCheckedOf(this.this$0));
            checkBox = this.$binding.checkBox;
        }
        checkBox.setChecked(z2);
    }
}
