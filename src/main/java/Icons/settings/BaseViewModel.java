package Icons.settings;

import androidx.lifecycle.ViewModel;

/** Base of the screens' view models (the selection and clean-result lists). */
public abstract class BaseViewModel extends ViewModel {
}
