/*
 * Gives the residual configuration the data service class as its provider class, returned as a
 * Class object on each call.
 */
package app.provider;

import androidx.tabmanagers.cores.DataService;

import app.core.provider.ResidualSource;

public final class DataServiceClassProvider implements ResidualSource {

    /**
     * 获取数据服务类。
     *
     * @return DataService 的类对象，如果获取失败则返回 null。
     */
    @Override
    public Class<?> getProviderClass() {
        Class<?> clazz;
        try {
            clazz = DataService.class;
        } catch (Exception e) {
            clazz = null;
        }
        return clazz;
    }
}
