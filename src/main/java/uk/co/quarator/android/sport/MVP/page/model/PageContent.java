/*
 * Parcelable pair of a page id and its Content, built only through create or from a parcel.
 * writeToParcel writes pageId and then the nested Content, and the private parcel constructor must
 * read them back in exactly that order. The nested read uses Content's class loader so that
 * Content.CREATOR can be found.
 */
package uk.co.quarator.android.sport.MVP.page.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PageContent implements Parcelable
{
    public final String pageId;
    public final Content content;

    private PageContent(Parcel in)
    {
        pageId = in.readString();
        content = in.readParcelable(Content.class.getClassLoader());
    }

    private PageContent(String pageId, Content content)
    {
        this.pageId = pageId;
        this.content = content;
    }

    /**
     * Wraps type and value in a new Content, so callers never build one directly.
     */
    public static PageContent create(String pageId, Content.ContentType type, String value)
    {
        return new PageContent(pageId, new Content(type, value));
    }

    public static final Parcelable.Creator<PageContent> CREATOR = new Parcelable.Creator<PageContent>() {
        public PageContent createFromParcel(Parcel in)
        {
            return new PageContent(in);
        }

        public PageContent[] newArray(int size)
        {
            return new PageContent[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(pageId);
        dest.writeParcelable(content, flags);
    }
}
