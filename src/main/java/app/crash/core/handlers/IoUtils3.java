package app.crash.core.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import crash.CrashHandler;
import crash.CrashInfo;
import crash.CrashReporter2;
import com.blankj.utilcode.util.ProcessUtils;
import app.StringDecoder;
import app.cache5.PreferenceUtils;
import app.mode.FileRemover;

/*
 * Collects package, device, signature and timing details into the crash report.
 */
public class IoUtils3 extends CrashHandler {

    public static final String STACK_KEY = StringDecoder.decode("");

    public Context context;
    public IoUtils3.Action action;

    public IoUtils3(Context context, IoUtils3.Action action){
        this.context = context;
        this.action = action;
    }


    public final void writeTimeInfo(CrashInfo reporter) {
        try {
            CrashInfo.Report report = reporter.getReport();
            String startTime = action.getStartTime();
            report.put(StringDecoder.decode(""), startTime);
            report.put(StringDecoder.decode(""),
                    String.valueOf(app.cache5.CrashHandler.startTimeSec));

            report.put(StringDecoder.decode(""),
                    String.valueOf(app.cache5.CrashHandler.instance.crashCount));
            report.put(StringDecoder.decode(""),
                    String.valueOf(StringDecoder.decode(app.cache5.CrashHandler.cacheFlag ? "" : "")));

            long uptimeMillis = PreferenceUtils.getUptimeMillis(context) / 1000L;
            report.put(StringDecoder.decode(""),
                    String.valueOf(uptimeMillis));

            // -2 if the start time can't be parsed, -1 if either value is unknown.
            long delta = -2;
            try {
                long bootTime = Long.parseLong(startTime);
                if (bootTime > 1 && app.cache5.CrashHandler.startTimeSec > 1) {
                    delta = bootTime - app.cache5.CrashHandler.startTimeSec;
                } else {
                    delta = -1;
                }
            } catch (NumberFormatException e) {

            }

            report.put(StringDecoder.decode(""),
                    String.valueOf(delta));


        } catch (Throwable throwable) {

        }
    }


    @Override
    public void onCrash(CrashInfo reporter, Thread thread, Throwable ex) {

        CrashInfo.Report report = reporter.getReport();

        StringBuilder log = new StringBuilder(400);

        String packageName = context.getPackageName();
        report.put(StringDecoder.decode(""), packageName);
        report.put(StringDecoder.decode(""),
                CrashReporter2.getSessionTag(action));
        report.put(StringDecoder.decode(""),
                context.getApplicationInfo().dataDir);
        report.put(StringDecoder.decode(""), TimeZone.getDefault().getDisplayName());
        report.put(StringDecoder.decode(""), FileRemover.getSeparator());
        report.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        report.put(StringDecoder.decode(""),
                PreferenceUtils.getStringValue(context, StringDecoder.decode(""))
                        + StringDecoder.decode("")
                        + PreferenceUtils.getIntValue(context, StringDecoder.decode(""), -1));
        report.put(StringDecoder.decode(""), FileRemover.getSeparator());
        log.append(StringDecoder.decode("") + FileRemover.getSeparator());

        report.put(StringDecoder.decode(""),
                String.valueOf(PreferenceUtils.getGroupId(context)));

        try {

            String processName = ProcessUtils.getCurrentProcessName();
            report.put(StringDecoder.decode(""), processName);

        } catch (Throwable throwable) {

        }

        try {

            StringWriter sw = new StringWriter();
            PrintWriter printWriter = new PrintWriter(sw);

            // 获得错误信息表述
            ex.printStackTrace(printWriter);

            Throwable cause = ex.getCause();

            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            String detailStack = sw.toString();
            printWriter.close();

            report.put(STACK_KEY, detailStack);


        } catch (Throwable ignored) {

            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ignored.printStackTrace(printWriter);
            report.put(STACK_KEY,
                    StringDecoder.decode("") + writer.toString());
            printWriter.close();

        }

        {
            long freeMem = FileRemover.getFreeMemory(context);
            report.put(StringDecoder.decode(""), String.valueOf(freeMem));
        }

        String logs = CrashReporter2.getNativeLogs(action);
        if(!TextUtils.isEmpty(logs)) {
            report.put(StringDecoder.decode(""), logs);
        }

        report.put(StringDecoder.decode(""), action.getUuid());


        log.append(StringDecoder.decode("") + logs);
        log.append(StringDecoder.decode("") + action.getUuid());

        try {

            PackageManager packageManager = context.getPackageManager();

            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            String installerPackageName = packageManager.getInstallerPackageName(packageName);

            report.put(StringDecoder.decode(""), installerPackageName);

            if (info != null) {

                report.put(StringDecoder.decode(""), String.valueOf(info.versionCode));
                log.append(StringDecoder.decode("") + info.versionCode);

                boolean isSystem = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                report.put(StringDecoder.decode(""), String.valueOf(isSystem));


                String signatureHash = null;


                try {

                    signatureHash = FileRemover.hash(FileRemover.toBytes(info.signatures));

                    report.put(StringDecoder.decode(""), signatureHash);
                    log.append(StringDecoder.decode("") + signatureHash);

                } catch (Throwable ignored) {

                }


                try {
                    String issuerDetail = getIssuers(info.signatures);
                    report.put(StringDecoder.decode(""),
                            URLEncoder.encode(String.valueOf(issuerDetail), StringDecoder.decode("")));

                } catch (Throwable ignored) {
                }


                if (TextUtils.isEmpty(info.applicationInfo.publicSourceDir)) {
                    report.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    File source = new File(info.applicationInfo.publicSourceDir);
                    if (!source.isFile() || !source.canRead()) {
                        report.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        long check = FileRemover.getFileChecksum(source);
                        report.put(StringDecoder.decode(""), String.valueOf(check));
                    }
                }

            }

        } catch (Throwable ignored) {
        }

        writeDeviceInfo(reporter);
        writeVersionInfo(reporter.getReport());
        writeTimeInfo(reporter);

        Log.e(StringDecoder.decode(""), log.toString());


    }

    public final void writeVersionInfo(CrashInfo.Report report) {

        try {

            PackageManager pm = context.getPackageManager();

            try {
                PackageInfo packageInfo = pm.getPackageInfo(StringDecoder.decode(""), 0);
                String version = packageInfo.versionName + StringDecoder.decode("") + packageInfo.versionCode;
                report.put(StringDecoder.decode(""), version);
            } catch (Throwable throwable) {

            }

            PackageInfo packageInfo = pm.getPackageInfo(StringDecoder.decode(""), 0);
            String version = packageInfo.versionName + StringDecoder.decode("") + packageInfo.versionCode;
            report.put(StringDecoder.decode(""), version);


        } catch (Throwable throwable) {

        }

    }

    public final String getIssuers(Signature[] signatures) {

        try {

            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(""));

            StringBuilder builder = new StringBuilder();

            for (Signature signature : signatures) {

                X509Certificate certificate = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));

                String dn = certificate.getIssuerDN().toString();
                builder.append(dn);
                builder.append(StringDecoder.decode(""));
            }

            return builder.toString().trim();

        } catch (Throwable throwable) {

        }

        return null;
    }


    public final void writeDeviceInfo(CrashInfo reporter) {

        try {

            CrashInfo.Report report = reporter.getReport();

            report.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            report.put(StringDecoder.decode(""),
                    Build.MODEL);
            report.put(StringDecoder.decode(""),
                    String.valueOf(Build.MANUFACTURER));

            report.put(StringDecoder.decode(""),
                    Build.CPU_ABI);

        } catch (Throwable e) {

        }

    }


    public interface Action {
        String getProcessName();
        String getMode();
        String getStartTime();
        String getUuid();
    }

}
