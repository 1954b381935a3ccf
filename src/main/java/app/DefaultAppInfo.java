package app;

import android.content.Context;

import com.scoolandroid.sdsjercts.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.di.lookup.AppInfo;

public final class DefaultAppInfo implements AppInfo {
    public static final DefaultAppInfo INSTANCE = new DefaultAppInfo();

    @Override
    public String getPresetText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getSvText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sv);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getPresetNumber(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return 1;
    }

    @Override
    public String getT0Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.t0);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getOkText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA1sText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1s);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA22Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a22);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA21Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a21);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getA1Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getLauncherIcon(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getPresetLabel(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getA20Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a20);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getSyText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sy);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getPdText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.pd);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getSzText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.sz);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getAppNameRes(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return R.string.app_name;
    }

    @Override
    public String getCmText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return context.getString(R.string.cm);
    }

    @Override
    public String getA1xText(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1x);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getPresetValue(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getP5Text(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p5);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public boolean isEnabled(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        return false;
    }
}
