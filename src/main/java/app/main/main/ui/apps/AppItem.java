package app.main.main.ui.apps;

import android.graphics.drawable.Drawable;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final  class AppItem
{
    public final String title;
    public final String subtitle;
    public Drawable icon;

    public AppItem(String title, String subtitle, Drawable icon)
    {
        Intrinsics.checkNotNull(title, StringDecoder.decode(""));
        Intrinsics.checkNotNull(subtitle, StringDecoder.decode(""));
        Intrinsics.checkNotNull(icon, StringDecoder.decode(""));
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppItem)) {
            return false;
        }
        AppItem other = (AppItem) o;
        if (!Intrinsics.areEqual(title
                , other.title)
        ) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle
                , other.subtitle)
        ) {
            return false;
        }
        if (!Intrinsics.areEqual(icon
                , other.icon)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return (title.hashCode() * 31 + subtitle.hashCode()) * 31 + icon.hashCode();
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode("")
                + title + StringDecoder.decode("") + subtitle + StringDecoder.decode("")
                + icon + ")";
    }

  
    public final String getSubtitle() { return subtitle;}
    public final Drawable getIcon() { return icon;}
    public final String getTitle() { return title;}
}
