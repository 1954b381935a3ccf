/*
 * Type-3 request carrying language and country strings, read from and written to an Android Bundle
 * under fixed keys next to the base Action fields.
 */
package app.share.message;

import android.os.Bundle;
import app.share.base.Action;

public class GetMessageReq extends Action {
    public String lang;
    public String country;

    public GetMessageReq(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public boolean checkArgs() {
        // Always passes validation, even when lang or country is null.
        return true;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        // A missing key leaves the field null.
        lang = bundle.getString("_wxapi_getmessage_req_lang");
        country = bundle.getString("_wxapi_getmessage_req_country");
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wxapi_getmessage_req_lang", lang);
        bundle.putString("_wxapi_getmessage_req_country", country);
    }
}
