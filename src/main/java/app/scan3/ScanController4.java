/*
 * Runs one scan at a time through a lazily fetched ScanEngine and passes events on to the current
 * ScanListener. Per-file events go straight to the listener. Batch results go to a ScanController,
 * which calls back into resultBuilder and finishHandler. resultBuilder regroups each CacheSnapshot
 * into displayedResults, and finishHandler reports that list once per scan to a FileScanListener.
 * start must come first: it stores the listener, clears the flags, resets the ScanController and
 * records the start time, and these fields are shared by all the callbacks.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanController4 implements ScanCallback
{
	/**
	 * The same list object is refilled by resultBuilder on each call and is what onScanFinished
	 * receives.
	 */
	public ArrayList<CacheItem> displayedResults = new ArrayList<>();

	public boolean scanning;
	public boolean cancelled;
	public ScanListener listener;
	public long startTime;
	/**
	 * Guards finishHandler so onScanFinished fires at most once per start; start clears it.
	 */
	public boolean finished;

	public final Lazy scanEngine;
	public final ScanController scanController;
	public final Function2<Integer, CacheSnapshot, Unit> resultBuilder;
	public final ScanCallbacks callbacks;

	public ScanController4()
	{
        // The engine is looked up from ServiceLocator only on first use.
        scanEngine = LazyKt.lazy((Function0) (() -> (ScanEngine) ServiceLocator.scanEngineLazy.getValue()));


		resultBuilder = new Function2() {
			@Override
			public Object invoke(Object p1, Object p2) {
				int displayedIndex = ((Number) p1).intValue();
				CacheSnapshot displayedResult = (CacheSnapshot) p2;
				Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");

				// Cleared so each snapshot replaces the earlier results instead of adding to them.
				displayedResults.clear();

				ArrayList<CacheItem> models = displayedResults;

				// Items are merged by abbreviation and type
				TreeMap cachePathModelMap = new TreeMap();
				// The TreeMap keeps groups ordered by key string, so the output is sorted by
				// label, then type.
				for (CleanItem cleanPath : displayedResult.getItems())
				{
					String abbrev = cleanPath.getLabel();

					// Null or empty labels are dropped and never form a group.
					if (TextUtils.isEmpty(abbrev)) continue;

					Intrinsics.checkNotNull(abbrev);
					int type = cleanPath.getKind();

					Intrinsics.checkNotNullParameter(abbrev, "abbrev");
					// Types 0, 1 and 2 share one group
					if ((type == 0 || type == 1 || type == 2))
					{
						type = 0;
					}
					// For example, label "x" with kinds 1 and 2 both map to "x_0", while kind 3
					// maps to "x_3".
					String key = abbrev + "_" + type;
					CacheItem cacheModel = (CacheItem) cachePathModelMap.get(key);
					if (cacheModel == null)
					{
						cacheModel = new CacheItem();
						// The group stores the raw kind of its first item, so a merged 0–2 group
						// may carry 1 or 2 rather than 0.
						cacheModel.setType(cleanPath.getKind());
						cacheModel.setKey(abbrev);
						cacheModel.setAbbrev(abbrev);
						cacheModel.setChildren(new ArrayList());
						cachePathModelMap.put(key, cacheModel);
					}
					// Totals add up across merged items: sizes 100 and 50 give 150.
					cacheModel.setCount(cacheModel.getCount() + cleanPath.getCount());
					cacheModel.setSize(cacheModel.getSize() + cleanPath.getSize());
					if (cleanPath.getChildren() != null)
					{
						ArrayList children = cacheModel.getChildren();
						Intrinsics.checkNotNull(children);
						ArrayList<CleanItem> children2 = cleanPath.getChildren();
						Intrinsics.checkNotNull(children2);
						children.addAll(children2);
					}
				}
				models.addAll(new ArrayList(cachePathModelMap.values()));
				return Unit.INSTANCE;
			}
		};

		Function1 finishHandler = new Function1() {
			@Override
			public Object invoke(Object p1) {
				ScanType scanType = (ScanType) p1;
				Intrinsics.checkNotNullParameter(scanType, "scanType");
				if (!finished)
				{
					finished = true;
					long now = SystemClock.elapsedRealtime();
					long scanElapsed = now - startTime;

                    // Only a FileScanListener hears about completion; other listener types get no
                    // finish call.
                    FileScanListener optionalListener = listener instanceof FileScanListener ? (FileScanListener) listener : null;
					if (optionalListener != null)
					{
						optionalListener.onScanFinished(scanType, displayedResults, cancelled);
					}
					// Cleared after the report, so isRunning still returns true inside
					// onScanFinished.
					scanning = false;
					cancelled = false;
				}
				return Unit.INSTANCE;
			}
		};

		scanController = new ScanController(resultBuilder, finishHandler);

		callbacks = new ScanCallbacks()
		{
			@Override
			public void onFileFound(ScanType scanType, InternalScanType internalScanType, int fileCount, String path, long size, Bundle extras)
			{
				Intrinsics.checkNotNullParameter(scanType, "scanType");
				Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
				Intrinsics.checkNotNullParameter(path, "scanPath");
				ScanListener scanListener = listener;
				if (scanListener != null)
				{
					// Found files are forwarded at once; with no listener they are dropped.
					scanListener.onItemFound(scanType, path, size, extras);
				}
			}

			@Override
			public void onResult(ScanType scanType, InternalScanType internalScanType, TypedScanResult taskResult, Bundle extras)
			{
				Intrinsics.checkNotNullParameter(scanType, "scanType");
				Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
				// Each result carries the cancelled flag as it stands when that result arrives.
				scanController.sendScanMessage(scanType, internalScanType, taskResult, listener, cancelled, extras);
			}
		};
	}

	@Override
	public boolean isRunning(ScanType scanType)
	{
		Intrinsics.checkNotNullParameter(scanType, "scanType");
		// The scan type is ignored; one flag covers every type.
		return scanning;
	}

	@Override
	public void cancel(ScanType scanType)
	{
		Intrinsics.checkNotNullParameter(scanType, "scanType");
		// The flag is set before the engine is told, so results and the finish report that follow
		// are marked cancelled.
		cancelled = true;
		((ScanEngine) scanEngine.getValue()).cancel(scanType);
	}

	@Override
	public void select(ArrayList<CleanItem> models, CleanCallback listener)
	{
		// The models argument is not used; only the callback and this controller are passed on.
		ScanCacheKt.end(listener, this);
	}

	@Override
	public void start(ScanType scanType, ScanListener listener1)
	{
		Intrinsics.checkNotNullParameter(scanType, "scanType");
		listener = listener1;
		scanning = true;
		cancelled = false;
		finished = false;
		// State is reset before engine.start so that callbacks from the new scan see fresh flags.
		scanController.reset();
		startTime = SystemClock.elapsedRealtime();
		ScanEngine engine = (ScanEngine) scanEngine.getValue();
		engine.start(scanType, callbacks);
	}

	@Override
	public void unregister(ScanListener listener)
	{
		// The stored listener is left in place until the next start replaces it.
		Intrinsics.checkNotNullParameter(this, "this");
	}

}
