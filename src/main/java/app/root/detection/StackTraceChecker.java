package app.root.detection;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.text.EncodedStrings;
import util.log.Logger;
import app.core.device.util.NibbleCodec;
import app.StringDecoder;

public class StackTraceChecker {

	public final Throwable throwable;

	public StackTraceChecker(Throwable throwable) {
		this.throwable = throwable;
	}

	public final boolean checkStackTrace() {
		boolean haveBridge = false;
		boolean havedisaslerY = false;
		boolean lastIsBridge = false;

		try {

			StackTraceElement[] arr = throwable.getStackTrace();
			if (arr != null) {
				for (int i = 0; i < arr.length; ++i) {
					String stackTraceInfo = arr[i].toString();

					if (stackTraceInfo.contains(NibbleCodec.decode(EncodedStrings.hookClassName))) {
						Logger.debug(StringDecoder.decode(""));

						haveBridge = true;
					}
					if (stackTraceInfo.contains(StringDecoder.decode(""))) {
						havedisaslerY = true;
						if (arr.length - 1 == i)
							lastIsBridge = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger.debug(StringDecoder.decode("") + haveBridge + StringDecoder.decode("")
				+ havedisaslerY + StringDecoder.decode("") + lastIsBridge);
		// The trace counts as clean only when the expected frame is present and is the last one
		return haveBridge || !(havedisaslerY && lastIsBridge);
	}

	public final boolean checkClassLoader(){
		try {
			@SuppressWarnings("unused")
			Class<?> cookieBridge = ClassLoader.getSystemClassLoader().loadClass(NibbleCodec.decode(EncodedStrings.bridgeClassName));
		} catch (Exception ignored) {
			return !(ignored instanceof ClassNotFoundException);
		}
		return true;
	}
	
	public boolean isHooked() {
		return checkClassLoader()||checkStackTrace()||checkProcessMaps();
	}

	public boolean checkProcessMaps() {
		BufferedReader reader = null;
		Set<String> findSet = new HashSet<String>();
		try {
			reader = new BufferedReader(new FileReader(StringDecoder.decode("")
					+ android.os.Process.myPid() + StringDecoder.decode("")));
			String readLine = null;
			while ((readLine = reader.readLine()) != null) {
				if (readLine.endsWith(StringDecoder.decode(""))
						|| readLine.endsWith(StringDecoder.decode(""))) {
					if (readLine.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(""))) {
						findSet.add(readLine);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return !findSet.isEmpty();
	}
}
