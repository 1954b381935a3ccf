package app.ext.common.widget;

public interface RegistrantProvider {

    AliasDao provideDao();
}
