/*
 * Turns batches of queued native-to-engine messages into one JavaScript string and runs it in the
 * engine's page. Each callback encodes its whole batch on the calling thread. It then posts a
 * runnable to the activity's UI thread that loads the finished script as a javascript: URL, since
 * WebView calls belong on the UI thread.
 */
package com.chaos.engine.js.bridge;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

public class JsMessageBridge extends BridgeMode {

	@Override
	public void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> events) {
		// The queue's engine must be a JsEngine; any other engine type fails this cast with a
		// ClassCastException.
		final JsEngine engine = (JsEngine) queue.getEngine();
		final String js = encodeNotifyMessages(events);
		engine.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				engine.loadUrl("javascript:" + js);
			}
		});
	}

	@Override
	public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> events) {

		final String js = encodeResultMessages(events);

		final JsEngine engine = (JsEngine) queue.getEngine();
		engine.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
					engine.loadUrl("javascript:" + js);
			}
		});
	}

	/**
	 * Concatenates the batch in list order, placing each message's script in its own try block.
	 * Synchronizing on the bridge stops two threads from encoding at the same time.
	 */
	public final String encodeNotifyMessages(LinkedList<NotifyMessage> events) {

		synchronized (this) {
			StringBuilder js = new StringBuilder();
			for (NotifyMessage event : events) {
				js.append("try{");
				event.encodeToJs(js);
				js.append("}finally{}");
			}

			return js.toString();
		}
	}

	public final String encodeResultMessages(LinkedList<ResultMessage> events) {

		synchronized (this) {
			StringBuilder js = new StringBuilder();
			for (ResultMessage event : events) {
				js.append("try{");
				event.encodeAsJsMessage(js);
				js.append("}finally{}");
			}

			return js.toString();
		}
	}
}
