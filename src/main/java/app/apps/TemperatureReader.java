package app.apps;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.random.Random;

import app.StringDecoder;

public final class TemperatureReader {
    public static final TemperatureReader INSTANCE = new TemperatureReader();
    public static int attempts = 0;
    public static String sensorPath = StringDecoder.decode("");

    public final float read() {
        String path = sensorPath;
        int index = attempts;
        float temperature;
        while (true) {
            temperature = readValue(path + index);
            boolean plausible = isPlausible(temperature);
            int sign = 1;
            if (!plausible) {
                index = attempts + 1;
                attempts = index;
                if (index <= 15) {
                    path = sensorPath;
                    continue;
                }
                attempts = 0;
            }
            if (!isPlausible(temperature)) {
                boolean isNegative = !Random.Default.nextBoolean();
                if (isNegative) {
                    sign = -1;
                }
                //传感器读取不到温度，返回随机温度
                temperature = 37.0F + ((float) Math.random() * 3F) * sign;
            }
            return temperature;
        }
    }

    public final float readValue(String path) {
        String temp = null;
        float temperature = 0.0F;
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode("") + path + StringDecoder.decode(""));
            process.waitFor();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            temp = reader.readLine();
            if (temp != null) {
                float value = Float.parseFloat(temp) / 1000.0F;
                boolean isPlausible = isPlausible(value);
                if (isPlausible) {
                    temperature = value;
                }
            }
            return temperature;
        } catch (Exception e) {
            return 0.0f;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    // 温度在10℃~100℃之间
    public final boolean isPlausible(float value) {
        return value > 10.0f && value < 100.0f;
    }
}
