package app.ipc.service;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cache.ipc.RemotePrefs;

import collections.cache.CacheMap;

/**
 * Registry of the binder providers used by the ipc service.
 * 
 * 
 */
@SuppressWarnings("rawtypes")
public final class BinderRegistry {
	public static final List<ServiceHelper.BinderProvider> providers = new ArrayList<ServiceHelper.BinderProvider>(6);
	public static ItemFactory instance;

	static {
		RemotePrefs.register(null);
	}

	/**
	 * Gets the binder for the key.
	 * 
	 * @param context the android application context
	 * @param key the key to look for
	 * @return the binder object for the specified key
	 */
	public static IBinder getBinder(Context context, String key) {
		IBinder binder = null;
		synchronized(providers) {
			for(ServiceHelper.BinderProvider provider : providers) {
				binder = provider.getBinder(context, key);
				if(binder != null) {
					break;
				}
			}
		}
		return binder;
	}

	/**
	 * Gets the singleton instance of the binder factory.
	 * 
	 * @param context the application context
	 * @return the item factory
	 */
	public static ItemFactory getInstance(Context context) {  
		synchronized (ItemFactory.class) {       
			if (instance == null) {
				instance = new ItemFactory(context);	
			}
		}
		return instance;
	}
	

	/**
	 * Registers a binder provider.
	 * 
	 * @param provider the binder provider
	 */
	public static void register(ServiceHelper.BinderProvider provider) {
		synchronized(providers) {
			providers.add(provider);
		} 
	}
	
	/**
	 * Local implementation of the remote interface, serving binders from the registered providers.
	 * 
	 */
	public static class ItemFactory extends IRemotePrefs.Stub {
		public static final CacheMap<String, IBinder> cache = new CacheMap<String, IBinder>();

		public static CacheMap getCache() {
			return cache;
		}

		public Context context = null;

		/**
		 * constructor.
		 * 
		 * @param context the android context
		 */
		public ItemFactory(Context context) {
			this.context = context;
		}

		@Override
		public IBinder getBinderFor(String packageName) {
			return cache.get(packageName);
		}
		
		@Override
		public void clearPrefs(String packageName) {
			if (TextUtils.isEmpty(packageName)) {
				return;
			}
			synchronized (getCache()) {
				IBinder binder = BinderRegistry.getBinder(context, packageName);
				boolean status = binder != null;
				if(status) {
					try {
						binder.linkToDeath(new BinderDeathRecipient(packageName), 0);
						getCache().put(packageName, binder);
					} catch(Exception e) {
					}
				}
			}
		}
		
		public static final class BinderDeathRecipient implements IBinder.DeathRecipient {
			public String name = null;
			
			public BinderDeathRecipient(String name) {
				this.name = name;
			}

			public void binderDied() {
				synchronized (getCache()) {
					getCache().remove(name);
				}
			}
		}
	}
}
