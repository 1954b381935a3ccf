package app.analytics.params;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.metrics.IoUtils3;

import app.StringDecoder;

import app.cache.util.BundleUtil;

import app.error.SpecificException;

@SuppressLint("LongLogTag")
public class BundleSanitizer {

    public static boolean checkAndSanitize(String eventName, String paramName, Object value, Bundle targetBundle, Bundle extras) {
        if (!validateParam(eventName, paramName, value, StringDecoder.decode(""))) return false;
        if (!truncateStringValue(eventName, paramName, value, targetBundle, extras)) return false;
        return true;
    }

    public static boolean truncateStringValue(String eventName, String paramName, Object value, Bundle targetBundle, Bundle extras) {
        if (sanitizeListParam(
                eventName,
                paramName,
                value,
                targetBundle,
                extras
        )) {
            if (value instanceof String) {
                String str = (String) value;
                int length = str.length();
                if (length > 1024) {
                    IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    String key = paramName.startsWith(StringDecoder.decode("")) ? paramName : paramName.substring(0, paramName.length() - StringDecoder.decode("").length());
                    targetBundle.putString(key, str.substring(0, 50) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + length);
                }
            }
            return true;
        }

        return false;
    }

    public static boolean isSupportedType(Object value) {
        return value instanceof Number || value instanceof String || value instanceof Boolean;
    }

    public static boolean validateAndTruncate(String eventName, int eventIndex, String paramName, Object value, Bundle targetBundle, boolean isLongParam) {
        if (!validateParam(eventName, paramName, value, StringDecoder.decode(""))) return false;
        if (!truncateStringParam(eventName, eventIndex, paramName, value, targetBundle, isLongParam)) return false;
        return true;
    }

    public static boolean validateParam(String eventName, String paramName, Object value, String paramType) {
        if (TextUtils.isEmpty(paramName)) {
            IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), paramType);
            return false;
        }

        int length = paramName.length();
        if (length > 60) {
            throw new SpecificException(eventName + StringDecoder.decode("") + paramName + StringDecoder.decode("") + "60" + StringDecoder.decode("") + length);
        }

        return true;
    }

    public static boolean sanitizeListParam(String eventName, String paramName, Object value, Bundle targetBundle, Bundle extras) {
        if (paramName.startsWith(StringDecoder.decode(""))) return true;

        if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isString(value)) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), null);
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isIntegral(value)) {
                targetBundle.remove(paramName);
                if (value instanceof Integer) {
                    targetBundle.putInt(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    targetBundle.putLong(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Long) value);
                }
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isFloatingPoint(value)) {
                targetBundle.remove(paramName);
                if (value instanceof Double) {
                    targetBundle.putDouble(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    targetBundle.putFloat(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Float) value);
                }
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isBoolean(value)) {
                targetBundle.remove(paramName);
                targetBundle.putBoolean(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Boolean) value);
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            List<String> list = extras.getStringArrayList(paramName);
            JSONArray jsonArray = new JSONArray();

            if (list == null) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), null);
                return true;
            }

            for (int i = 0, size = list.size(); i < size; i++) {
                String item = list.get(i);
                if (!truncateListItem(eventName, paramName, i, item, list)) continue;
                jsonArray.put(list.get(i));
            }

            if (BundleUtil.isArrayList(value)) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), jsonArray.toString());
                return true;
            } else if (value == null) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), null);
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else {
            IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
    }

    public static boolean truncateListItem(String eventName, String paramName, int index, String value, List<String> list) {
        if (value == null) {
            IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        int length = value.length();
        if (length > 1024) {
            IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            list.set(index, value.substring(0, 50) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + length);
        }

        return true;
    }

    public static boolean sanitizeSuffixParam(String eventName, int eventIndex, String paramName, Object value, Bundle targetBundle) {
        if (paramName.startsWith(StringDecoder.decode(""))) return true;

        if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isString(value)) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                targetBundle.remove(paramName);
                targetBundle.putString(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), null);
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isIntegral(value)) {
                targetBundle.remove(paramName);
                if (value instanceof Integer) {
                    targetBundle.putInt(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    targetBundle.putLong(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Long) value);
                }
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isFloatingPoint(value)) {
                targetBundle.remove(paramName);
                if (value instanceof Double) {
                    targetBundle.putDouble(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    targetBundle.putFloat(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Float) value);
                }
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else if (paramName.endsWith(StringDecoder.decode(""))) {
            if (BundleUtil.isBoolean(value)) {
                targetBundle.remove(paramName);
                targetBundle.putBoolean(paramName.substring(0, paramName.length() - StringDecoder.decode("").length()), (Boolean) value);
                return true;
            } else {
                IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
        } else {
            IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
    }

    public static boolean truncateStringParam(String eventName, int eventIndex, String paramName, Object value, Bundle targetBundle, boolean isLongParam) {
        if (!isSupportedType(value)) {
            if (value != null) return false;
        }

        if (!sanitizeSuffixParam(eventName, eventIndex, paramName, value, targetBundle)) return false;

        if (value instanceof String) {
            String str = (String) value;
            int length = str.length();

            if (isLongParam) {
                if (length > 10240) {
                    IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    targetBundle.putString(
                            paramName.substring(0, paramName.length() - StringDecoder.decode("").length()),
                            str.substring(0, 50) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + length);
                }
            } else {
                if (length > 1024) {
                    IoUtils3.log(eventName, paramName, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    targetBundle.putString(
                            paramName.substring(0, paramName.length() - StringDecoder.decode("").length()),
                            str.substring(0, 50) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + length);
                }
            }
        }

        return true;
    }
}
