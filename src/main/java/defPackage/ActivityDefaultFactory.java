package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

public final class ActivityDefaultFactory extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final ComponentActivity activity;

	public ActivityDefaultFactory(ComponentActivity componentActivity) {
		super(0);
		activity = componentActivity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = activity.getViewModelStore();
		Intrinsics.checkNotNull(store, StringDecoder.decode("FQUAFiMaFDoBMgAdGwY="));
		return store;
	}
}
