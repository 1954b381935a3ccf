/*
 * Builds the set of package names behind PackageWhitelist.PACKAGES. Because PACKAGES wraps this in
 * a Lazy, invoke runs once, on first access. Every reader then shares the same set.
 */
package app.providers;

import java.util.HashSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageWhitelist$1 extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    public static final PackageWhitelist$1 INSTANCE = new PackageWhitelist$1();

    public PackageWhitelist$1() {
        super(0);
    }

    @Override
    public final HashSet<String> invoke() {
        // A HashSet gives constant-time contains checks and collapses any repeated name into one
        // entry.
        HashSet<String> hashSet = new HashSet();
        hashSet.add("com.whatsapp");
        hashSet.add("com.facebook.katana");
        hashSet.add("com.tencent.mm");
        hashSet.add("com.tencent.mobileqq");
        hashSet.add("internal.weak.app.system.garbage");
        hashSet.add("jp.naver.line.android");
        hashSet.add("com.kakao.talk");
        hashSet.add("org.telegram.messenger");
        hashSet.add("com.viber.voip");
        hashSet.add("com.ss.android.ugc.trill");
        hashSet.add("com.zhiliaoapp.musically");
        hashSet.add("com.google.android.youtube");
        // The returned set is mutable, so anything added to it later is seen by every user of
        // PACKAGES.
        return hashSet;
    }
}
