package defPackage;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import IoUtils.common.Metrics;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.StringDecoder;
import app.core.base.resources.ResIdsC;
import app.core.base.resources.ResIdsE;
import app.core.base.resources.ResIdsF;
import app.core.base.resources.ResIntIds;
import app.core.base.resources.ResDimenIds;
import app.countdown.FileSizeFormatter;
import app.countdown.RandomUtil;
import app.core.base.resources.countdown.ScanType;
import app.countdown.SyncRunner;
import app.countdown.TickTimer;
import app.ui.binding3.ItemRowBinding;
import app.ext.common.widget.ViewBindingActivity;

import systembar.kit.core.util.WindowUtil;

public final class SplashActivity3 extends ViewBindingActivity<ItemRowBinding> implements View.OnClickListener {

    public int percent;
    public int sourceType;
    public long sizeBytes;
    public Handler handler;
    public ObjectAnimator spinAnimator;
    public TickTimer countDownTimer;

    public final long kilobyte = 1024;

    public final long gigabyte = kilobyte * kilobyte * kilobyte;

    {
        // Ends the loading spinner and switches to the first result state.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                stopSpinAnimation();
                showProgressState(RandomUtil.randomInt(10, 19), 0);
            }
        };
    }

    @Override public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Integer vId = view == null ? null : Integer.valueOf(view.getId());
        if (vId != null && vId.intValue() == ResIdsF.cancelId) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.countDownTimer = null;
            openMainActivity();
        }
    }

    public final long getAvailableMemory() {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringDecoder.decode(""));
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
            return memoryInfo.availMem;
        } catch (Throwable th) {
            return gigabyte * 2;
        }
    }

    @Override
    public ItemRowBinding inflateBinding(LayoutInflater layoutInflater) {
        ItemRowBinding inflate = ItemRowBinding.inflate(layoutInflater);
        return inflate;
    }


    public final void showLoading() {
        binding.spinner.setVisibility(View.VISIBLE);
        binding.spinnerBg.setVisibility(View.VISIBLE);
        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(binding.spinner, StringDecoder.decode(""), new float[]{0.0f, 360.0f});
        spinAnimator.setDuration(600);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        spinAnimator.start();
        this.spinAnimator = spinAnimator;
    }

    public final void stopSpinAnimation() {
        ObjectAnimator objectAnimator = this.spinAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public final void startCountdown() {
        this.countDownTimer = new TickTimer(6000L, 1000L, tick -> {
            TextView timeText = binding.timeText;
            if (timeText != null) {
                timeText.setText(((Number) tick).longValue() + "");
            }
            return Unit.INSTANCE;
        }, () -> {
            TextView timeText = binding.timeText;
            if (timeText != null) {
                timeText.setVisibility(View.GONE);
            }
            openMainActivity();
            return Unit.INSTANCE;
        });
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public final void bindClickListeners() {
        binding.cancelButton.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);
    }

    public final void showProgressState(int percent, int sourceType) {
        binding.spinner.setVisibility(View.GONE);
        binding.spinnerBg.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.extraView.setVisibility(View.VISIBLE);
        binding.gauge.setVisibility(View.VISIBLE);
        binding.retryButton.setVisibility(View.VISIBLE);
        binding.progressView.setPercent(percent, StringDecoder.decode(""));
        binding.progressView.setDuration(800L);
        binding.gauge.animateTo(percent, 600);
        if (sourceType == 0) {
            binding.gauge.setProgressColorStart(ContextCompat.getColor(this, ResIdsC.colorLow));
            binding.gauge.setProgressColorEnd(ContextCompat.getColor(this, ResIdsC.colorLowEnd));
            binding.titleText.setText(getString(ResIdsE.titleLow));
            binding.detailText.setText(getString(ResIdsE.detailLow));
            binding.detailText.setBackground(ContextCompat.getDrawable(this, ResDimenIds.bgLow));
            long totalMemory = getTotalMemory();
            long j = 100;
            int availableMemory = (int) ((j * (totalMemory - getAvailableMemory())) / totalMemory);
            this.percent = (availableMemory > 70 ? RangesKt.random(new IntRange(25, 35), Random.Default) : RangesKt.random(new IntRange(15, 25), Random.Default));
            String format = FileSizeFormatter.formatSize(this.sizeBytes = (totalMemory * this.percent) / j);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(ResIdsE.savingsText, format, this.percent + "%"));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), StringsKt.indexOf(spannableStringBuilder, format, 0, false), StringsKt.indexOf(spannableStringBuilder, format, 0, false) + format.length(), 34);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), StringsKt.indexOf(spannableStringBuilder, this.percent + "%", 0, false), spannableStringBuilder.length(), 34);
            binding.messageText.setText(spannableStringBuilder);
        } else if (sourceType == 1) {
            binding.gauge.setProgressColorStart(ContextCompat.getColor(this, ResIdsC.colorMid));
            binding.gauge.setProgressColorEnd(ContextCompat.getColor(this, ResIdsC.colorMidEnd));
            binding.titleText.setText(getString(ResIdsE.titleMid));
            binding.detailText.setText(getString(ResIdsE.detailMid));
            binding.detailText.setBackground(ContextCompat.getDrawable(this, ResDimenIds.bgMid));
            binding.messageText.setText(Html.fromHtml(getString(ResIdsE.messageMid, RandomUtil.randomInt(15, 30) + "%")));
        } else {
            if (sourceType != 2) {
                return;
            }
            binding.cancelButton.setVisibility(View.GONE);
            binding.gauge.setProgressColorStart(ContextCompat.getColor(this, ResIdsC.colorHigh));
            binding.gauge.setProgressColorEnd(ContextCompat.getColor(this, ResIdsC.colorHighEnd));
            binding.titleText.setText(getString(ResIdsE.titleHigh));
            binding.detailText.setText(getString(ResIdsE.detailHigh));
            binding.detailText.setBackground(ContextCompat.getDrawable(this, ResDimenIds.bgHigh));
            binding.messageText.setText(getString(ResIdsE.messageHigh));
            binding.retryButton.setText(getString(ResIdsE.actionHigh));
        }
    }

    public final void setSystemUiFlags(boolean lightStatusBar) {
        View currentUiWindow = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            currentUiWindow.setSystemUiVisibility(lightStatusBar ? 9216 : 1280);
        } else if (Build.VERSION.SDK_INT >= 19) {
            currentUiWindow.setSystemUiVisibility(1024);
        }
    }

    @Override
    public void onBindingCreated(ItemRowBinding itemRowBinding, Bundle savedInstanceState) {
        WindowUtil.setImmersive(this);
        WindowUtil.setKeepScreenOn(this);
        initScreen();
        this.sourceType = getIntent().getIntExtra(StringDecoder.decode(""), 0);
    }

    public final void initScreen() {
        setSystemUiFlags(true);
        overridePendingTransition(0, ResIntIds.exitAnim);
        getIntent().getStringExtra(StringDecoder.decode(""));
        bindClickListeners();
        int randomResId = ScanType.resolve(Metrics.SdkBridge.getContext2(), StringDecoder.decode(""), 0);
        if (randomResId == 0) {
            showLoading();
            this.handler.sendEmptyMessageDelayed(0, 2000L);
        } else if (randomResId == 1) {
            showProgressState(RandomUtil.randomInt(50, 59), 1);
        } else if (randomResId != 2) {
            showProgressState(RandomUtil.randomInt(80, 89), 2);
        } else {
            showProgressState(RandomUtil.randomInt(80, 89), 2);
        }
        startCountdown();
    }

    public final synchronized long getTotalMemory() {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            Object systemService = getSystemService(StringDecoder.decode(""));
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
            if (memoryInfo.totalMem > 0) {
                return memoryInfo.totalMem;
            }
        } catch (Throwable th) {
            // falls back to reading the value from a file
        }
        // Parses a kilobyte count from the first line of the file.
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(""))));
            long totalMemory;
            try {
                String readLine = bufferedReader.readLine();
                String upperCase = readLine.toUpperCase();
                long j = 1024;
                totalMemory = Long.parseLong(StringsKt.trim(StringsKt.replace(StringsKt.replace(upperCase, StringDecoder.decode(""), "", false), StringDecoder.decode(""), "", false)).toString()) * j;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(bufferedReader, th2);
                throw th2;
            }
            if (totalMemory > 0) {
                CloseableKt.closeFinally(bufferedReader, null);
                return totalMemory;
            }
            CloseableKt.closeFinally(bufferedReader, null);
        } catch (Throwable th3) {
            // falls back to the default below
        }
        return gigabyte * 4;
    }

    public final void openMainActivity() {
        SyncRunner.INSTANCE.start();
        Intent intent = new Intent(this, GoodsPurchaseActivity.class);
        intent.putExtra(StringDecoder.decode(""), this.sourceType);
        startActivity(intent);
        ActivityCompat.finishAfterTransition(this);
    }
}
