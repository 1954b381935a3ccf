package app.crash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import org.crashrecovery.service.CrashDetailsActivity;

import IoUtils.res.crash.StringIds;

import app.cache5.CrashFileManager;
import app.cache5.ParcelableCache;
import app.cache5.PreferenceUtils;

import app.StringDecoder;

public class CrashDialogFragment extends DialogFragment {

    public int mode;

    public ParcelData data;

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            data = args.getParcelable(StringDecoder.decode(""));
            mode = args.getInt(StringDecoder.decode(""));
        }

        if (data == null && savedInstanceState != null) {
            // Fall back to the backup written in onSaveInstanceState.
            Bundle safe = savedInstanceState.getBundle(StringDecoder.decode(""));
            if (safe != null) {
                data = safe.getParcelable(StringDecoder.decode(""));
                mode = safe.getInt(StringDecoder.decode(""));
            }
        }

        if (data == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog go = null;

        if (1 == mode) {
            go = buildReportDialog();
        } else if (2 == mode) {
            go = buildFatalDialog();
        } else {
            go = buildRestartDialog(3 == mode);
        }

        setCancelable(false);

        if (go == null) {
            // paranoia
            System.exit(0);
        }

        return go;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Back up the data in case the fragment is re-created without its arguments.
        Bundle safe = new Bundle();
        safe.putParcelable(StringDecoder.decode(""), data);
        safe.putInt(StringDecoder.decode(""), mode);
        outState.putBundle(StringDecoder.decode(""), safe);
    }

    public final Dialog buildRestartDialog(boolean careAbout) {
        final Activity activity = getActivity();
        if (activity == null || data == null) {
            return null;
        }

        final AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
        dlg.setTitle(StringIds.TITLE);
        String msgFmt = getString(careAbout ? StringIds.MSG_RESTART : StringIds.MSG_EXIT, data.reportId);
        dlg.setMessage(msgFmt);

        dlg.setPositiveButton(StringIds.BUTTON_RESTART,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CrashDialogFragment.this.dismiss();
                        Context safe = activity;
                        try {
                            Intent entryIntent = safe.getPackageManager().getLaunchIntentForPackage(safe.getPackageName());
                            entryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            safe.startActivity(entryIntent);
                        } catch (Exception too) {}
                        exitProcess();
                    }
                });

        dlg.setNegativeButton(StringIds.BUTTON_EXIT,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CrashDialogFragment.this.dismiss();
                        exitProcess();
                    }
                });

        return dlg.create();
    }

    public final void exitProcess() {
        getActivity().finish();
        // killing one single (main) process of an Android application should be OK.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public final Dialog buildReportDialog() {
        final Activity activity = getActivity();
        if (activity == null || data == null) {
            return null;
        }

        final AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
        dlg.setTitle(StringIds.TITLE);
        String msgFmt = getString(StringIds.MSG_REPORT, data.reportId);
        dlg.setMessage(msgFmt);

        dlg.setPositiveButton(StringIds.BUTTON_REPORT,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CrashDialogFragment.this.dismiss();
                        PreferenceUtils.setFlag(getActivity(), true);
                        showFatalDialog(activity, getData(CrashDialogFragment.this));
                        // run the task in background
                        new SelectableItem(activity, getData(CrashDialogFragment.this)).execute();
                    }
                });

        dlg.setNeutralButton(getString(StringIds.BUTTON_DETAILS),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("NewApi")
                    public void onClick(DialogInterface dialog, int id) {
                        Intent details = new Intent(CrashDialogFragment.this.getActivity(), CrashDetailsActivity.class);
                        details.putExtra(StringDecoder.decode(""), getData(CrashDialogFragment.this).reportId);
                        CrashDialogFragment.this.startActivity(details);
                    }
                });

        dlg.setNegativeButton(StringIds.BUTTON_CLOSE,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CrashDialogFragment.this.dismiss();
                        cleanupAndKill(activity, getData(CrashDialogFragment.this).meta);
                        CrashDialogFragment.this.getActivity().finish();
                    }
                });

        return dlg.create();
    }

    public static void cleanupAndKill(final Context context, final ParcelableCache cache) {
        Thread cleaner = new Thread(new Runnable() {
            @Override
            public void run() {
                if (cache != null) {
                    cache.clear();
                }
                CrashFileManager.listNonCrashFiles(context);
                PreferenceUtils.resetState(context);
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException too) {}
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        cleaner.start();
    }

    public static void showReportDialog(final Activity activity, final ParcelData data) {
        showDialog(activity, 1, data);
    }

    public static void showFatalDialog(final Activity activity, final ParcelData data) {
        showDialog(activity, 2, data);
    }

    public static void showDialog(Activity activity, int mode, ParcelData data) {
        if (activity != null && !activity.isFinishing()) {
            DialogFragment dlg = new CrashDialogFragment();

            Bundle args = new Bundle();
            args.putParcelable(StringDecoder.decode(""), data);
            args.putInt(StringDecoder.decode(""), mode);
            dlg.setArguments(args);

            dlg.show(activity.getFragmentManager(), StringDecoder.decode("") + mode);
        }
    }

    public static ParcelData getData(CrashDialogFragment f) {
        return f.data;
    }

    public final Dialog buildFatalDialog() {
        final Activity activity = getActivity();
        if (activity == null) {
            return null;
        }

        final AlertDialog.Builder dlg = new AlertDialog.Builder(activity);

        dlg.setTitle(StringIds.TITLE);
        dlg.setMessage(StringIds.MSG_FATAL);

        dlg.setNegativeButton(StringIds.BUTTON_OK,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        CrashDialogFragment.this.dismiss();
                        CrashDialogFragment.this.getActivity().finish();
                    }
                });
        return dlg.create();
    }
}
