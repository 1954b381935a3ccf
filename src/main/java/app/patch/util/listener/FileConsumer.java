package app.patch.util.listener;

import java.io.File;

public interface FileConsumer {

    void accept(File file);
}
