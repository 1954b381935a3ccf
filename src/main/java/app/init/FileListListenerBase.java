package app.init;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public abstract class FileListListenerBase {
	/**
	 * Called whenever the watched list reports an update.
	 */
	public abstract void onListChanged();

	public FileListListenerBase(ArrayList<CleanItem> items) {
		checkNotNull(items, StringDecoder.decode(""));
		ScanSdk.INSTANCE.clean(items, new CleanCallback() {
			@Override
			public void onProgress(long totalSize, boolean succeed) {
				onListChanged();
			}

			@Override
			public void onResult(List<String> paths, long totalSize) {
				checkNotNull(paths, StringDecoder.decode(""));
			}
		});
	}
}
