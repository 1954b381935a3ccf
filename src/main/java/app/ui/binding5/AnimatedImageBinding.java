package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.StringDecoder;

import app.main.main.ui.Layouts;
import app.main.main.ui.Ids;

import androidx.viewbinding.ViewBinding;

public final  class AnimatedImageBinding implements ViewBinding
{
    public final LinearLayout root;
    public final RoundedImageView image;
    public final FrameLayout container;
    public final LottieAnimationView animation;

    public AnimatedImageBinding(LinearLayout root, RoundedImageView image, FrameLayout container, LottieAnimationView animation)
    {
        this.root = root;
        this.image = image;
        this.container = container;
        this.animation = animation;
    }

    @Override
    public LinearLayout getRoot()
    {
        return root;
    }

    public static AnimatedImageBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static AnimatedImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(Layouts.animatedImage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AnimatedImageBinding bind(View view)
    {
        int id = Ids.image;
        RoundedImageView image
                = view.findViewById(id);
        if (image != null) {
            id = Ids.container;
            FrameLayout container
                    = view.findViewById(id);
            if (container != null) {
                id = Ids.animationView;
                LottieAnimationView animation
                        = view.findViewById(id);
                if (animation != null) {
                    return new AnimatedImageBinding((LinearLayout) view
                            , image
                            , container
                            , animation
                    );
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("") + resourceName);
    }
}
