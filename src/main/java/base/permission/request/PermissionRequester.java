package base.permission.request;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;

import app.StringDecoder;
import base.permission.request.icons.Action;
import base.permission.request.icons.Denied;
import base.permission.request.icons.NeverAskAgain;
import base.permission.request.icons.SelectableItem;
import trade.cleanup.matrices.R;
import androidx.core.content.ContextCompat;

public class PermissionRequester {
    public int requestCode = 0;
    public boolean singlePermission = false;
    public String[] permissions;
    public Object target;
    public Context appContext;
    public boolean fallbackSupported = false;
    public HashMap<String, Boolean> grantedPermissions = new HashMap<>();
    public static IServerBinder serverBinder;
    public static AtomicInteger bindCount = new AtomicInteger(0);
    public long requestId = 0;
    public static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public static HashMap<Long, IResultCallback> callbacks = new HashMap<>();
    public static volatile boolean binding = false;
    /** The connection the permission service was bound with; whichever requester releases last unbinds it. */
    public static ServiceConnection boundConnection;
    public class PendingRequest {
        public long id;
        public String[] permissions;

        public PendingRequest(long id, String[] permissions) {
            this.id = id;
            this.permissions = permissions;
        }
    }

    public PermissionRequester(Context context) {
        this.appContext = context;
    }

    public static PermissionRequester create(Context context) {
        return new PermissionRequester(context);
    }

    public IResultCallback callback = new IResultCallback.Stub() {
        @Override
        public void accept(String[] permissions) {
            try {
                if (target instanceof AppContextProvider) {
                    int result = ((AppContextProvider) target).getResultFlag();
                    if (result == 0)
                        ((AppContextProvider) target).onGranted(permissions);
                } else
                    IoUtils3.invokeAnnotated(target, requestCode, Action.class, permissions);
            } catch (Exception e) {
            }
            releaseBinding();
        }

        @Override
        public void deny(String[] denied) {
            ArrayList<String> grantedList = new ArrayList<String>();
            ArrayList<String> deniedList = new ArrayList<String>();
            for (String permission : denied) {
                if (IoUtils3.getPermissionState(appContext, permission) == 1)
                    grantedList.add(permission);
                else
                    deniedList.add(permission);
            }
            int result = 0;
            if (grantedList.size() != 0) {
                if (target instanceof AppContextProvider) {
                    ((AppContextProvider) target).onNeverAskAgain(grantedList.toArray(new String[grantedList.size()]));
                    result = ((AppContextProvider) target).getResultFlag();
                } else
                    IoUtils3.invokeAnnotated(target, requestCode, NeverAskAgain.class, grantedList.toArray(new String[grantedList.size()]));

            }
            if (deniedList.size() != 0) {
                if (target instanceof AppContextProvider) {
                    if (result == 0)
                        ((AppContextProvider) target).onDenied(deniedList.toArray(new String[deniedList.size()]));
                } else
                    IoUtils3.invokeAnnotated(target, requestCode, Denied.class, deniedList.toArray(new String[deniedList.size()]));
            }
            releaseBinding();
        }
    };

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serverBinder = IServerBinder.Stub.asInterface(service);
            try {
                binding = false;
                bindCount.incrementAndGet();
                serverBinder.registerCallback(requestId, callback);
                flushPendingRequests();
            } catch (RemoteException e1){
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serverBinder = null;
        }
    };

    public PermissionRequester setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequester setTarget(Object target) {
        this.target = target;
        return this;
    }

    public final void validatePermissions() {
        if (permissions == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));
        if (singlePermission && permissions.length > 1)
            throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public void request() {
        validatePermissions();
        recordGrantedPermissions();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                if (target instanceof AppContextProvider)
                    ((AppContextProvider) target).onGranted(permissions);
                 else
                    IoUtils3.invokeAnnotated(target, requestCode, Action.class, permissions);
            } catch (Exception e) {
            }
            return;
        }
        if (hasAllPermissions(permissions)) {
            try {
                if (target instanceof AppContextProvider)
                    ((AppContextProvider) target).onGranted(permissions);
                 else
                    IoUtils3.invokeAnnotated(target, requestCode, Action.class, permissions);
            } catch (Exception e) {
            }
        } else if (fallbackSupported) {
            ((AppContextProvider) target).onFallback(new SelectableAdapter() {
                @Override
                public void onRequestNext(Context context) {
                    requestPermissionsNow();
                }
            });
        } else if (singlePermission && IoUtils3.getPermissionState(appContext, permissions[0]) == 0) {
            if (target instanceof AppContextProvider) {
                ((AppContextProvider) target).onRationale(new SelectableAdapter() {
                    @Override
                    public void onRequestNext(Context context) {
                        requestPermissionsNow();
                    }
                });
            } else
                IoUtils3.invokeAnnotatedCallback(target, requestCode, SelectableItem.class, new SelectableAdapter() {
                    @Override
                    public void onRequestNext(Context context) {
                        requestPermissionsNow();
                    }
                });
        } else
            requestPermissionsNow();
    }

    // Same package: hand off to the request activity; otherwise go through the bound permission service.
    public final void requestPermissionsNow(){
        requestId = (Build.VERSION.SDK_INT > 17)? SystemClock.elapsedRealtimeNanos(): System.currentTimeMillis();
        if (isSamePackage() == true){
            AppEnvironment.getInstance().registerTarget(requestId, target);
            Intent intent = new Intent();
            intent.setClass(appContext, ScanType.getActivityClass());
            intent.setPackage(appContext.getPackageName());
            intent.putExtra(AppEnvironment.EXTRA_REQUEST_ID, requestId);
            intent.putExtra(AppEnvironment.EXTRA_PERMISSIONS, permissions);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }else if (serverBinder == null) {
            if (binding == true){
                callbacks.put(requestId, callback);
                addPendingRequest(requestId, permissions);
            } else {
                binding = true;
                Intent intent = new Intent();
                intent.setClass(appContext, PermissionService.class);
                Bundle bundle = new Bundle();
                bundle.putLong(AppEnvironment.EXTRA_REQUEST_ID, requestId);
                bundle.putStringArray(AppEnvironment.EXTRA_PERMISSIONS, permissions);
                intent.putExtras(bundle);
                boundConnection = connection;
                appContext.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
        } else {
            try {
                bindCount.incrementAndGet();
                serverBinder.registerCallback(requestId, callback);
                serverBinder.requestpermission(requestId, permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public final void flushPendingRequests() {
        for (PendingRequest request : pendingRequests) {
            try {
                bindCount.incrementAndGet();
                serverBinder.registerCallback(request.id, callbacks.get(request.id));
                serverBinder.requestpermission(request.id, request.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        callbacks.clear();
        pendingRequests.clear();
    }

    public final void addPendingRequest(long id, String[] requests) {
        pendingRequests.add(new PendingRequest(id,  requests));
    }

    public final void releaseBinding(){
        int count = bindCount.decrementAndGet();
        if (count == 0) {
            appContext.getApplicationContext().unbindService(boundConnection);
            serverBinder = null;
        }
    }

    public final boolean isActivity(Context context) {
        return context instanceof Activity;
    }

    public final boolean hasAllPermissions(String[] permissionNames) {
        if (permissionNames == null)
            return true;
        for (String permissionName: permissionNames) {
            if (ContextCompat.checkSelfPermission(appContext, permissionName) == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    public final void recordGrantedPermissions() {
        if (permissions != null && permissions.length > 0) {
            for (String permissionName : permissions) {
                if (IoUtils3.getPermissionState(appContext, permissionName) == PackageManager.PERMISSION_GRANTED)
                    grantedPermissions.put(permissionName, true);

            }
        }
    }

    public final void startAppDetailsSettings(Context context, int... requestCodes) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null);
        intent.setData(uri);
        if (context instanceof Activity) {
            int requestCode = requestCodes.length == 1 ? requestCodes[0] : 152;
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // Returns the first output line of a shell command, or null on failure.
    public final String readCommandOutput() {
        BufferedReader reader = null;
        String result = StringDecoder.decode("");
        try {
            String command = StringDecoder.decode("") + result;
            Process process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } finally{
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public final void startFallbackSettingsA(Context context, int[] requestCodes, String packageName) {
        Intent intent = new Intent();
        String rom = readCommandOutput();
        if (StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else if(StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom) || StringDecoder.decode("").equals(rom)){
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else {
            startAppDetailsSettings(context, requestCodes);
            return;
        }
        try {
            Toast.makeText(appContext, appContext.getString(R.string.open_settings_tip), Toast.LENGTH_SHORT).show();
            if (isActivity(context) && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            startAppDetailsSettings(context, requestCodes);
        }
    }

    public final void startFallbackSettingsC(Context context, int[] requestCodes) {
        startAppDetailsSettings(context, requestCodes);
    }

    public final void startFallbackSettingsE(Context context, int[] requestCodes) {
        startAppDetailsSettings(context, requestCodes);
    }

    public final void startFallbackSettingsF(Context context, int[] requestCodes) {
        startAppDetailsSettings(context, requestCodes);
    }

    public final void startFallbackSettingsD(Context context, int[] requestCodes) {
        startAppDetailsSettings(context, requestCodes);
    }

    public final void startComponentSettings(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            ComponentName componentName = new ComponentName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.setComponent(componentName);
            if (context instanceof Activity && requestCodes.length == 1)
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            else
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
            startAppDetailsSettings(context, requestCodes);
        }
    }

    public final void startActionSettings(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName componentName = new ComponentName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.setComponent(componentName);
            if (context instanceof Activity && requestCodes.length == 1)
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            else
                context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startAppDetailsSettings(context, requestCodes);
        }
    }

    public final void startSettingsByAction(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            ComponentName componentName = new ComponentName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.setComponent(componentName);
            if (context instanceof Activity && requestCodes.length == 1)
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            else
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            startAppDetailsSettings(context, requestCodes);
        }
    }

    public final void startCategorySettings(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
            if (context instanceof Activity && requestCodes.length == 1)
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            else
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            startAppDetailsSettings(context, requestCodes);
        }
    }

    public void openSettings(Context context, int...requestCodes) {
        String manufacturer = Build.MANUFACTURER;
        String packageName = context.getApplicationInfo().packageName;
        // Match the manufacturer by hash first, then by the decoded name.
        int index;
        switch (manufacturer.hashCode()) {
            case -1678088054:
                index = manufacturer.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case -1675632421:
                index = manufacturer.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 2427:
                index = manufacturer.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case 2432928:
                index = manufacturer.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 2582855:
                index = manufacturer.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 3620012:
                index = manufacturer.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 74224812:
                index = manufacturer.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 1864941562:
                index = manufacturer.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 2141820391:
                index = manufacturer.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                startActionSettings(context, requestCodes, packageName);
                break;
            case 1:
                startFallbackSettingsD(context, requestCodes);
                break;
            case 2:
                startFallbackSettingsE(context, requestCodes);
                break;
            case 3:
                startFallbackSettingsF(context, requestCodes);
                break;
            case 4:
                startCategorySettings(context, requestCodes, packageName);
                break;
            case 5:
                startFallbackSettingsA(context, requestCodes, packageName);
                break;
            case 6:
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                startFallbackSettingsC(context, requestCodes);
                break;
            case 7:
                startComponentSettings(context, requestCodes, packageName);
                break;
            case 8:
                startSettingsByAction(context, requestCodes, packageName);
                break;
            default:
                startAppDetailsSettings(context, requestCodes);
                break;
        }
    }

    public final boolean isSamePackage(){
        if(appContext.getPackageName().equals(IoUtils3.getHostPackage()))
            return true;
        return false;
    }
}
