package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.core.di.lookup.NavigationHandler;
import app.cleaner.core.ui.DrawableRes;
import app.res.StringRes;
import app.search.adapter.NameAdapter;
import app.ui.feature.binding.items.RelativeItemBinding;
import app.list.holder.BaseItemHolder;
import app.files.util.SizeFormatter;

import app.alias.item.CleanItem;

public final class MediaPickerFragment extends ViewBindingActivity<RelativeItemBinding> {


    public static CleanItem pages;
    public NameAdapter adapter;

    public CleanItem selectedItem;
    public static ConfirmDialogLauncher launcher;

    public static final Companion Companion = new Companion(null);
    /** The names the duplicate list's rows use to hand over the group they open. */
    public static final Companion selection = Companion;
    public static final Companion INSTANCE = Companion;


    public static final void onClearClick(CleanItem fileItem, MediaPickerFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fileItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ArrayList<CleanItem> children = fileItem.getChildren();
        if (children != null && children.size() > 0) {
            int length2 = children.size();
            if (length2 > 0) {
                for (int size = 0; size < length2; size++) {
                    int i = size + 1;
                    children.get(size).setSelected(false);
                    children.get(size).setSize(0);
                    if (i >= length2) {
                        break;
                    }
                }
            }
        }
        fragment.finish();
    }

    public static final void onDeleteClick(MediaPickerFragment fragment, CleanItem fileItem, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fileItem, StringDecoder.decode(""));

        ConfirmDialogLauncher dialogLauncher = launcher;
        if (dialogLauncher != null) {
            dialogLauncher.show(fragment, new ConfirmDeleteAction(fragment, fileItem));
        }
    }

    public static final void onSelectAllClick(CleanItem fileItem, MediaPickerFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fileItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        int i = 1;
        boolean selected = !view.isSelected();
        view.setSelected(selected);

        ArrayList<CleanItem> children = fileItem.getChildren();
        if (children != null && children.size() > 1) {
            int length = children.size();
            if (1 < length) {
                do {
                    int i2 = i + 1;
                    children.get(i).setSelected(view.isSelected());
                    children.get(i).setSize(view.isSelected() ? children.get(i).getOriginalSize() : 0);
                    i = i2;
                } while (i < length);
            }
        }
        fragment.updateSummary();

        NameAdapter nameAdapter = fragment.adapter;
        if (nameAdapter != null) {
            nameAdapter.notifyDataSetChanged();
            ((RelativeItemBinding) fragment.getBinding()).titleView.setText(fragment.getString(view.isSelected() ? StringRes.deselectAll : StringRes.selectAll));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1982939 && intent != null) {


            boolean z = intent.getBooleanExtra(NavigationHandler.instance.get().getTitle(), false);
            boolean booleanExtra = intent.getBooleanExtra(NavigationHandler.instance.get().getSubtitle(), false);
            CleanItem cleanItem = this.selectedItem;
            if (cleanItem != null) {
                cleanItem.setSelected(z || booleanExtra);
                if (cleanItem.isSelected()) {
                    cleanItem.setSize(cleanItem.getOriginalSize());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            pages = null;
        }
        this.selectedItem = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        NameAdapter nameAdapter = this.adapter;
        if (nameAdapter != null) {
            nameAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final void populateViews() {
        if (pages != null) {
            CleanItem cleanItem = pages;
            Intrinsics.checkNotNull(cleanItem);
            if (cleanItem.getChildren() != null) {
                CleanItem cleanItem2 = pages;
                Intrinsics.checkNotNull(cleanItem2);

                ArrayList<CleanItem> firstChildren = cleanItem2.getChildren();
                CleanItem cleanItem3 = firstChildren == null || firstChildren.size() <= 0 ? null : firstChildren.get(0);
                if (cleanItem3 != null) {
                    ((RelativeItemBinding) getBinding()).nameView.setText(cleanItem3.getTitle());

                    ((RelativeItemBinding) getBinding()).thumbView.setImageDrawable(getDrawable(DrawableRes.icon));
                }
                ArrayList<CleanItem> children = cleanItem2.getChildren();
                if (children != null) {
                    TextView textView = ((RelativeItemBinding) getBinding()).detailView;
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String string = getString(StringRes.countFormat);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(children.size())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
                    textView.setText(format);
                    ((RelativeItemBinding) getBinding()).metaView.setText(SizeFormatter.INSTANCE.format(String.valueOf(cleanItem2.getOriginalSize())));
                }
                ((RelativeItemBinding) getBinding()).titleView.setOnClickListener(view -> onSelectAllClick(cleanItem2, this, view));

                ((RelativeItemBinding) getBinding()).titleView.setText(getString(((RelativeItemBinding) getBinding()).titleView.isSelected() ? StringRes.deselectAll : StringRes.selectAll));
                ((RelativeItemBinding) getBinding()).leftIconView.setOnClickListener(view -> onClearClick(cleanItem2, this, view));

                ((RelativeItemBinding) getBinding()).extraView.setText(StringDecoder.decode(""));
                ((RelativeItemBinding) getBinding()).extraView.setOnClickListener(view -> onDeleteClick(this, cleanItem2, view));

                RecyclerView recyclerView = ((RelativeItemBinding) getBinding()).recyclerView;
                this.adapter = new NameAdapter((BaseItemHolder.OnSelectListener)new ItemAction());
                NameAdapter nameAdapter = this.adapter;
                if (nameAdapter != null) {
                    CleanItem cleanItem4 = pages;
                    Intrinsics.checkNotNull(cleanItem4);
                    ArrayList<CleanItem> children2 = cleanItem4.getChildren();
                    Intrinsics.checkNotNull(children2);
                    nameAdapter.setItems(children2);
                    NameAdapter nameAdapter2 = this.adapter;
                    if (nameAdapter2 != null) {
                        recyclerView.setAdapter(nameAdapter2);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            }
        }
    }

    public final void updateSummary() {
        CleanItem cleanItem = pages;
        Intrinsics.checkNotNull(cleanItem);
        long j = 0;
        Iterable<CleanItem> children = cleanItem.getChildren();
        Intrinsics.checkNotNull(children);

        for (CleanItem cleanItem2 : children) {

            if (cleanItem2.isSelected()) {
                j += cleanItem2.getSize();
            }
        }
        TextView textView = ((RelativeItemBinding) getBinding()).extraView;
        if (j > 0) {
            textView.setSelected(true);
            TextView textView2 = ((RelativeItemBinding) getBinding()).extraView;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = getString(StringRes.sizeFormat);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            String format = String.format(string, Arrays.copyOf(new Object[]{SizeFormatter.INSTANCE.format(String.valueOf(j))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
            textView2.setText(format);
            return;
        }
        textView.setSelected(false);
        TextView textView3 = ((RelativeItemBinding) getBinding()).extraView;
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        String string2 = getString(StringRes.sizeFormat);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{SizeFormatter.INSTANCE.format(String.valueOf(j))}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode(""));
        textView3.setText(format2);
    }

    @Override
    public void onViewCreated(RelativeItemBinding relativeItemBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(relativeItemBinding, StringDecoder.decode(""));
        populateViews();
    }

    @Override
    public RelativeItemBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        RelativeItemBinding inflate = RelativeItemBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }


    public interface ConfirmDialogLauncher {
        void show(Context context, Function0<Unit> onConfirm);
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setLauncher(ConfirmDialogLauncher confirmDialogLauncher) {
            MediaPickerFragment.launcher = confirmDialogLauncher;
        }

        public final void select(CleanItem cleanItem) {
            setPages(cleanItem);
        }

        public final void setSelectedItem(CleanItem cleanItem) {
            setPages(cleanItem);
        }

        public final CleanItem getPages() {
            return MediaPickerFragment.pages;
        }

        public final void setPages(CleanItem cleanItem) {
            MediaPickerFragment.pages = cleanItem;
        }

    }
    final class ItemAction implements BaseItemHolder.OnSelectListener {
        @Override
        public void onSelect(CleanItem file) {
            updateSummary();
        }
        @Override
        public void onItemClick(CleanItem file) {
            selectedItem = file;
        }
    }

    static final class ConfirmDeleteAction extends Lambda implements Function0 {
        private final CleanItem fileItem;
        private final MediaPickerFragment fragment;

        ConfirmDeleteAction(MediaPickerFragment fragment, CleanItem fileItem) {
            super(0);
            this.fragment = fragment;
            this.fileItem = fileItem;
        }

        @Override
        public Object invoke() {
            deleteSelected();
            return Unit.INSTANCE;
        }


        public final void deleteSelected() {
            fragment.getBinding().extraView.setSelected(false);
            fragment.getBinding().extraView.setText(StringDecoder.decode(""));

            CleanItem cleanItem = pages;
            Intrinsics.checkNotNull(cleanItem);

            // Closes the screen once no more than one child remains.
            if ((cleanItem.getChildren() == null)
                || (pages.getChildren().size() <= 1)) {

                fragment.finish();
            } else {
                fragment.getBinding().extraView.setSelected(false);
                fragment.getBinding().extraView.setText(StringDecoder.decode(""));
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                adapter.notifyDataSetChanged();

                TextView textView2 = fragment.getBinding().detailView;
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                String string2 = fragment.getString(StringRes.countFormat);
                Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));


                String format2 = String.format(string2, Arrays.copyOf(new Object[]{pages.getChildren().size()}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode(""));
                textView2.setText(format2);
                fragment.getBinding().metaView.setText(SizeFormatter.INSTANCE.format(String.valueOf(fileItem.getOriginalSize())));
            }
        }
    }

}
