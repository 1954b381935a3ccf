/*
 * Maps app package names to short category keys read from an embedded JSON config, then reports a
 * package's category as a string identifier or as a number. init must run first, because until
 * then appCodeMap is empty and lookups give null or 0. All three methods lock on appCodeMap, so a
 * re-init and a lookup never interleave. Each init call clears and refills the package map, but
 * categoryNames is built only on the first call.
 */
package app.category;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppCategoryMap
{
	/**
	 * Maps a trimmed package name to its category key; a package listed under two keys keeps
	 * whichever key the JSON iteration visits last.
	 */
	public static HashMap<String, String> appCodeMap = new HashMap<String, String>();

	/**
	 * Maps a category key to a string identifier; p1 has no entry here, so getCategory returns
	 * null for p1 packages even though categoryOf numbers them.
	 */
	public static HashMap<String, String> categoryNames = null;

	/**
	 *  分类名称。
	 */
	public static void init(Context context) {
		synchronized (appCodeMap)
		{
			if (categoryNames == null)
			{
				categoryNames = new HashMap<String, String>();
				categoryNames.put("a1", "str_res_alis_advice_no_audio");
				categoryNames.put("b1", "str_res_alis_advice_no_book");
				categoryNames.put("c1", "str_res_alis_rubbish_clean_advice_no_chatlog");
				categoryNames.put("d1", "str_res_alis_advice_no_document");
				categoryNames.put("v1", "str_res_alis_advice_no_video");
			}

			// Cleared so a repeat call rebuilds the map from scratch instead of merging with
			// entries from an earlier run.
			appCodeMap.clear();
			String defaultCategoryCfg = "{\"p1\":[\"com.instagram.android\",\"com.picsart.studio\",\"com.sonyericsson.album\",\"cn.jingling.motu.photowonder\",\"com.mt.mtxx.mtxx\",\"com.cyworld.camera\",\"vStudio.Android.Camera360\",\"com.aviary.android.feather\",\"jp.naver.linecamera.android\",\"com.wantu.activity\",\"com.roidapp.photogrid\",\"com.iudesk.android.photo.editor\",\"com.yahoo.mobile.client.android.flickr\",\"com.kth.PuddingCamera\",\"com.niksoftware.snapseed\",\"com.instamag.activity\",\"ymst.android.fxcamera\",\"com.mobli\",\"cn.ibuka.hw.ui\",\"cn.ibuka.manga.ui\",\"com.meitu.meiyancamera\",\"com.miui.gallery\",\"com.mt.mttt\"],\"a1\":[\"com.sds.android.ttpod\",\"com.soundcloud.android\",\"com.iloen.melon\",\"com.clearchannel.iheartradio.controller\",\"mp3.zing.vn\",\"cn.kuwo.player\",\"com.pandora.android\",\"com.kugou.android\",\"com.slacker.radio\",\"ht.nct\",\"com.duomi.android\",\"com.changba\",\"com.shoujiduoduo.ringtone\",\"com.miui.player\",\"com.android.mediacenter\",\"com.ting.mp3.android\",\"com.tencent.qqmusic\",\"com.ximalaya.ting.android\",\"fm.xiami.main\",\"com.youba.ringtones\"],\"v1\":[\"com.funshion.video.mobile\",\"tv.pps.mobile\",\"com.qvod.player\",\"org.videolan.vlc.betav7neon\",\"com.google.android.youtube\",\"com.clov4r.android.nil\",\"com.qianxun.yingshi2\",\"me.abitno.vplayer.t\",\"com.cgv.android.movieapp\",\"tv.pps.tpad\",\"com.megogo.application\",\"com.tencent.qqlive\",\"com.baidu.video\",\"com.storm.smart\",\"com.youku.phone\",\"com.sohu.sohuvideo\",\"com.pplive.androidphone\",\"com.qiyi.video\",\"com.funshion.video.mobile\"],\"d1\":[\"cn.wps.moffice_eng\",\"cn.wps.moffice_i18n\",\"cn.wps.moffice\"],\"c1\":[\"com.whatsapp\",\"com.twitter.android\",\"com.tencent.mm\",\"jp.naver.line.android\",\"com.facebook.katana\",\"com.viber.voip\",\"flipboard.app\",\"com.sgiggle.production\",\"com.kakao.talk\",\"com.tencent.mobileqq\",\"com.kakao.story\",\"com.joelapenna.foursquared\",\"ru.ok.android\",\"com.google.android.apps.plus\",\"com.snapchat.android\",\"com.sina.weibo\",\"com.immomo.momo\",\"com.xiaomi.channel\",\"im.yixin\",\"com.duowan.mobile\",\"com.snda.youni\",\"cn.com.fetion\",\"com.tencent.WBlog\",\"com.tencent.minihd.qq\"],\"b1\":[\"com.nhn.android.search\",\"org.geometerplus.zlibrary.ui.android\",\"com.chaozh.iReaderFree\",\"com.duokan.reader\",\"com.mybook66\",\"com.anyview\",\"com.netease.pris\",\"com.ireadercity\",\"com.kingreader.framework.google\",\"com.baidu.yuedu\",\"com.shuqi.controller\",\"com.chaozh.iReaderFree15\",\"com.nd.android.pandareader\",\"cn.htjyb.reader\",\"com.iBookStar.activity\"]}";
			if (!TextUtils.isEmpty(defaultCategoryCfg))
			{
				try {
					JSONObject appcodes = new JSONObject(defaultCategoryCfg);
					Iterator<String> iter = appcodes.keys();
					while (iter.hasNext()) {
						String key = iter.next();
						// getJSONArray throws instead of returning null when a value is not an
						// array; the throw lands in the empty catch, leaving the map with only the
						// keys read before the failure.
						JSONArray _pkgs = appcodes.getJSONArray(key);
						if (_pkgs != null)
						{
							for (int i = 0; i < _pkgs.length(); ++i)
							{
								// A package repeated within one array just overwrites its entry
								// with the same key.
								appCodeMap.put(_pkgs.getString(i).trim(), key);
							}
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * app是否属于某个分类。
	 */
	public static String getCategory(String pkgname)
	{
		synchronized (appCodeMap)
		{
			String key = appCodeMap.get(pkgname);
			// isEmpty also covers the null key returned for an unknown package; categoryNames is
			// null only if init has never run.
			if (!TextUtils.isEmpty(key) && categoryNames != null)
			{
				return categoryNames.get(key);
			}

			return null;
		}
	}

	/** The category keys in the order their numbers are given: p1 is 1, a1 is 2, and so on. */
	public static final String[] CATEGORY_KEYS = {"p1", "a1", "v1", "d1", "c1", "b1"};

	/**
	 * The package's category as a number: the position of its key in CATEGORY_KEYS plus one, 0
	 * for a package in no category (or before init has run).
	 */
	public static int categoryOf(String pkgname)
	{
		synchronized (appCodeMap)
		{
			// For an unknown package, get returns null, indexOf(null) is -1 and the result is 0;
			// for a package under "v1", the index is 2 and the result is 3.
			return java.util.Arrays.asList(CATEGORY_KEYS).indexOf(appCodeMap.get(pkgname)) + 1;
		}
	}
}
