package app.login.info;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.db.records.model.DbRecord;
import app.net.session.RequestParams;
import app.db.records.RecordStore;
import app.net.cache.JsonResponseParser;

import app.StringDecoder;

public class LoginInfoLoader extends JsonResponseParser<DbRecord> {
    public LoginInfoLoader(Context context) {
        super(context);
    }

    @Override
    public DbRecord parse(String json) {
        DbRecord loginResponse = new DbRecord();
        Map<String, String> params = RequestParams.getSession().getParams();
        if (params != null) {
            loginResponse.extra = params.get(StringDecoder.decode("Ex8Q"));
        }
        String token = RequestParams.getSession().getToken();
        String tag = RequestParams.getSession().getTag();
        if (!TextUtils.isEmpty(token)) {
            loginResponse.token = token;
        }
        // Without a session tag, fall back to the tag of the stored record
        if (tag == null) {
            DbRecord find = RecordStore.get(context);
            if (find != null) {
                String str = find.tag;
                if (str != null) {
                    tag = str;
                }
            }
        }
        loginResponse.tag = tag;
        return loginResponse;
    }
}
