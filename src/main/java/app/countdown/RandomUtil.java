package app.countdown;

import java.util.Random;

public class RandomUtil {
    public static int randomInt(int x, int y) {
        if (x == y) {
            return x;
        }
        int min = Math.min(x, y);
        return new Random().nextInt((Math.max(x, y) - min) + 1) + min;
    }
}
