/*
 * Type-4 request holding language, country and a MessageContent, moved to and from an Android
 * Bundle, with MessageContent.Builder converting the content.
 */
package app.share.message;

import android.os.Bundle;
import app.share.base.Action;

public class ShowMessageReq extends Action {
    public String lang;
    public String country;
    public MessageContent content;

    public ShowMessageReq(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public boolean checkArgs() {
        // Without content validation fails; otherwise the content's own check decides.
        if (content == null) {
            return false;
        }
        return content.checkArgs();
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        lang = bundle.getString("_wxapi_showmessage_req_lang");
        country = bundle.getString("_wxapi_showmessage_req_country");
        content = MessageContent.Builder.fromBundle(bundle);
    }

    @Override
    public void toBundle(Bundle bundle) {
        Bundle contentBundle = MessageContent.Builder.toBundle(content);
        // Base fields go into the content bundle; putAll below copies them and the content entries
        // into the target.
        super.toBundle(contentBundle);
        bundle.putString("_wxapi_showmessage_req_lang", lang);
        bundle.putString("_wxapi_showmessage_req_country", country);
        bundle.putAll(contentBundle);
    }
}
