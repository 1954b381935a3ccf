package app.clean.ui.junk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import app.ext.common.widget.ViewBindingFragment;
import app.StringDecoder;
import app.ui.itembinding.AnimationBinding;
import app.clean.scan.ScanType;

public final class AnimationFragment extends ViewBindingFragment<AnimationBinding> {

    public AnimationBinding binding;

    // Creates new instances of this fragment
    public static final Factory factory = new Factory();

    @Override
    public void onViewReady(AnimationBinding binding, Bundle saveState) {
        if (getArguments() != null) {
            LottieAnimationView animationView = binding.animationView;
            animationView.setImageAssetsFolder(StringDecoder.decode(""));
            ScanType scanType = (ScanType) requireArguments().getSerializable(StringDecoder.decode(""));
            if (scanType == null)
                throw new NullPointerException(StringDecoder.decode(""));
            animationView.setAnimation(StringDecoder.decode(""));
        }
        binding.label.setText(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        AnimationBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView view = binding.animationView;
            if (view != null) {
                view.pauseAnimation();
            }
        }
    }

    @Override
    public AnimationBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        AnimationBinding result = AnimationBinding.inflate(inflater);
        this.binding = result;
        if (result == null)
            throw new NullPointerException(StringDecoder.decode(""));
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnimationBinding binding = this.binding;
        if (binding != null) {
            LottieAnimationView view = binding.animationView;
            if (view != null) {
                view.resumeAnimation();
            }
        }
    }

    /**
     * Factory Class to create the UI Fragments
     */
    public static final class Factory {
        public AnimationFragment create(ScanType scanType) {
            Bundle args = new Bundle();
            args.putSerializable(StringDecoder.decode(""), scanType);
            AnimationFragment fragment = new AnimationFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
