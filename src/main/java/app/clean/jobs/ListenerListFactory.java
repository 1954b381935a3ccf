package app.clean.jobs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.clean.scan.ScanListener;

public final class ListenerListFactory extends Lambda<List<ScanListener>> implements Function0<List<ScanListener>> {
    public static final ListenerListFactory INSTANCE = new ListenerListFactory();

    public ListenerListFactory() {
        super(0);
    }

    @Override
    public final List<ScanListener> invoke() {
        return new ArrayList<>();
    }
}
