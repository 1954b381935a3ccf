package app.core2;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import app.verifier.Checker;
import app.verifier.CheckerFactory;
import shared.io.util.common.IoUtils;
import app.events.EventFacade;

import app.StringDecoder;

public abstract class Action implements Settings2 {

    public static final String CONFIG_PATH = StringDecoder.decode("");
    public final Checker checker = CheckerFactory.create();

    public Action() {
        loadConfig(StringDecoder.decode(""));
        EventFacade.register(new EventFacade.StatusListener() {
            @Override
            public void onChanged(String path) {
                Action.reload(Action.this, StringDecoder.decode(""));
            }
        }, StringDecoder.decode(""));
    }

    public static void reload(Action action, String path) {
        action.loadConfig(path);
    }

    public final void loadConfig(String path) {
        InputStream in = EventFacade.openStream(CONFIG_PATH);
        if (in == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return ;
        }
        try {
            checker.load(in, path);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeInput(in);
        }
    }

    @Override
    public Checker getChecker() {
        return checker;
    }
}
