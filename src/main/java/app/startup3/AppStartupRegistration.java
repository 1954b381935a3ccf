package app.startup3;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;
import app.core.di.lookup.SyncTask;

import service.registry.internal.ServiceRegistry;

public final class AppStartupRegistration extends Lambda implements Function1 {

    /** 单例实例 */
    public static final AppStartupRegistration INSTANCE = new AppStartupRegistration();

    /**
     * 构造函数：调用父类 Lambda 的构造方法，参数个数为 1
     */
    public AppStartupRegistration() {
        super(1);
    }

    /**
     * 注册服务到服务注册表
     * <p>
     * 实现接口的抽象方法，处理具体的注册逻辑
     * 
     * @param receiver 服务注册表
     * @return Unit 单元类型
     */
    @Override
    public Object invoke(Object receiver) {
        register((ServiceRegistry) receiver);
        return Unit.INSTANCE;
    }

    /**
     * 注册服务：将 ContextInitializer 注册到 ServiceRegistry
     * <p>
     * 使用锁保护服务集合的并发访问
     *
     * @param registry 服务注册表
     */
    public final void register(ServiceRegistry registry) {
        // 空值检查
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        var item = ContextInitializer.INSTANCE;
        // 如果初始化器不为空，则注册到服务注册表
        if (item != null) {
            final Lock lock = registry.getLock();
            // 加锁保护服务集合
            lock.lock();
            try {
                // 注册 ContextInitializer 到服务注册表
                ServiceRegistry.INSTANCE.getServices().put(SyncTask.class, item);
            } finally {
                // 释放锁
                lock.unlock();
            }
        }
    }
}
