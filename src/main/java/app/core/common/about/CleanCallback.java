package app.core.common.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import defPackage.CleanupActivity;
import defPackage.ConfirmExitActivity;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

import app.StringDecoder;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferRequest;
import app.ext.common.widget.AutoSizeBindingFragment;
import app.ext.common.widget.AliasDao;
import app.about.ArrowIcons;
import app.about.ShareAudioAction;
import app.about.ShareAudioTracker;
import app.about.ShareDocumentAction;
import app.about.ShareDocumentAction2;
import app.about.ShareDocumentTracker;
import app.about.ShareDocumentTracker2;
import app.about.ShareImageAction;
import app.about.ShareImageTracker;
import app.about.ShareQqAction;
import app.about.ShareQqTracker;
import app.about.ShareWechatAction;
import app.about.ShareWechatTracker;
import app.about.ViewScaler;
import app.dialog3.DialogRateGate;
import app.dialog3.PromptDialog;
import app.ui.itembinding.ItemAnimatedBinding;
import app.clean.scan.ScanType;
import common.ui.util.view.ViewClicks;
import shared.ui.common.res.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanCallback
        extends AutoSizeBindingFragment<ItemAnimatedBinding> {

    public static final CleanCallback.Factory Companion = new CleanCallback.Factory(null);

    @Override
    public ItemAnimatedBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ItemAnimatedBinding binding = ItemAnimatedBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public boolean isStatusBarInsetEnabled() {
        return false;
    }

    @Override
    public AliasDao provideDao() {

        return AliasDao.INSTANCE;
    }

    @Override
    public void onBindingCreated(ItemAnimatedBinding binding, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        super.onBindingCreated(binding, savedInstanceState);

        ViewScaler.INSTANCE.setup(getHostContext(), false, 360,
                720);
        ViewScaler.INSTANCE.scale(binding.root);

        // Image
        AppCompatImageView imageView = binding.imageButton;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(""));
        final class ImageClick extends Lambda implements Function1 {

            public ImageClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupActivity.Companion.start(getActivityContext(),
                            ScanType.IMAGE);
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareImageAction(CleanCallback.this),
                            ShareImageTracker.INSTANCE);
                }
            }

        }
        // mask 1: the click interval keeps its default value
        ViewClicks.onClick(imageView, 0L, new ImageClick(), 1, null);

        // Audio
        AppCompatImageView audioButton = binding.audioButton;
        Intrinsics.checkNotNullExpressionValue(audioButton,
                StringDecoder.decode(""));
        final class AudioClick extends Lambda implements Function1 {

            public AudioClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupActivity.Companion.start(getActivityContext(),
                            ScanType.AUDIO);
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareAudioAction(CleanCallback.this),
                            ShareAudioTracker.INSTANCE);
                }
            }
        }
        ViewClicks.onClick(audioButton, 0L, new AudioClick(), 1, null);

        // QQ
        AppCompatImageView qqButton = binding.qqButton;
        Intrinsics.checkNotNullExpressionValue(qqButton, StringDecoder.decode(""));
        final class QqClick extends Lambda implements Function1 {

            public QqClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupActivity.Companion.start(getActivityContext(),
                            ScanType.QQ);
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareQqAction(CleanCallback.this),
                            ShareQqTracker.INSTANCE);
                }
            }
        }
        ViewClicks.onClick(qqButton, 0L, new QqClick(), 1, null);

        // Wechat
        AppCompatImageView wechatButton = binding.wechatButton;
        Intrinsics.checkNotNullExpressionValue(wechatButton,
                StringDecoder.decode(""));
        final class WechatClick extends Lambda implements Function1 {

            public WechatClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupActivity.Companion.start(getActivityContext(),
                            ScanType.WECHAT);
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareWechatAction(CleanCallback.this),
                            ShareWechatTracker.INSTANCE);
                }
            }
        }
        ViewClicks.onClick(wechatButton, 0L, new WechatClick(), 1, null);

        // Document
        AppCompatImageView documentButton = binding.documentButton;
        Intrinsics.checkNotNullExpressionValue(documentButton,
                StringDecoder.decode(""));
        final class DocumentClick extends Lambda implements Function1 {

            public DocumentClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupActivity.Companion.start(getActivityContext(),
                            ScanType.DOCUMENT);
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareDocumentAction(CleanCallback.this),
                            ShareDocumentTracker.INSTANCE);
                }
            }
        }
        ViewClicks.onClick(documentButton, 0L, new DocumentClick(), 1, null);

        // Clean Button
        AppCompatImageView cleanButton = binding.cleanButton;
        Intrinsics.checkNotNullExpressionValue(cleanButton,
                StringDecoder.decode(""));
        final class CleanClick extends Lambda implements Function1 {

            public CleanClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {

                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {

                Intrinsics.checkNotNullParameter(view,
                        StringDecoder.decode(""));
                if (DialogRateGate.INSTANCE.shouldShow(getActivityContext())) {

                    CleanupMatrixWPService.Companion.getOrThrow().startPaidCoolDownScanningActivity(
                            getActivityContext(),
                            new TransferRequest(
                                    new ItemId(ArrowIcons.ARROW_ICON),
                                    new RequestId(
                                            Icons.resolve(MemoryStats.FIRST)
                                    ),
                                    new RequestId(
                                            Icons.resolve(MemoryStats.SECOND)
                                    ),
                                    new ItemId(
                                            ArrowIcons.ARROW_ICON
                                    ),
                                    new ItemId(
                                            ArrowIcons.ARROW_ICON
                                    ),
                                    new ItemId(
                                            ArrowIcons.ARROW_ICON
                                    )
                            )
                    );
                } else {

                    DialogRateGate.INSTANCE.show(getRequest(),
                            ConfirmExitActivity.class,
                            new PromptDialog(getRequest()), new ShareDocumentAction2(CleanCallback.this),
                            ShareDocumentTracker2.INSTANCE);
                }
            }
        }
        ViewClicks.onClick(cleanButton, 0L, new CleanClick(), 1, null);
    }

    /** The context, activity and host the tiles open their screens from. */
    public final android.content.Context getActivityContext() {
        return requireContext();
    }

    public final android.app.Activity getRequest() {
        return requireActivity();
    }

    public final android.content.Context getHostContext() {
        return requireContext();
    }

    public static final class Factory {

        public Factory(/* synthetic */ DefaultConstructorMarker ctorMarker) {
            this();
        }

        public Factory() {
        }

        public final CleanCallback newInstance() {

            CleanCallback fragment = new CleanCallback();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
