package app.ext.common.widget;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

/**
 * 就是一个解决懒加载的Fragment
 */
public class LazyFragment extends Fragment implements Registrable {

    //页面加载完成
    public boolean loaded;

    //是否Fragment第一次被加载
    public boolean firstLoad = true;

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        unload();
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            unload();
        } else {
            tryLoad();
        }
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoad();
        } else {
            unload();
        }
    }

    public void onFirstLoad() {
        Registrable.RegistrableHelper.onFirstLoad(this);
    }

    public void onReload() {
        Registrable.RegistrableHelper.onReload(this);
    }

    public void onLoadStart() {
        Registrable.RegistrableHelper.onLoadStart(this);
    }

    public void onLoadStop() {
        Registrable.RegistrableHelper.onLoadStop(this);
    }

    public final void tryLoad() {
        //父Fragment没加载, 就不能加载子Fragment
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof LazyFragment && !((LazyFragment) fragment).isLoaded()) {
            return;
        }

        //重复加载不应该发生
        if (isAdded()) {
            if (!isHidden()) {
                if (getUserVisibleHint()) {
                    if (!loaded) {
                        loaded = true;
                        onLoadStart();
                        if (firstLoad) {
                            firstLoad = false;
                            onFirstLoad();
                        } else {
                            onReload();
                        }
                        loadChildren();
                    }
                }
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public final void loadChildren() {
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyFragment) {
                ((LazyFragment) fragment).tryLoad();
            }
        }
    }

    public final void unload() {
        if (loaded) {
            loaded = false;
            onLoadStop();
            unloadChildren();
        }
    }

    public final void unloadChildren() {
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyFragment) {
                ((LazyFragment) fragment).unload();
            }
        }
    }
}
