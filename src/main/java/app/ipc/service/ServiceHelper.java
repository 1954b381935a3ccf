package app.ipc.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.text.TextUtils;

import collections.cache.CacheMap;

import remote.BinderContentProvider;
import defPackage.BinderService;

import app.StringDecoder;

/**
 * Helper methods for obtaining binders through the ipc service.
 *
 */
@SuppressWarnings("rawtypes")
public class ServiceHelper {
	@SuppressWarnings("unchecked")
	public static final CacheMap<String, IBinder>  binderCache = new CacheMap<String, IBinder>(4);
	public static volatile boolean binding = false;
	/**
	 * Special interface for converting a binder to an interface
	 * 
	 *
	 */
	public interface InterfaceConverter {
		/**
		 * Converts the specified binder to a supported remote interface.
		 * 
		 * @param binder the binder to convert
		 * @return the interface for the specified binder
		 */
		public <TS extends IInterface> TS convert(IBinder binder);
	}

	/**
	 * Represents a remote binder provider.
	 * 
	 *
	 */
	public interface BinderProvider {

		/**
		 * Gets the binder for the specified name.
		 * 
		 * @param context the android context
		 * @param name the name of the binder
		 * @return the binder or null if it is not found
		 */
		public IBinder getBinder(Context context, String name);
	}

	public static Object lock = new Object();
	public static boolean bindRequested = false;
	public static IRemotePrefs connectedPrefs;
	public static IRemotePrefs cachedPrefs;
	public static ServiceConnection serviceConnection = new ServiceConnection() {
		public void onServiceDisconnected(ComponentName name) {              
		  	// When the connection to the service is lost, drop the connected interface and allow rebinding
			synchronized(getLock()) {
				connectedPrefs = null;
				ServiceHelper.setBindRequested(false);
			}
		}
				
		public void onServiceConnected(ComponentName name, IBinder service) {
		    // Called when the connection to the service has been established, passing the IBinder 
		    // to communicate with the service.
			synchronized(getLock()) {
				ServiceHelper.setBindRequested(true);
			}
			if (service != null) {
				IRemotePrefs prefs = IRemotePrefs.Stub.asInterface(service);
				synchronized(getLock()) {
					connectedPrefs = prefs;
				}
			}
		}
	};
	public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
		public void binderDied() {
			synchronized(getLock()) {
				cachedPrefs = null;
				getBinderCache().clear();
			}
		}
	};
	
	public static Object getLock() {
		return lock;
	}

	public static CacheMap getBinderCache() {
		return binderCache;
	}

	public static IRemotePrefs getRemote(Context context) {
		IRemotePrefs prefs = null; 
		synchronized(getLock()) {
			prefs = cachedPrefs;
			if(prefs == null) {
				prefs = connectedPrefs;
				cachedPrefs = prefs;
			}
		}
		if(prefs == null) {
			boolean bind = false;
			synchronized(getLock()) {
				if(!bindRequested) {
					bindRequested = true;
					bind = true;
				}			
			}
			if(bind) {
				try {
					Intent service = new Intent(context, BinderService.class);
					int flags = Context.BIND_AUTO_CREATE;
					context.bindService(service, serviceConnection, flags);
				} catch(Exception e) {
					synchronized(getLock()) {
						bindRequested = false;
					}					
				}
			}
			IBinder bider = null;
			try {
				Uri uri = Uri.parse(StringDecoder.decode("")+BinderContentProvider.getAuthority(context));
				Bundle extras = context.getContentResolver().call(uri, StringDecoder.decode(""), null, null);
				if(extras != null) {
					if(supportsBinderBundle()) {
						bider = extras.getBinder(StringDecoder.decode(""));	
					} else {
						extras.setClassLoader(AppContextProvider.class.getClassLoader());
						Parcelable parcel = extras.getParcelable(StringDecoder.decode(""));
						if(parcel != null && parcel instanceof AppContextProvider) {
							bider = ((AppContextProvider)parcel).binder;							
						}
					}
				}
			} catch(Exception e) {
			}
			if(bider != null) {
				prefs = IRemotePrefs.Stub.asInterface(bider);
			}
			synchronized(getLock()) {
				if(prefs == null) {
					prefs = connectedPrefs;
				}
				cachedPrefs = prefs;
			}
		}
		if(prefs != null) {
			try {
				prefs.asBinder().linkToDeath(deathRecipient, 0);
			} catch(Exception e) {
				prefs = null;
			}
		}
		synchronized(getLock()) {
			if(prefs == null) {
				cachedPrefs = null;
			}	
			if(cachedPrefs == null) {
				prefs = null;
			}
		}
		return prefs;
	}

	/**
	 * Checks whether binders can be put into a bundle directly.
	 */
	public static boolean supportsBinderBundle() {
		try {
			Bundle b = new Bundle();		
			b.putBinder("", null);
			return true;
		} catch(Throwable th) {
			return false;
       }
	}
	
	/**
	 * Gets the binder for the specified key.
	 * 
	 * @param context the android package context
	 * @param key the key associated with the binder
	 * @return the raw binder object
	 */
	public static IBinder getBinder(Context context, String key) {
		IBinder binder = null;
		synchronized(getLock()) {
			binder = binderCache.get(key);
		}
		if(binder == null || !binder.isBinderAlive()) {
			if(binding) {
				binder = BinderRegistry.getBinder(context, key);
				synchronized(getLock()) {
					getBinderCache().put(key, binder);
				}			
			} else {
				IRemotePrefs prefs = getRemote(context);
				do {
					if(prefs == null) {
						binder = null;
						break;
					}
					try {
						binder = prefs.getBinderFor(key);
						if(binder == null) {
							boolean status = clearBinder(prefs, key);
							if(status) {
								binder = prefs.getBinderFor(key);
							}
						}
						if(binder != null) {
							binder.linkToDeath(new ServiceDeathRecipient(key), 0);
							synchronized(getLock()) {
								getBinderCache().put(key, binder);
							}
						}
					} catch(Exception e) {
					}				
				} while(false);
			}
		}
		return binder;
	}

	public static boolean setBindRequested(boolean bindRequested) {
		ServiceHelper.bindRequested = bindRequested;
		return bindRequested;
	}

	/**
	 * Registers a remote binder provider.
	 * 
	 * @param provider the binder provider
	 */
	public static void registerProvider(BinderProvider provider) {
		BinderRegistry.register(provider);
	}

	/**
	 * Gets the stub interface for the specified binder name.
	 * 
	 * @param context the android context
	 * @param name the binder name
	 * @param converter the converter to translate to an inteface
	 * @return the stub interface
	 */
	@SuppressWarnings("unchecked")
	public static <TS extends IInterface> TS getInterface(Context context, String name, InterfaceConverter converter) {
		TS res = null;
		Context appContext = context.getApplicationContext();
		if(appContext != null) {
			context = appContext;
		}
		IBinder binder = getBinder(context, name);
		if(binder == null) {
			binder = getBinder(context, name);
		} else {
			if(!binder.pingBinder()) {
				binder = getBinder(context, name);
			}
		}
		do {
			if (binder == null) {
				res = null;
				break;
			}
			if(binding) {
				if(binder instanceof IInterface) {
					res = (TS)binder;
				} else {
					res = converter.convert(binder);
				}
			} else {
				res = converter.convert(binder);
			}
		} while(false);
		return res;
	}

	public static final class ServiceDeathRecipient implements IBinder.DeathRecipient {
		public String name = null;
		
		public ServiceDeathRecipient(String name) {
			this.name= name;
		}
		
		public void binderDied() {
			synchronized(getLock()) {
				getBinderCache().remove(name);
			}
		}
	}

	public static boolean clearBinder(IRemotePrefs remotePrefs, String name) {
		boolean status = false;
		do {
			if (TextUtils.isEmpty(name)) {
				break;
			}
			IRemotePrefs prefs = remotePrefs;
			if(prefs == null) {
				break;
			}
			try { 
				prefs.clearPrefs(name);
				synchronized(getLock()) {
					getBinderCache().remove(name);
				}
				status = true;
			} catch(Exception e) {
			}
		} while(false);
		return status;
	}
}
