package app.login.callback;

import app.db.records.model.DbRecord;

public interface LoginListener {
    void onLoginFailed(int type, String error);

    void onPreLogin(int i);

    void onPrePrepare(int mainPrepareCode);

    void onPrepareFinish();

    void onSuccess(DbRecord loginResponse);
}
