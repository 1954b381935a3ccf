package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
public final class ListItemBinding implements ViewBinding {

    public final Button button;

    public final CheckBox checkBox;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * Корневое представление макета.
     */
    public final ConstraintLayout root;

    public ListItemBinding(
            ConstraintLayout root,
            Button button,
            CheckBox checkBox,
            ImageView imageView,
            RelativeLayout topLayout,
            RelativeLayout bottomLayout,
            RecyclerView recyclerView,
            TextView titleText) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * @see ViewBinding#getRoot
     */
    @Override
    public ConstraintLayout getRoot() {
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
    public static ListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listItemLayout, parent, false);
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
    public static ListItemBinding inflate(LayoutInflater inflater) {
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
    public static ListItemBinding bind(View view) {
        @SuppressWarnings("hiding")
        int id;
        missingId:
        {
            id = DrawableIds.buttonId;
            Button button = view.findViewById(id);
            if (button != null) {
                id = DrawableIds.checkBoxId;
                CheckBox checkBox = view.findViewById(id);
                if (checkBox != null) {
                    id = DrawableIds.imageId;
                    ImageView imageView = view.findViewById(id);
                    if (imageView != null) {
                        id = DrawableIds.topLayoutId;
                        RelativeLayout topLayout = view.findViewById(id);
                        if (topLayout != null) {
                            id = DrawableIds.bottomLayoutId;
                            RelativeLayout bottomLayout = view.findViewById(id);
                            if (bottomLayout != null) {
                                id = DrawableIds.recyclerViewId;
                                RecyclerView recyclerView = view.findViewById(id);
                                if (recyclerView != null) {
                                    id = DrawableIds.listTitleId;
                                    TextView textView = view.findViewById(id);
                                    if (textView != null) {
                                        return new ListItemBinding((ConstraintLayout)
                                                view, button, checkBox, imageView, topLayout,
                                                bottomLayout, recyclerView, textView);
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
