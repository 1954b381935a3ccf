package app.sdk.init;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.core.di.lookup.ComponentRegistry;
import app.StringDecoder;
import app.prefs5.StringValue;
import app.core.core.dialog.databinding.DialogCopyTextBinding;
import app.bundle.model.EventParams;
import app.core.core.track.guard.Action;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import common.ui.util.view.ViewClicks;
import com.blankj.utilcode.util.ToastUtils;

public final class CopyDialog
{
    public final Activity activity;
    public final Lazy dialogLazy;

    public CopyDialog(Activity activity) 
	{
        super();
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
        dialogLazy = LazyKt.lazy(new DialogFactory());
    }

	public static final Activity getActivity(CopyDialog copyDialog) 
	{
        return copyDialog.activity;
    }

	public static final void copyFromListener(CopyDialog copyDialog, Context context, String content) 
	{
        copyDialog.copyText(context, content);
    }

	public final void show() 
	{
        getDialog().show();
    }

	public final Dialog getDialog() 
	{
        return (Dialog)dialogLazy.getValue();
    }

	public final void copyText(Context context, String content) 
	{
        if (Action.INSTANCE.isBlocked(context)) 
		{
            return;
        }
        Object service = context.getSystemService(StringDecoder.decode(""));
        if (service == null) 
		{
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ClipboardManager clipboardManager = (ClipboardManager)service;
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), content);
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.showShort(StringResourceIds.stringId12);
    }

    private final class DialogFactory extends Lambda<Dialog> implements Function0<Dialog> 
	{
        DialogFactory() 
		{
            super(0);
        }


		@Override
        public final Dialog invoke() 
		{
            Dialog dialog = new Dialog(activity, LayoutResIds.dialogLayout);
            CopyDialog copyDialog = CopyDialog.this;
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) 
			{
                window.setGravity(17);
            }
			EventParams params = new EventParams();
			params.setName(StringDecoder.decode(""));
			params.getAnalytics().send();

            String decryptedUrl = ((StringValue)ComponentRegistry.bridge.getValue(
			ComponentRegistry.keys.getAnalytics(), null, 1, null).getValue()).getValue();
            // The configured value must split into exactly two texts, otherwise the defaults are shown
            Object splitResult;
            try 
			{
                List splitStrings = StringsKt.split(decryptedUrl, new String[]{StringDecoder.decode("")}, false, 0);
                splitResult = splitStrings;
                if (splitStrings.size() != 2) 
				{
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
            } 
			catch (Throwable throwable) 
			{
                splitResult = ResultKt.createFailure(throwable);
            }
            List fallbackTexts = CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode("")});
            List texts = (List)(splitResult instanceof Result.Failure ? fallbackTexts : splitResult);

            DialogCopyTextBinding binding = DialogCopyTextBinding.inflate(LayoutInflater.from(dialog.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
            binding.titleTv.setText((CharSequence)texts.get(0));

            TextView textView = binding.copyText;
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(textView, 0L, new CopyTextTrackedClickListener(copyDialog, dialog, texts), 1, null);

            TextView textView2 = binding.text2;
            Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(textView2, 0L, new CopyTextClickListener(copyDialog, dialog, texts), 1, null);
            binding.text2.setText((CharSequence)texts.get(1));

            ImageView imageView = binding.closeIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(imageView, 0L, new DismissClickListener(dialog), 1, null);
            Window window2 = dialog.getWindow();
            if (window2 != null) 
			{
                window2.setContentView(binding.getRoot());
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) 
			{
                window3.setLayout(-1, -2);
            }
            return dialog;
        }
    }
}
