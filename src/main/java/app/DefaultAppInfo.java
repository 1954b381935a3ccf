package app;

import android.content.Context;

import com.scoolandroid.sdsjercts.R;

import runtime.support.internal.Preconditions;

import app.core.di.lookup.AppInfo;

public final class DefaultAppInfo implements AppInfo {
    public static final DefaultAppInfo INSTANCE = new DefaultAppInfo();

    @Override
    public String getPresetText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getSvText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sv);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getPresetNumber(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return 1;
    }

    @Override
    public String getT0Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.t0);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getOkText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.ok);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA1sText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1s);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA22Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a22);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA21Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a21);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA1Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getLauncherIcon(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getPresetLabel(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getA20Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a20);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getSyText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sy);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getPdText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.pd);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getSzText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sz);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getAppNameRes(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return me.jessyan.autosize.R.string.app_name;
    }

    @Override
    public String getCmText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return context.getString(R.string.cm);
    }

    @Override
    public String getA1xText(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1x);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getPresetValue(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getP5Text(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p5);
        Preconditions.checkResult(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public boolean isEnabled(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode(""));
        return false;
    }
}
