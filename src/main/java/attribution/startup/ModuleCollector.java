package attribution.startup;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface ModuleCollector {

    /**
     * 模块加载
     */
    public List<AppContextProvider> collect();

    final class ModuleCollectorKt {

        /**
         * With this default there are no modules, so the startup list holds only
         * runAloneApplication.
         */
        public static List<AppContextProvider> collectDefault(ModuleCollector $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return CollectionsKt__CollectionsKt.emptyList();

        }

    }
}
