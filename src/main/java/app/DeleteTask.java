package app;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.di.lookup.AliasDao;
import attribution.startup.AttributionType;

public interface DeleteTask extends AliasDao {
    DeleteTask.ProviderHolder INSTANCE = DeleteTask.ProviderHolder.INSTANCE;

    void setAttribution(Context context, AttributionType attribution);

    @Override
    AttributionType getAttribution(Context context);
    void saveAttribution(Context context, AttributionType attribution);

    void observe(Function1<? super AttributionType, Unit> onAttribution);
    void load(Context context, Function1<? super AttributionType, Unit> onAttribution);

    /** Calls onAttribution with each attribution set from now on, until removed. */
    void addListener(Context owner, Function1<? super AttributionType, Unit> onAttribution);

    void removeListener(Function1<? super AttributionType, Unit> onAttribution);

    public static final class ProviderHolder {
        public static final DeleteTask.ProviderHolder INSTANCE = new DeleteTask.ProviderHolder();

        public final DeleteTask get() {
            return BlobCodec.INSTANCE;
        }
    }
}
