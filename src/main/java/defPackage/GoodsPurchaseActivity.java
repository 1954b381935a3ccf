package defPackage;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ext.common.widget.ViewBindingActivity;
import app.core.core.base.tools.ToastUtil;
import app.core.di.lookup.AppFeatures;
import app.StringDecoder;
import app.bundle.model.EventParams;
import app.core.core.util.event.PayEvent;
import app.core.core.guide.Colors;
import app.core.core.guide.Drawables;
import app.core.core.guide.Ids;
import app.core.core.guide.LinkConfig;
import app.core.core.guide.Strings;
import app.alipay.util.AudioPlayer;
import app.ui.binding3.MainScreenBinding;
import app.core.base.resources.settings.AppPreferences;
import trade.cleanup.matrices.paidguide.ui.DownloadTask;
import trade.cleanup.matrices.paidguide.ui.GoodsConfirmDialog;
import trade.cleanup.matrices.paidguide.ui.PaymentDialog;
import trade.cleanup.matrices.paidguide.ui.TipDialog;
import trade.cleanup.matrices.paidguide.ui.VipGoodsAdapter;
import trade.cleanup.matrices.paidguide.ui.VipViewModel;
import app.main.module.vip.account.VerifyHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import common.ext.core.util.ScreenUtils;
import lib.extensions.common.view.UiExtKt;

import store.kv.core.KvStore;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

public final class GoodsPurchaseActivity
    extends ViewBindingActivity<MainScreenBinding> {

  public int sourceType;
  public AudioManager audioManager;
  public boolean pennyChecked;
  public VipGoods selectedGoods;
  public final Lazy viewModel$delegate;
  public final Lazy adapterLazy;
  public final Lazy playerLazy;
  public String payMode = StringDecoder.decode("");
  public final boolean hornAudio;
  public final int streamType = AudioManager.STREAM_MUSIC;

  public GoodsPurchaseActivity() {
  	super();
  	ActivityDataProvider factoryProducer = new ActivityDataProvider(this);
  	this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipViewModel.class),
  			new ActivityTargetProvider(this),
  			factoryProducer);
  	this.adapterLazy = LazyKt.lazy(
  			DefaultInstanceProvider.INSTANCE);
  	this.playerLazy = LazyKt.lazy(
  			DefaultObjectFactory.INSTANCE);
  	this.hornAudio = AppFeatures.INSTANCE.get().shouldShowHornAudio();
  }

  public static final void setPennyChecked(
  	GoodsPurchaseActivity activity, boolean checked) {
    activity.pennyChecked = checked;
  }

  public static final VipViewModel getViewModelStatic(GoodsPurchaseActivity activity) {
    return activity.getViewModel();
  }

  public static final String getPayMode(GoodsPurchaseActivity activity) {
    return activity.payMode;
  }

  public static final ViewBinding getBinding(GoodsPurchaseActivity activity) {
    return activity.binding;
  }

  public static final void loadGoodsList(GoodsPurchaseActivity activity, List list) {
    if (list != null && !list.isEmpty()) {
      EventParams showEvent = new EventParams();
      showEvent.setName(StringDecoder.decode(""));
      showEvent.getEvent().send();
      if (list.size() == 2) {
          ((MainScreenBinding) activity.binding).goodsList.addItemDecoration(activity.createItemDecoration());
      }

      activity.selectedGoods = (VipGoods) CollectionsKt.first(list);
      activity.getAdapter().setList(list);
      activity.getAdapter().setSelectedPosition(0);
      activity.updateSelection();
    }
  }

	public static void closeWithResult(GoodsPurchaseActivity activity, boolean success, int mask, Object marker) {
		// bit 1 of the mask means success was left at its default
		if ((mask & 1) != 0) {
			success = true;
		}

		activity.finishWithResult(success);
	}

  public static final void setupAnimation(GoodsPurchaseActivity activity) {
    ((MainScreenBinding) activity.binding).animationView.setAnimation(StringDecoder.decode(""));
    ((MainScreenBinding) activity.binding).animationView.loop(true);
    ((MainScreenBinding) activity.binding).animationView.playAnimation();
  }

  public static final boolean isPennyChecked(GoodsPurchaseActivity activity) {
    return activity.pennyChecked;
  }

  public static final void onItemSelected(GoodsPurchaseActivity activity,
      BaseQuickAdapter adapter, View view, int which) {
    Object it = adapter.getData().get(which);
    VipGoodsAdapter goodsAdapter = null;
    if (it instanceof VipGoods) {
      activity.selectedGoods = (VipGoods) it;
    } else {
      activity.selectedGoods = null;
    }

    EventParams clickEvent = new EventParams();
    clickEvent.setTrigger(StringDecoder.decode(""));
    clickEvent.setPage(StringDecoder.decode(""));
    clickEvent.setSource(activity.currentSource());
    clickEvent.getEvent().send();

    if (adapter instanceof VipGoodsAdapter) {
      goodsAdapter = (VipGoodsAdapter) adapter;
    }
    if (goodsAdapter != null) {
      goodsAdapter.setSelectedPosition(which);
    }
    activity.updateSelection();
  }

  public static final void goodsCheckChanged(
  	GoodsPurchaseActivity activity, MainScreenBinding binding, View view) {
    VipGoods goods = activity.selectedGoods;

    if (goods != null) {
      if (!binding.toggleView.isSelected()) {
        // the agreement must be accepted before buying
        (new TipDialog(activity, () -> {
          binding.toggleView.setSelected(true);
          selectGoods(activity, goods);
          return Unit.INSTANCE;
        })).show();
        return;
      }
      activity.selectGoodsItem(goods);
    }
  }

  public static final void onPaymentSend(GoodsPurchaseActivity activity, Boolean success) {
    PayEvent event = new PayEvent();
    event.setPage(StringDecoder.decode(""));
    event.setSource(activity.currentSource());
    VipGoods g = activity.selectedGoods;
    String s = "";
    if (g != null) {
      String goodsId = g.getGoodsId();
      if (goodsId != null) {
        s = goodsId;
      }
    }
    event.setGoodsId(s);
    event.getEvent().send();
  }

  public static final void onPayTypeChanged(
  	GoodsPurchaseActivity activity, RadioGroup group, int checked) {
    String pathBag;
    if (checked == Ids.RADIO_ONE) {
      pathBag = "";
    } else {
    	if (checked != Ids.RADIO_TWO) {
    		return;
    	}
    	pathBag = "";
    }
    activity.payMode = StringDecoder.decode(pathBag);
  }

  public static final void closeAfterCancel(GoodsPurchaseActivity activity, boolean success) {
    activity.finishWithResult(success);
  }

  public static final AudioPlayer getAudioPlayerOf(GoodsPurchaseActivity activity) {
    return activity.getAudioPlayer();
  }

  public static final void onHelpClick(
    GoodsPurchaseActivity guideActivity, View view) {
    EventParams event = new EventParams();
    event.setTrigger(StringDecoder.decode(""));
    event.setPage(StringDecoder.decode(""));
    event.setSource(guideActivity.currentSource());
    event.getEvent().send();
    if (VerifyHolder.INSTANCE.isLoggedIn()) {
      closeWithResult(guideActivity, false, 1, null);
    } else {
      guideActivity.showPurchaseDialog();
    }
  }

  public static final void onGoodsLoaded(
  	GoodsPurchaseActivity activity, Boolean show) {
    if (show) {
      ToastUtil.showToast(activity, StringDecoder.decode(""), 0, 4, null);
    }
  }

  public static final void onToggleSelect(MainScreenBinding b, View view) {
    ImageView toggle = b.toggleView;
    toggle.setSelected(!toggle.isSelected());
  }

  public static final void onCleanup(GoodsPurchaseActivity activity, String message) {
    PayEvent event = new PayEvent();
    event.setPage(StringDecoder.decode(""));
    event.setSource(activity.currentSource());
    VipGoods g = activity.selectedGoods;
    String goodsId;
    if (g == null || (goodsId = g.getGoodsId()) == null) {
      goodsId = "";
    }
    event.setGoodsId(goodsId);
    event.setMessage(message == null ? "" : message);
    event.getEvent().send();
  }

  public static final void onGoodsLoadedNext(GoodsPurchaseActivity activity, Boolean done) {
    if (done) {
      ToastUtil.showToast(activity, StringDecoder.decode(""), 0, 4, null);
      closeWithResult(activity, false, 1, null);
    }
  }

  public static final void selectGoods(GoodsPurchaseActivity activity, VipGoods goods) {
  	activity.selectGoodsItem(goods);
  }

  public static void handleGoods(
  	GoodsPurchaseActivity activity, boolean isChecked, VipGoods goods) {
  	activity.handleSelectedGoods(isChecked, goods);
  }

  public static final void onHelpLinkClick(GoodsPurchaseActivity activity, View view) {
    String url = LinkConfig.INSTANCE.getAgreementUrl();
    WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, activity, url, false, 4, null);
  }

	@Override
	public void onDestroy() {
		super.onDestroy();

		((MainScreenBinding) this.binding).animationView.cancelAnimation();

		getAudioPlayer().release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			// volume keys adjust the stream the horn audio plays on
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				AudioManager vu = this.audioManager;
				vu.adjustStreamVolume(this.streamType, 1, 0);
				return true;
			}

			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				AudioManager vd = this.audioManager;
				vd.adjustStreamVolume(this.streamType, -1, 0);
				return true;
			}
		} else {
			EventParams backEvent = new EventParams();
			backEvent.setTrigger(StringDecoder.decode(""));
			backEvent.setPage(StringDecoder.decode(""));
			backEvent.setSource(this.currentSource());
			backEvent.getEvent().send();
			if (VerifyHolder.INSTANCE.isLoggedIn()) {
				closeWithResult(this, false, 1, null);
			} else {
				this.showPurchaseDialog();
			}
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (this.hornAudio) {
			MainScreenBinding ff = (MainScreenBinding) this.binding;
			ff.penniesContainer.setVisibility(View.VISIBLE);

			ff.animationView.pauseAnimation();

			getAudioPlayer().pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.hornAudio && !getAudioPlayer().isPlaying()) {
			MainScreenBinding ff = (MainScreenBinding) this.binding;
			ff.penniesContainer.setVisibility(View.GONE);

			ff.animationView.playAnimation();

			getAudioPlayer().resume();
		}
	}

  public final void showConfirmDialog(boolean isChecked, VipGoods goods) {
    new GoodsConfirmDialog(this, goods, new GoodsPurchaseAction(isChecked, this, goods),
        EmptyAction.INSTANCE).show();
  }

  public final VipGoodsAdapter getAdapter() {
  	return (VipGoodsAdapter) this.adapterLazy.getValue();
  }

  @Override
  public void onCreate(MainScreenBinding binding, Bundle savedInstanceState) {
    ScreenUtils.setupWindow(this);
    ScreenUtils.setupStatusBar(this);
    this.sourceType = getIntent()
    		.getIntExtra(StringDecoder.decode(""), 0);
    AudioManager manager = (AudioManager) getSystemService(StringDecoder.decode(""));
    this.audioManager = manager;
    manager.requestAudioFocus(null, this.streamType, 1);

    binding.subtitleText.setText(getResources().getString(Strings.TITLE));
    binding.titleText.setText(AppPreferences.INSTANCE.getTitle());
    binding.titleText.setOnClickListener(
    		v -> goodsCheckChanged(GoodsPurchaseActivity.this, binding, v));
    binding.helpButton.setOnClickListener(
    		v -> onHelpClick(GoodsPurchaseActivity.this, v));
    binding.radioGroup.setOnCheckedChangeListener(
    		(group, checkedId) -> onPayTypeChanged(GoodsPurchaseActivity.this,
    				group, checkedId));
    binding.subtitleText.setOnClickListener(
    		v -> onHelpLinkClick(GoodsPurchaseActivity.this, v));
    binding.toggleView.setSelected(true);
    binding.toggleView.setOnClickListener(
    		v -> onToggleSelect(binding, v));

    if (!AppPreferences.INSTANCE.isAgreementVisible()) {
      binding.toggleView.setVisibility(View.GONE);
      binding.footerText.setVisibility(View.GONE);
      binding.subtitleText.setVisibility(View.GONE);
    }

    boolean agreed = AppPreferences.INSTANCE.isAgreementChecked();
    binding.toggleView.setSelected(agreed);

    initViews();
    observeData();
    loadData();

    EventParams showEvent = new EventParams();
    showEvent.setName(StringDecoder.decode(""));
    showEvent.getEvent().send();
  }

  public final void observeData() {
    this.getViewModel().getGoodsLiveData().observe(this, list -> loadGoodsList(this, list));
    this.getViewModel().getPennyLiveData().observe(this,
    		done -> onGoodsLoadedNext(this, done));
    this.getViewModel().getCanBuy().observe(this, visible -> onGoodsLoaded(this, visible));
    this.getViewModel().getRetryCount().observe(this, msg -> onCleanup(this, msg));
    this.getViewModel().getPaymentLiveData().observe(this, success ->
        onPaymentSend(this, success));
  }

  public final void loadData() {
    this.getViewModel().loadGoods();
  }

  public final void updateSelection() {
    VipViewModel vipViewModel = getViewModel();
    VipGoods goods = selectedGoods;
    String gid = "";
    if (goods != null) {
      String goodsId = goods.getGoodsId();
      if (goodsId != null) {
        gid = goodsId;
      }
    }
    if (vipViewModel.isSelected(gid)) {
      ((MainScreenBinding) binding).optionOneRadio.setVisibility(View.GONE);
      ((MainScreenBinding) binding).optionTwoRadio.setChecked(true);
    } else {
      ((MainScreenBinding) binding).optionOneRadio.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public MainScreenBinding inflateBinding(LayoutInflater inflater) {
    MainScreenBinding binding = MainScreenBinding.inflate(inflater);
    return binding;
  }

  public final void handleSelectedGoods(boolean isChecked, VipGoods goods) {
    if (KvStore.INSTANCE.getInt(StringDecoder.decode(""), 0) == 1) {
      if (goods != null) {
        showConfirmDialog(isChecked, goods);
      }
    } else if (goods != null) {
      String goodsId = goods.getGoodsId();
      if (goodsId != null) {
        getViewModel().purchase(this, Integer.parseInt(StringDecoder.decode("")), goodsId);
      }
    }
  }

  public final void showPurchaseDialog() {
    if (AppFeatures.INSTANCE.get().shouldShowPennyPurchaseDialog()) {
	    VipGoods goods = getViewModel().getSelected();
	    if (goods == null) {
	      finish();
	      return;
	    }
	    new PaymentDialog(this, goods, it -> {
	      String gid = (String) it;
	      GoodsPurchaseActivity.getViewModelStatic(GoodsPurchaseActivity.this)
	          .purchase(GoodsPurchaseActivity.this, Integer.parseInt(gid),
	              goods.getGoodsId());
	      return Unit.INSTANCE;
	    }, () -> {
	      GoodsPurchaseActivity.closeAfterCancel(GoodsPurchaseActivity.this, false);
	      return Unit.INSTANCE;
	    }, this.sourceType).show();
    } else {
      VipGoods goods = getViewModel().getGoods();
      if (goods == null) {
        finish();
        return;
      }
      (new DownloadTask(this, goods, () -> {
        boolean c = GoodsPurchaseActivity.getViewModelStatic(GoodsPurchaseActivity.this)
            .isSelected(goods.getGoodsId());
        MainScreenBinding fff = (MainScreenBinding) GoodsPurchaseActivity.getBinding(
            GoodsPurchaseActivity.this);
        fff.toggleView.setSelected(true);
        GoodsPurchaseActivity.handleGoods(GoodsPurchaseActivity.this, c, goods);
        return Unit.INSTANCE;
      }, () -> {
        GoodsPurchaseActivity.closeAfterCancel(GoodsPurchaseActivity.this, false);
        return Unit.INSTANCE;
      })).show();
    }
  }

  public final String currentSource() {
    return StringDecoder.decode(Intrinsics.areEqual(this.payMode,
        StringDecoder.decode("")) ? "" : "");
  }

  public final AudioPlayer getAudioPlayer() {
    return (AudioPlayer) this.playerLazy.getValue();
  }

  public final void initViews() {
    int primaryColor = ContextCompat.getColor(this, Colors.PRIMARY_TEXT);
    int secondaryColor = ContextCompat.getColor(this, Colors.SECONDARY_TEXT);
    int dividerColor = ContextCompat.getColor(this, Colors.DIVIDER);
    int agreementColor = ContextCompat.getColor(this, Colors.AGREEMENT_TEXT);
    String style = AppPreferences.INSTANCE.getThemeStyle();
    ImageView header;
    int headerRes;
    // header image depends on the configured theme style
    switch (style.hashCode()) {
      case 50:
        if (!style.equals(StringDecoder.decode(""))) {
          break;
        }
        header = ((MainScreenBinding) binding).headerImage;
        headerRes = Drawables.HEADER_ONE;
        header.setImageResource(headerRes);
        break;
      case 51:
        if (!style.equals(StringDecoder.decode(""))) {
          break;
        }
        header = ((MainScreenBinding) binding).headerImage;
        headerRes = Drawables.HEADER_TWO;
        header.setImageResource(headerRes);
        break;
      case 52:
        if (!style.equals(StringDecoder.decode(""))) {
          break;
        }
        header = ((MainScreenBinding) binding).headerImage;
        headerRes = Drawables.HEADER_THREE;
        header.setImageResource(headerRes);
        break;
      case 53:
        if (!style.equals(StringDecoder.decode(""))) {
          break;
        }
        header = ((MainScreenBinding) binding).headerImage;
        headerRes = Drawables.HEADER_FOUR;
        header.setImageResource(headerRes);
        break;
      default:
        break;
    }
    if (!Intrinsics.areEqual(style, StringDecoder.decode(""))) {
      ((MainScreenBinding) binding).contentLayout.setBackgroundResource(Drawables.CONTENT_BACKGROUND);
      ((MainScreenBinding) binding).titleLabel.setTextColor(primaryColor);
      ((MainScreenBinding) binding).descLabel.setTextColor(secondaryColor);
      ((MainScreenBinding) binding).optionTwoRadio.setTextColor(primaryColor);
      ((MainScreenBinding) binding).optionOneRadio.setTextColor(primaryColor);
      ((MainScreenBinding) binding).divider.setBackgroundColor(dividerColor);
      ((MainScreenBinding) binding).optionTwoRadio.setButtonDrawable(Drawables.RADIO_BUTTON);
      ((MainScreenBinding) binding).optionOneRadio.setButtonDrawable(Drawables.RADIO_BUTTON);
      ((MainScreenBinding) binding).footerText.setTextColor(agreementColor);
      ((MainScreenBinding) binding).subtitleText.setTextColor(agreementColor);
      getAdapter().setSelected(true);
    }
    applyTextSizes();
    RecyclerView goodsList = ((MainScreenBinding) binding).goodsList;
    goodsList.setLayoutManager(new LinearLayoutManager(this, 0, false));
    goodsList.setAdapter(getAdapter());
    getAdapter()
        .setOnItemClickListener((adapter, view, position) -> onItemSelected(this, adapter, view, position));
    if (hornAudio) {
      ((MainScreenBinding) binding).animationView.post(() -> setupAnimation(this));
      ((MainScreenBinding) binding).hornLayout.setVisibility(View.VISIBLE);
      ConstraintLayout layout = ((MainScreenBinding) binding).hornLayout;
      // tapping the horn switches its audio between muted and playing
      UiExtKt.setOnClick(layout, 0L, view -> {
        boolean muted = isPennyChecked(GoodsPurchaseActivity.this);
        MainScreenBinding b = (MainScreenBinding) getBinding(GoodsPurchaseActivity.this);
        if (muted) {
          b.penniesContainer.setVisibility(View.GONE);
          getAudioPlayerOf(GoodsPurchaseActivity.this).resume();
          b.animationView.playAnimation();
        } else {
          b.penniesContainer.setVisibility(View.VISIBLE);
          getAudioPlayerOf(GoodsPurchaseActivity.this).pause();
          b.animationView.pauseAnimation();
        }
        setPennyChecked(GoodsPurchaseActivity.this, !muted);
        return Unit.INSTANCE;
      }, 1, null);
      getAudioPlayer().start();
    } else {
      ((MainScreenBinding) binding).hornLayout.setVisibility(View.GONE);
    }
  }

  public final RecyclerView.ItemDecoration createItemDecoration() {
    return new GoodsItemDecoration();
  }

  public final VipViewModel getViewModel() {
    return (VipViewModel) this.viewModel$delegate.getValue();
  }

  public final void selectGoodsItem(VipGoods goods) {
    boolean selected = getViewModel().isSelected(goods.getGoodsId());
    if (selected) {
      handleSelectedGoods(selected, goods);
    } else {
      getViewModel().purchase(this, Integer.parseInt(payMode), goods.getGoodsId());
    }
    EventParams clickEvent = new EventParams();
    clickEvent.setTrigger(StringDecoder.decode(""));
    clickEvent.setPage(StringDecoder.decode(""));
    clickEvent.setSource(currentSource());
    clickEvent.getEvent().send();
    int type = sourceType;
    PayEvent payEvent;
    String page;
    if (type != 0) {
      if (type != 1) {
        return;
      }
      payEvent = new PayEvent();
      page = "";
    } else {
      payEvent = new PayEvent();
      page = "";
    }
    payEvent.setPage(StringDecoder.decode(page));
    payEvent.setGoodsId(StringDecoder.decode(""));
    payEvent.setEntry(currentSource());
    payEvent.getEvent().send();
  }

  public final void applyTextSizes() {
    int size = AppPreferences.INSTANCE.getAgreementTextSize();
    TextView footer = ((MainScreenBinding) binding).footerText;
    float textSize = size;
    footer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    ((MainScreenBinding) binding).subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    ((MainScreenBinding) binding).footerText.setText(AppPreferences.INSTANCE.getFooter());
  }

  public final void finishWithResult(boolean success) {
    setResult(success ? -1 : 10000);
    finish();
  }
}
