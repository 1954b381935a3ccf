/*
 * Lets a startup coordinator obtain extra modules, with collectDefault returning an empty list for
 * implementers that contribute none.
 */
package attribution.startup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface ModuleCollector {

    /**
     * 模块加载
     */
    public List<PrivacyHost> collect();

    final class ModuleCollectorKt {

        public static List<PrivacyHost> collectDefault(ModuleCollector $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return CollectionsKt.emptyList();

        }

    }
}
