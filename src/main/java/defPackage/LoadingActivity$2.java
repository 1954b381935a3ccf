package defPackage;

public final class LoadingActivity$2 implements Runnable {
    public final AvatarView avatar;

    public LoadingActivity$2(AvatarView avatarView) {
        this.avatar = avatarView;
    }

    @Override
    public final void run() {
        this.avatar.setLoading(true);
    }

}
