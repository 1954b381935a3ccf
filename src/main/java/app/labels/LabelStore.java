package app.labels;

import java.util.ArrayList;

/** Labels a screen collects about the photos the user went through, submitted when it closes. */
public final class LabelStore {
    private final ArrayList<String> labels = new ArrayList<>();

    public ArrayList<String> getLabels() {
        return labels;
    }
}
