package app.share.base;

/** A request that checks its own arguments before it is sent. */
public abstract class Action extends BaseReq {
    public abstract boolean checkArgs();
}
