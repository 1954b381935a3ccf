package app.core.device;

@Deprecated
public class Action extends IoUtils3 {
    protected Action() {
        super(null, null, null, false);
    }
}
