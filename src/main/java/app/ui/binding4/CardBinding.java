package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
public final class CardBinding implements ViewBinding {

    public final ImageView image;

    public final FooterBinding footer;

    public final RelativeLayout detailsLayout;

    public final LinearLayout listLayout;

    public final RecyclerView recyclerView;

    /**
     * Корневое представление макета.
     */
    public final LinearLayout root;

    public CardBinding(
            LinearLayout root,
            TextView cardTitle,
            ImageView cardBadge,
            ImageView image,
            FooterBinding footer,
            RelativeLayout detailsLayout,
            LinearLayout detailsPanelLayout,
            RelativeLayout footerLayout,
            RecyclerView recyclerView,
            LinearLayout innerLayout,
            FrameLayout frameLayout,
            TextView footerText) {
        this.root = root;
        this.image = image;
        this.footer = footer;
        this.detailsLayout = detailsLayout;
        this.listLayout = detailsPanelLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * @see ViewBinding#getRoot
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Возвращает новую привязку разметки, используя в качестве родительской группу разметки LayoutInflater.
     * Если параметр присоединения имеет значение true, подключенный макет будет добавлен в качестве дочернего элемента к родительскому.
     *
     * @param inflater Надуватель макета.
     * @param parent Родительская часть. Этот параметр используется для создания параметров макета для корня внутри XML.
     * @param attachToParent Следует ли добавить увеличенные дочерние представления в родительское представление.
     */
    public static CardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Возвращает новую привязку разметки, используя LayoutInflater в качестве родительского
     * представления и не присоединит макет в качестве дочернего.
     *
     * @param inflater Увеличить макет.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Привязывает увеличенный макет к классу. Вызовет исключение <code>NullPointerException</code>, если одное из значений макета
     * не может быть найдено.
     *
     * @param view Корневое представление, содержащее имена идентификаторов макета.
     *
     * @return Это значение привязывает набор представлений к группе представлений.
     */
    public static CardBinding bind(View view) {
        @SuppressWarnings("hiding")
        int id;
        missingId:
        {
            id = DrawableIds.cardTitleId;
            TextView cardTitle = view.findViewById(id);
            if (cardTitle != null) {
                id = DrawableIds.cardBadgeId;
                ImageView cardBadge = view.findViewById(id);
                if (cardBadge != null) {
                    id = DrawableIds.imageId;
                    ImageView image = view.findViewById(id);
                    if (image != null) {
                        id = DrawableIds.footerId;
                        View _footer = view.findViewById(id);
                        if (_footer != null) {
                            FooterBinding footer = FooterBinding.bind(_footer);
                            id = DrawableIds.detailsLayoutId;
                            RelativeLayout detailsLayout = view.findViewById(id);
                            if (detailsLayout != null) {
                                id = DrawableIds.listLayoutId;
                                LinearLayout detailsPanelLayout = view.findViewById(id);
                                if (detailsPanelLayout != null) {
                                    id = DrawableIds.footerLayoutId;
                                    RelativeLayout footerLayout = view.findViewById(id);
                                    if (footerLayout != null) {
                                        id = DrawableIds.recyclerViewId;
                                        RecyclerView recyclerView = view.findViewById(id);
                                        if (recyclerView != null) {
                                            id = DrawableIds.innerLayoutId;
                                            LinearLayout innerLayout = view.findViewById(id);
                                            if (innerLayout != null) {
                                                id = DrawableIds.frameLayoutId;
                                                FrameLayout frameLayout = view.findViewById(id);
                                                if (frameLayout != null) {
                                                    id = DrawableIds.footerTextId;
                                                    TextView footerText = view.findViewById(id);
                                                    if (footerText != null) {
                                                        return new CardBinding((LinearLayout) view,
                                                                cardTitle, cardBadge, image, footer,
                                                                detailsLayout, detailsPanelLayout,
                                                                footerLayout, recyclerView, innerLayout,
                                                                frameLayout, footerText);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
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
