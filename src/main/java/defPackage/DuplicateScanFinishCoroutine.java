/*
 * A single-step coroutine body that applies a finished duplicate scan to a
 * DuplicateCleanerActivity. create() copies the scan result and the activity into a fresh
 * instance, and invoke() runs it with Unit. invokeSuspend does all the work in its first and only
 * state: it hands the grouped items to the clean adapter and, when there is at least one group,
 * shows the summary view with the size of the first group's item list. It never suspends, and any
 * label other than 0 throws IllegalStateException.
 */
package defPackage;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.res.StringRes;
import app.StringDecoder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

import app.grouping.holder.ArrangerHolder;

@DebugMetadata(c = "trade.cleanup.matrices.duplicatefilecleaning.DuplicateCleanerActivity$startScan$1$1$onScanFinish$1", f = "DuplicateCleanerActivity.kt", l = {}, m = "invokeSuspend")
public final class DuplicateScanFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final DuplicateCleanerActivity activity;

	public final ArrangerHolder result;

	public int label;

	public DuplicateScanFinishCoroutine(ArrangerHolder arrangerHolder, DuplicateCleanerActivity duplicateCleanerActivity, Continuation<? super DuplicateScanFinishCoroutine> continuation) {
		super(2, (Continuation) continuation);
		result = arrangerHolder;
		activity = duplicateCleanerActivity;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new DuplicateScanFinishCoroutine(result, activity, (Continuation) continuation);
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
		return ((DuplicateScanFinishCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int intValue;
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		if (label == 0) {
			// Rethrows if the coroutine was resumed with a failure result instead of a value.
			ResultKt.throwOnFailure(obj);
			ArrayList<CacheItem> data = result.getArranger().getData();
			// A null list leaves the adapter's items unchanged.
			if (data != null) {
				DuplicateCleanerActivity.getCleanAdapter(activity).setItems(data);
			}
			if (data != null && data.size() > 0) {
				// 0 is View.VISIBLE.
				DuplicateCleanerActivity.getBinding(activity).summaryView.setVisibility(0);
				TextView textView = DuplicateCleanerActivity.getBinding(activity).summaryView;
				StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
				String string = activity.getString(StringRes.summary_format);
				Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("BAkRMhoHGTEKSSZcGhcXGg0LSwIDKhQqHQ0dEQgXABUKAAACAhARMQQPEy0dDBESDzMDCAIQA3Y="));
				Object[] os = new Object[1];
				// Only the first group is counted: with groups of 3 and 2 items the summary shows
				// 3, and a null item list counts as 0.
				ArrayList<CleanItem> list = data.get(0).getItems();
				Integer integer;
				if (list != null && (integer = Boxing.boxInt(list.size())) != null) {
					intValue = integer;
				} else {
					intValue = 0;
				}
				os[0] = Boxing.boxInt(intValue);
				// Fills the placeholder of the summary_format string with that count;
				// Arrays.copyOf passes a one-element copy of the argument array.
				String s = String.format(string, Arrays.copyOf(os, 1));
				Intrinsics.checkNotNullExpressionValue(s, StringDecoder.decode("BQMXDA8BWDkCExkTHU9FWQIeAhJH"));
				textView.setText(s);
			}
			return Unit.INSTANCE;
		}
		throw new IllegalStateException(StringDecoder.decode("AA0JDU4BH39KExEBHA4AVEMOAAcBBxV/SggaBAYIAFRDGwwVBlUTMB8OAQYADQA="));
	}
}
