/*
 * Plain mutable record with public fields and no locking of its own; pairs is a plain HashSet,
 * while tasksByKey is a ConcurrentHashMap, so only the latter tolerates concurrent writers.
 */
package app.category;

import android.util.Pair;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.model2.CacheScanTask;

public class SyncNode
{
	public int count = 0;
	/** 1 = cloud query result, 2 = bundled rule database, 3 = local pathinfo rows. */
	public int type;
	public long lastTime = -1L;
	public boolean done = false;
	public List<CacheScanTask> tasks;
	public Set<Pair<String, String>> pairs = new HashSet<Pair<String, String>>();
	public ConcurrentHashMap<String, List<CacheScanTask>> tasksByKey;
}
