package defPackage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class ScanResultUpdater extends Lambda implements Function0 {
	public final DuplicateCleanerActivity activity;
	public final Function0<Unit> callback;

	public ScanResultUpdater(DuplicateCleanerActivity duplicateCleanerActivity, Function0<Unit> function0) {
		super(0);
		activity = duplicateCleanerActivity;
		callback = function0;
	}

	@Override
	public Object invoke() {
		invoke_2();
		return Unit.INSTANCE;
	}

	public final void invoke_2() {
		DuplicateCleanerActivity.getBinding(activity).statusView.setText(StringDecoder.decode("huTFiPfRUG8v"));
		callback.invoke();
		DuplicateCleanerActivity duplicateCleanerActivity = activity;
		ArrayList<CacheItem> results = (ArrayList) DuplicateCleanerActivity.getCleanAdapter(duplicateCleanerActivity).getResults().getValue();
		ArrayList<CleanItem> arrayList = null;
		if (results != null && !results.isEmpty()) {
			CacheItem cacheItem = results.get(0);
			if (cacheItem != null) {
				arrayList = cacheItem.getItems();
			}
		}
		DuplicateCleanerActivity.updateCount(duplicateCleanerActivity, arrayList != null ? arrayList.size() : 0);
	}
}
