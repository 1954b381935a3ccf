package app.bundle.model;

import android.os.Bundle;

import com.google.common.base.Strings;

import app.StringDecoder;

public class BundleBuilder extends BundleProvider {

    public String url;
    public String subtitle;
    public Integer height;
    public String caption;
    public String link;
    public String icon;
    public String title;
    public String badge;
    public String hint;
    public String message;
    public Integer x;
    public Integer count;
    public String description;
    public Integer y;

    public String summary;
    public String label;
    public Integer width;
    public String tip;
    public String footer;
    public String note;

    @Override
    public Bundle createBundle() {
        Bundle pref = new Bundle();
        if (!Strings.isNullOrEmpty(title)) {
            pref.putString(StringDecoder.decode(""), title);
        }
        if (!Strings.isNullOrEmpty(subtitle)) {
            pref.putString(StringDecoder.decode(""), subtitle);
        }
        if (!Strings.isNullOrEmpty(badge)) {
            pref.putString(StringDecoder.decode(""), badge);
        }
        if (!Strings.isNullOrEmpty(url)) {
            pref.putString(StringDecoder.decode(""), url);
        }
        if (width != null) {
            pref.putInt(StringDecoder.decode(""), width);
        }
        if (height != null) {
            pref.putInt(StringDecoder.decode(""), height);
        }
        if (!Strings.isNullOrEmpty(caption)) {
            pref.putString(StringDecoder.decode(""), caption);
        }
        if (count != null) {
            pref.putInt(StringDecoder.decode(""), count);
        }
        if (!Strings.isNullOrEmpty(icon)) {
            pref.putString(StringDecoder.decode(""), icon);
        }
        if (!Strings.isNullOrEmpty(hint)) {
            pref.putString(StringDecoder.decode(""), hint);
        }
        if (!Strings.isNullOrEmpty(tip)) {
            pref.putString(StringDecoder.decode(""), tip);
        }
        if (!Strings.isNullOrEmpty(note)) {
            pref.putString(StringDecoder.decode(""), note);
        }
        if (!Strings.isNullOrEmpty(summary)) {
            pref.putString(StringDecoder.decode(""), summary);
        }
        if (!Strings.isNullOrEmpty(description)) {
            pref.putString(StringDecoder.decode(""), description);
        }
        if (x != null) {
            pref.putInt(StringDecoder.decode(""), x);
        }
        if (y != null) {
            pref.putInt(StringDecoder.decode(""), y);
        }
        if (!Strings.isNullOrEmpty(label)) {
            pref.putString(StringDecoder.decode(""), label);
        }
        if (!Strings.isNullOrEmpty(link)) {
            pref.putString(StringDecoder.decode(""), link);
        }
        if (!Strings.isNullOrEmpty(message)) {
            pref.putString(StringDecoder.decode(""), message);
        }
        if (!Strings.isNullOrEmpty(footer)) {
            pref.putString(StringDecoder.decode(""), footer);
        }
        return pref;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public int getTypeId() {
        return 67244405;
    }

    public BundleBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public BundleBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public BundleBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public BundleBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BundleBuilder setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public BundleBuilder setLink(String link) {
        this.link = link;
        return this;
    }

    public BundleBuilder setNote(String note) {
        this.note = note;
        return this;
    }

    public BundleBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public BundleBuilder setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public BundleBuilder setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public BundleBuilder setBody(String message) {
        this.message = message;
        return this;
    }

    public BundleBuilder setTip(String tip) {
        this.tip = tip;
        return this;
    }
}
