package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.startup2.DrawableIds;
import app.startup2.LayoutIds;

/**
 * Класс настройки и инициализации View в макете.
 *
 * @see ViewBinding
 */
@SuppressWarnings("all")
public final class ThumbnailBinding implements ViewBinding {

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final ImageView badgeImage;

    /**
     * Корневое представление макета.
     */
    public final RelativeLayout root;

    public ThumbnailBinding(
            RelativeLayout root,
            ImageView primaryImage,
            ImageView secondaryImage,
            ImageView badgeImage) {
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.badgeImage = badgeImage;
    }

    /**
     * @see ViewBinding#getRoot
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Возвращает новую привязку разметки, используя в качестве родительской группу разметки LayoutInflater.
     * Если параметр присоединения имеет значение true, подключенный макет будет добавлен в качестве дочернего элемента к родительскому.
     *
     * @param inflater Надуватель макета.
     * @param parent Родительская часть. Этот параметр используется для создания параметров макета для корня внутри XML.
     *
     * @param attachToParent Следует ли добавить увеличенные дочерние представления в родительское представление.
     */
    public static ThumbnailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.thumbnailLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязывает увеличенный макет к классу. Вызовет исключение <code>NullPointerException</code>, если одное из значений макета
     * не может быть найдено.
     *
     * @param view Корневое представление, содержащее имена идентификаторов макета.
     *
     * @return Это значение привязывает набор представлений к группе представлений.
     */
    public static ThumbnailBinding bind(View view) {
        @SuppressWarnings("hiding")
        int id;
        missingId:
        {
            id = DrawableIds.primaryImageId;
            ImageView primaryImage = view.findViewById(id);
            if (primaryImage != null) {
                id = DrawableIds.secondaryImageId;
                ImageView secondaryImage = view.findViewById(id);
                if (secondaryImage != null) {
                    id = DrawableIds.badgeImageId;
                    ImageView badgeImage = view.findViewById(id);
                    if (badgeImage != null) {
                        return new ThumbnailBinding((RelativeLayout) view, primaryImage,
                                secondaryImage, badgeImage);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(resourceName));
    }
}
