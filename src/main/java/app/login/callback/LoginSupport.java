package app.login.callback;

public abstract class LoginSupport {}
