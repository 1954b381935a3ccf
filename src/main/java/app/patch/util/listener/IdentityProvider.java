package app.patch.util.listener;

public interface IdentityProvider {

    String getKey();

    String getLabel();
}
