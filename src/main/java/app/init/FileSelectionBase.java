package app.init;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;

import app.StringDecoder;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

import java.util.ArrayList;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

public abstract class FileSelectionBase {
	public ArrayList<CleanItem> items = new ArrayList<CleanItem>();

	/**
	 * Called for each file found during the scan, with its size.
	 */
	public abstract void onFileFound(String file, long size);

	public abstract void onCacheItems(ArrayList<CacheItem> items);

	/**
	 * Called when the scan has finished, with all entries collected from the result.
	 */
	public abstract void onCleanItems(ArrayList<CleanItem> items);

	/**
	 * Called when the scan reports an error code for the given scan type.
	 */
	public abstract void onScanError(ScanType type, int error);

	public FileSelectionBase(Activity activity, ScanType type) {
		checkNotNull(activity, StringDecoder.decode(""));
		checkNotNull(type, StringDecoder.decode(""));
		final Activity activity1 = activity;
		ScanSdk.INSTANCE.scan(type, new ScanListener() {

			@Override
			public void onScanStart(ScanType type, String file, long size, Bundle extra) {
				checkNotNull(type, StringDecoder.decode(""));
				checkNotNull(file, StringDecoder.decode(""));
				String summary = file + StringDecoder.decode("") + Formatter.formatShortFileSize(activity1, size);
				onFileFound(file, size);
			}

			@Override
			public void onError(CleanError error) {
				ScanType type = error.scanType;
				int code = error.code;
				checkNotNull(type, StringDecoder.decode(""));
				Log.e(StringDecoder.decode(""), String.valueOf(code));
				onScanError(type, code);
			}

			@Override
			public void onItemFound(ScanType type, int totalEntry, CacheItem item) {
				checkNotNull(type, StringDecoder.decode(""));
			}

			@Override
			public void onScanFinish(ScanType type, ArrangerHolder holder, boolean canceled) {
				checkNotNull(type, StringDecoder.decode(""));
				checkNotNull(holder, StringDecoder.decode(""));
				Iterable<CacheItem> data = holder.getArranger().getData();
				if (data != null)
					for (CacheItem ca : data) {
						Iterable<CleanItem> entries = ca.getItems();
						if (entries == null) continue;
						for (CleanItem item : entries)
							getItems().add(item);
					}
				onCleanItems(getItems());
				onCacheItems(holder.getArranger().getData());
			}
		});
	}

	private ArrayList<CleanItem> getItems() {
		return items;
	}
}
