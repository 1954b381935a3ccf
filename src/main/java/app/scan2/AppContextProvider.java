/*
 * Holds plain mutable holders that pair package names, path tags, action lists and CleanInfo for
 * scanning, plus a check for regex metacharacters in a path. Apart from ScanGroup's string form,
 * the holders carry no logic.
 */
package app.scan2;

import java.util.Arrays;
import java.util.List;

import app.db.CleanInfo;

public class AppContextProvider {

	/**
	 * 包名池数据类型
	 */
	public static class SelectableItem {

		//包名
		public String name = null;

		//路径的节点
		public String tag = null;

		//清理信息
		public CleanInfo info = null;
	}

	//扫描公共信息
	public static class ScanInfo {
		//包名
		public List<String> names;

		//路径
		public String path;

		//预处理信息
		public CleanInfo info = null;
	}

	/**
	 * 扫描分组
	 */
	public static class ScanGroup {

		//action指令集
		public List<Action> actions = null;

		//目录
		public String tag = null;

		//关联包名
		public List<String> names = null;

		//清理信息
		public CleanInfo info = null;

		@Override
		public String toString() {
			// With no action list, toString returns null rather than an empty string.
			if (actions == null) {
				return null;
			}
			final StringBuilder sb = new StringBuilder();
			for (final Action action : actions) {
				sb.append("#").append(action.name);
			}
			// For actions named a and b with tag t, the result is "#a#b [] t".
			return sb.toString() + " [] " + tag;
		}

		//路径
		public String path;

	}

	/**
	 * 扫描指令类型
	 */
	public static class Action {

		//指令
		public String name = null;

		//标记
		public boolean flag = false;

	}

    //正则特殊字符(已排序, 供二分查找)
    public static char REGEX_SPECIAL[] = new char[]{
            '$','(',')','*','+','-','.','?','[','\\',']','^','{','|','}'
    };

    //是否包含正则特殊字符
    public static boolean hasRegexChars(String path) {

        // An empty path returns false, and a null path throws NullPointerException.
        for (int i=0; i<path.length(); i++) {

            char c = path.charAt(i);
            // binarySearch only works because REGEX_SPECIAL is in ascending char order, so any
            // character added out of order would be missed.
            boolean hit = (Arrays.binarySearch(REGEX_SPECIAL, c) >= 0);
            if (hit) {
                return true;
            }
        }

        return false;
    }

}
