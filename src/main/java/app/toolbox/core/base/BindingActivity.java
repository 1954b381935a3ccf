package app.toolbox.core.base;

import androidx.viewbinding.ViewBinding;

/** Base of the toolbox module's binding screens (same life cycle as the toolbox base). */
public abstract class BindingActivity<T extends ViewBinding> extends com.tools.app.base.BaseActivity<T> {
}
